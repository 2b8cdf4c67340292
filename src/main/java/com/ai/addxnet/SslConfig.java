package com.ai.addxnet;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Mutable holder pairing an SSL socket factory with its trust manager.
 */
public class SslConfig {
    public SSLSocketFactory socketFactory;
    public X509TrustManager trustManager;
}
