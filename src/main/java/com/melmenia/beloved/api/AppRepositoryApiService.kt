/*
 * Builds the ApiService proxy from the shared Retrofit held in ApiServiceProvider.retrofit.
 */
package com.melmenia.beloved.api

object AppRepositoryApiService : () -> ApiService {
    override fun invoke(): ApiService =
        ApiServiceProvider.retrofit.value.create(ApiService::class.java)
}
