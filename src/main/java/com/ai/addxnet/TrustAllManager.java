package com.ai.addxnet;

import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * Accepts every certificate chain from the local (127.0.0.1 or localhost) server, whose
 * certificate is self-signed; any other server's chain takes the platform's check.
 */
public class TrustAllManager extends X509ExtendedTrustManager {
    /**
     * Built once per instance; if the default factory fails, constructing this class throws
     * IllegalStateException.
     */
    private final X509ExtendedTrustManager platform = platformTrustManager();

    private static X509ExtendedTrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust anchors.
            factory.init((KeyStore) null);
            // Only the first manager is used; if it is not an X509ExtendedTrustManager the cast
            // throws ClassCastException.
            return (X509ExtendedTrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isLocal(String host) {
        // Exact, case-sensitive string match: "LOCALHOST", "::1" or any other loopback address
        // goes to the platform check.
        return "127.0.0.1".equals(host) || "localhost".equals(host);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) {
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        // The host is read from the handshake in progress, so socket must be an SSLSocket; any
        // other Socket throws ClassCastException.
        if (!isLocal(((SSLSocket) socket).getHandshakeSession().getPeerHost())) {
            platform.checkServerTrusted(chain, authType, socket);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        // SSLEngine.getPeerHost is null for an engine created without a host, and such a chain
        // goes to the platform check.
        if (!isLocal(engine.getPeerHost())) {
            platform.checkServerTrusted(chain, authType, engine);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
