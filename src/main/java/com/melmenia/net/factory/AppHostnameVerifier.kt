/*
 * Hostname check installed with AppTrustManager when the network config asks for SSL verification:
 * the standard check of the host name against the server certificate.
 */
package com.melmenia.net.factory

import okhttp3.internal.tls.OkHostnameVerifier
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

class AppHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean =
        OkHostnameVerifier.verify(hostname, session)
}
