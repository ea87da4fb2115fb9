/*
 * Setting "beloved.host" (Java system property, e.g. -Dbeloved.host=http://127.0.0.1:8089/): when
 * set, every request to one of the app's own hosts (API, staging, WeChat sign-in, pay sign, the test
 * screen's stream host) has its scheme, host and port replaced by the setting's, path and query
 * kept; so runs reach the stand-in backend and never the real hosts. Unset: requests pass as they
 * are. Added to each OkHttpClient the app builds; read per request, so it may be set after a
 * client was built (tests start the backend on a free port each). The in-app web page applies the
 * same setting to the addresses it loads, also for the hosts of the app's own pages (agreements,
 * feedback).
 */
package com.melmenia.net.factory

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class HostOverrideInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val target = System.getProperty("beloved.host")?.toHttpUrlOrNull()
        if (target == null || url.host !in APP_HOSTS) return chain.proceed(request)
        val newUrl = url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(request.newBuilder().url(newUrl).build())
    }

    companion object {
        val APP_HOSTS = setOf(
            "service.example", "staging.example", "api.weixin.qq.com", "api.payservice.example", "api.example"
        )
        private val PAGE_HOSTS = setOf("cdn.app.example", "static.example", "cdn.example")

        /** url with the setting's scheme, host and port when it points at one of the app's hosts. */
        @JvmStatic
        fun overrideUrl(url: String): String {
            val target = System.getProperty("beloved.host")?.toHttpUrlOrNull() ?: return url
            val parsed = url.toHttpUrlOrNull() ?: return url
            if (parsed.host !in APP_HOSTS && parsed.host !in PAGE_HOSTS) return url
            return parsed.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build().toString()
        }

        /** Whether url is on one of the app's hosts, or on the setting's host that stands for them. */
        @JvmStatic
        fun isAppUrl(url: String?): Boolean {
            val host = url?.toHttpUrlOrNull()?.host ?: return false
            return host in APP_HOSTS || host in PAGE_HOSTS || host == System.getProperty("beloved.host")?.toHttpUrlOrNull()?.host
        }
    }
}
