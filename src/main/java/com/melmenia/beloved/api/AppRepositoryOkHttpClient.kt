/*
 * Builds the OkHttpClient that Retrofit uses, with 90-second timeouts and a chain of interceptors.
 * When the network config asks for verification, it also installs a TLS context backed by
 * AppTrustManager and AppHostnameVerifier. Interceptors run in the order they are added: header,
 * sign and retry come first, then common, the token header (app.network2.HeaderInterceptor),
 * parameter encryption, logging and the host override of the beloved.host setting.
 */
package com.melmenia.beloved.api

import apiinterceptor.CommonInterceptor
import app.network2.LoggingInterceptor
import app.network2.ParamEncryptInterceptor
import com.melmenia.net.factory.AppHostnameVerifier
import com.melmenia.net.factory.HostOverrideInterceptor
import com.melmenia.net.factory.HttpClientFactory
import httpinterceptor.HeaderInterceptor
import httpinterceptor.RetryInterceptor
import httpinterceptor.SignInterceptor
import okhttp3.OkHttpClient

import trust.AppTrustManager
import java.net.Proxy
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

object AppRepositoryOkHttpClient : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        // 确保共享的 HttpClientFactory 已创建
        HttpClientFactory.instance.value
        val sslVerifier = ApiServiceProvider.networkConfig.value.sslVerifier
        val builder = OkHttpClient.Builder()
        builder.readTimeout(90L, TimeUnit.SECONDS)
        builder.connectTimeout(90L, TimeUnit.SECONDS)
        builder.writeTimeout(90L, TimeUnit.SECONDS)
        builder.addInterceptor(HeaderInterceptor())
        builder.addInterceptor(SignInterceptor())
        builder.addInterceptor(RetryInterceptor())
        // With sslVerifier false, the builder keeps OkHttp's default socket factory and hostname
        // verifier.
        if (sslVerifier) {
            try {
                val sslContext = SSLContext.getInstance("TLS")
                val trustManager: X509TrustManager = AppTrustManager()
                sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
                builder.sslSocketFactory(sslContext.socketFactory, trustManager)
                    .hostnameVerifier(AppHostnameVerifier())
            } catch (e: NoSuchAlgorithmException) {
                // Checked security exceptions are rethrown as AssertionError, so a failure here
                // aborts client creation instead of returning a client without the custom trust
                // manager.
                throw AssertionError(e)
            } catch (e: KeyManagementException) {
                throw AssertionError(e)
            } catch (e: KeyStoreException) {
                throw AssertionError(e)
            }
        }
        // Proxy.NO_PROXY makes every request ignore any system proxy setting.
        return builder
            .addInterceptor(CommonInterceptor())
            .addInterceptor(app.network2.HeaderInterceptor())
            .addInterceptor(ParamEncryptInterceptor())
            .addInterceptor(LoggingInterceptor())
            .addInterceptor(HostOverrideInterceptor())
            .proxy(Proxy.NO_PROXY)
            .build()
    }
}
