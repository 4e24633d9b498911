package com.velsanix.beans.fileworker;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;

import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.TrustStrategy;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.ssl.SSLContexts;

/**
 * Makes an HTTP client trust every server certificate and host name, as HTTPSFileWorker does for
 * its plain connections, so storages with self-signed certificates can be listed.
 */
public class DevClientWrapper {

    /**
     * Returns the same builder after replacing its SSL socket factory, so calls can be chained.
     * Only HTTPS connections are affected.
     */
    public static HttpClientBuilder wrapClient(HttpClientBuilder builder) {
        try {
            SSLContext sslContext = SSLContexts.custom().loadTrustMaterial(null, new TrustStrategy() {
                @Override
                public boolean isTrusted(X509Certificate[] chain, String authType) {
                    return true;
                }
            }).build();
            return builder.setSSLSocketFactory(new SSLConnectionSocketFactory(sslContext, NoopHostnameVerifier.INSTANCE));
        } catch (GeneralSecurityException ex) {
            // A failure to build the context becomes unchecked, so callers need not declare
            // security exceptions.
            throw new IllegalStateException("Cannot set up trust in all certificates", ex);
        }
    }
}
