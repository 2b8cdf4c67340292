/*
 * Wires the self-signed local certificate into OkHttp clients. configureOkHttpClient installs a
 * socket factory and trust manager that trust only that certificate, plus a hostname verifier.
 * createTrustedOkHttpClient applies the same setup to a fresh builder.
 */
package com.a4x.localserver.tls

import java.io.IOException
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import okhttp3.OkHttpClient

/**
 * OkHttp 客户端辅助工具，让它信任 [LocalServerCertificate] 自签名证书。
 */
object LocalServerTrustHelper {

    /**
     * 用 [OkHttpClient.Builder] 安装自签名证书信任。
     */
    @Throws(
        IOException::class,
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class,
    )
    /**
     * Returns the same builder so callers can keep chaining. Exceptions from building the key
     * store or TLS context propagate unchanged.
     */
    fun configureOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val (factory, trustManager) = LocalServerCertificate.sslSocketFactory()
        return builder
            .sslSocketFactory(factory, trustManager)
            .hostnameVerifier(localhostHostnameVerifier())
    }

    /**
     * 快捷创建一个信任本地自签名证书的 OkHttpClient。
     */
    @Throws(
        IOException::class,
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class,
    )
    /**
     * Each call builds a new trust store and TLS context.
     */
    fun createTrustedOkHttpClient(): OkHttpClient =
        configureOkHttpClient(OkHttpClient.Builder()).build()

    private fun localhostHostnameVerifier(): HostnameVerifier {
        val defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
        return HostnameVerifier { hostname, session ->
            if (hostname == "127.0.0.1") true
            else defaultVerifier.verify(hostname, session)
        }
    }
}
