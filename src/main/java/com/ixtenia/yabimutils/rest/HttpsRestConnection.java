/*
 * Sets up TLS for each HTTPS request before execute writes or connects. When HTTPS is enabled in
 * the configuration, a TLSv1.2 context uses a trust manager that first runs the platform's default
 * chain check and then also requires a configured name inside a certificate subject; otherwise the
 * context is built with default trust managers. The resulting socket factory is wrapped in
 * TLSSocketFactory and installed on the connection opened by execute.
 */
package com.ixtenia.yabimutils.rest;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsRestConnection extends AbsRestConnection {

    @Override
    void init() throws Exception {

        final X509TrustManager platformTrustManager = platformTrustManager();
        TrustManager[] subjectCheckingTrustManagers = new TrustManager[]{
                new X509TrustManager() {
                    public X509Certificate[] getAcceptedIssuers() {
                        return platformTrustManager.getAcceptedIssuers();
                    }

                    @Override
                    public void checkClientTrusted(
                            java.security.cert.X509Certificate[] certs, String authType) {
                    }

                    @Override
                    public void checkServerTrusted(
                            java.security.cert.X509Certificate[] certs, String authType) throws java.security.cert.CertificateException {
                        // The platform check runs first, so an untrusted chain is rejected before
                        // any name matching.
                        platformTrustManager.checkServerTrusted(certs, authType);
                        boolean isMatch = false;
                        // Passes if any certificate in the chain has a subject DN containing any
                        // configured name as a substring; with no names configured, every chain
                        // fails.
                        for (X509Certificate cert : certs) {
                            for (String name : getConfiguration().getCertDNName()) {
                                if (!isMatch)
                                    isMatch = cert.getSubjectDN().getName().contains(name);
                            }
                        }
                        if (!isMatch)
                            throw new CertificateException("G\u00fcvenlik Kontrol\u00fc Problemi");
                    }
                }
        };
        // Use the subject-name-checking trust manager when HTTPS is enabled
        SSLContext sc = SSLContext.getInstance("TLSv1.2");
        if (getConfiguration().isHttpsEnable()) {
            sc.init(null, subjectCheckingTrustManagers, null);
        } else {
            sc.init(null, null, null);
        }

        ((HttpsURLConnection) urlConnection).setSSLSocketFactory(new TLSSocketFactory(sc
                .getSocketFactory()));
    }

    /**
     * Returns the first X509TrustManager from the default factory initialised with the system key
     * store.
     */
    private static X509TrustManager platformTrustManager() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }
}
