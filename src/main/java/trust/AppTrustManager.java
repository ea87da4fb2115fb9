/*
 * Trust manager installed when the network config asks for SSL verification: it checks server
 * certificates against the platform's trusted roots (the default TrustManagerFactory's
 * X509TrustManager), so an untrusted chain fails the handshake.
 */
package trust;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Every check is delegated unchanged to the platform's X509TrustManager.
 */
public final class AppTrustManager implements X509TrustManager {
    private final X509TrustManager platform;

    public AppTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default trusted root certificates.
        factory.init((KeyStore) null);
        X509TrustManager found = null;
        // The factory may return several managers; the first X509TrustManager found is used.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager) manager;
                break;
            }
        }
        // Failing here means an instance never exists with a null platform manager.
        if (found == null) {
            throw new KeyStoreException("no X509TrustManager");
        }
        this.platform = found;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Throws CertificateException when the chain does not lead to a trusted root, which makes
        // the TLS handshake fail.
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
