/*
 * Static helpers for trusting a single CA certificate, meant to be chained: loadCA parses it from
 * a stream, checkValidity checks its date window, createKeyStore puts it in an empty key store
 * under the alias "ca", and createTrustManager builds a factory from that store. Failures are
 * printed and turned into null returns, and createTrustManager passes a null store through as
 * null.
 */
package com.ixtenia.yabimutils.rest;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.TrustManagerFactory;

public class TrustManagerOperator {
    /**
     * Closes the stream in all cases; returns null if the data is not a parsable X.509
     * certificate.
     */
    public static Certificate loadCA(InputStream is) {
        Certificate ca = null;

        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            try {
                ca = cf.generateCertificate(is);
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } catch (CertificateException e) {
            e.printStackTrace();
        }

        return ca;
    }

    /**
     * Boundaries count as valid: a certificate whose notAfter equals the current millisecond
     * passes; the argument must be an X509Certificate.
     */
    public static boolean checkValidity(Certificate ca) {

        Date now = new Date();
        X509Certificate cert = (X509Certificate) ca;
        if (cert.getNotBefore().getTime() > now.getTime()) {
            return false;
        }

        if (cert.getNotAfter().getTime() < now.getTime()) {
            return false;
        }
        return true;
    }

    public static KeyStore createKeyStore(Certificate ca) {
        KeyStore keyStore = null;
        try {
            String keyStoreType = KeyStore.getDefaultType();
            keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null creates an empty store, needed before any entry can be added.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
        } catch (Exception e) {
            e.printStackTrace();
            keyStore = null;
        }
        return keyStore;
    }

    public static TrustManagerFactory createTrustManager(KeyStore keyStore) {
        TrustManagerFactory trustManagerFactory = null;
        if (keyStore == null) {
            return null;
        }
        try {
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm);
            trustManagerFactory.init(keyStore);
        } catch (Exception e) {
            e.printStackTrace();
            trustManagerFactory = null;
        }
        return trustManagerFactory;
    }

}
