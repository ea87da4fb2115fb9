/*
 * Creates the shared Retrofit from the configured host URL, AppConverterFactory and the shared
 * OkHttpClient, after forcing HttpClientFactory to exist. The host URL must end with a slash or
 * Retrofit.Builder.baseUrl throws.
 */
package com.melmenia.beloved.api

import com.melmenia.net.factory.HttpClientFactory
import converter.AppConverterFactory
import retrofit2.Retrofit

object AppRepositoryRetrofit : () -> Retrofit {
    override fun invoke(): Retrofit {
        // 确保共享的 HttpClientFactory 已创建
        HttpClientFactory.instance.value
        val apiUrl = ApiServiceProvider.networkConfig.value.hostUrl
        val builder = Retrofit.Builder()
        builder.baseUrl(apiUrl)
        builder.addConverterFactory(AppConverterFactory())
        return builder.client(ApiServiceProvider.okHttpClient.value)
            .build()
    }
}
