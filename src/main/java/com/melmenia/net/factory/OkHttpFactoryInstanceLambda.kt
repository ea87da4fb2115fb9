/*
 * A singleton function object that returns a new HttpClientFactory on every invocation.
 */
package com.melmenia.net.factory

object OkHttpFactoryInstanceLambda : () -> HttpClientFactory {
    override fun invoke(): HttpClientFactory {
        return HttpClientFactory()
    }
}
