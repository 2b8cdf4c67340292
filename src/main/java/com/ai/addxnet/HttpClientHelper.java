/*
 * Static factories for HTTP client plumbing: a hostname verifier, a proxy selector that sends
 * loopback hosts direct, and an SSL socket factory bundled with the trust manager it was built
 * from. The methods share no state, and each call returns a new object.
 */
package com.ai.addxnet;

import com.a4x.localserver.handler.HostVerifier;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class HttpClientHelper {

    public static HostnameVerifier getHostnameVerifier() {
        return new HostVerifier(1);
    }

    public static ProxySelector getLocalhostProxySelector() {
        // The anonymous selector reads the system default selector once, when this method runs, so
        // a default installed later is not seen by this instance.
        return new ProxySelector() {
            private final ProxySelector defaultSelector = ProxySelector.getDefault();

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {

                if (defaultSelector != null) {
                    defaultSelector.connectFailed(uri, sa, ioe);
                }
            }

            @Override
            public List<Proxy> select(URI uri) {

                // 本地地址不走代理
                if ("127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost())) {

                    return Collections.singletonList(Proxy.NO_PROXY);
                } else if (defaultSelector != null) {
                    return defaultSelector.select(uri);
                } else {

                    // With no default selector installed, every host connects directly.
                    return Collections.singletonList(Proxy.NO_PROXY);
                }
            }
        };
    }

    public static SslConfig getSslSocketFactory() {
        SSLSocketFactory sslSocketFactory = null;
        SslConfig sslConfig;
        sslConfig = new SslConfig();
        X509TrustManager tm = new TrustAllManager();
        // The same trust manager goes into the config and into the context, so callers receive a
        // matching factory and manager pair.
        sslConfig.trustManager = tm;
        TrustManager[] tmArr = {tm};
        try {
            final SSLContext sslContext = SSLContext.getInstance("SSL");

            sslContext.init(null, tmArr, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // If getting or initialising the context fails, the exception is only printed and
        // socketFactory stays null while trustManager is still set, so callers must check the
        // factory for null.
        sslConfig.socketFactory = sslSocketFactory;
        return sslConfig;
    }
}
