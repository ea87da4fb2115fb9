/*
 * Holds the shared OkHttpClient for calls outside the app's API (the WeChat sign-in requests of
 * wxapi). One factory is made lazily through OkHttpFactoryInstanceLambda; Java reaches its client
 * through the static getClient.
 */
package com.melmenia.net.factory

import okhttp3.OkHttpClient

class HttpClientFactory {
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HostOverrideInterceptor())
        .build()

    fun client(): OkHttpClient = okHttpClient

    companion object {
        @JvmField
        val instance: Lazy<HttpClientFactory> = lazy(OkHttpFactoryInstanceLambda)

        @JvmStatic
        fun getClient(): OkHttpClient = instance.value.client()
    }
}
