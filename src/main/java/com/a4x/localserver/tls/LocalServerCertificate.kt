package com.a4x.localserver.tls

import java.io.ByteArrayInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.KeyManagementException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.Signature
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.SSLContext

/**
 * 自签名 TLS 证书，用于本地回环地址的 HTTPS。
 *
 * 使用 Java KeyPairGenerator + Signature 手写 ASN.1 DER 编码构建 X.509 证书。
 */
object LocalServerCertificate {

    /**
     * The first access triggers key generation and certificate signing, so that one-time cost
     * lands on whichever caller touches it first.
     */
    val sslContext: io.netty.handler.ssl.SslContext by lazy {
        io.netty.handler.ssl.SslContextBuilder.forServer(privateKey, cert)
            .build()
    }

    /**
     * Generated once per process, so the server context and every client trust store see the same
     * certificate. A restart produces a new key and certificate.
     */
    internal val cert: X509Certificate by lazy { generateSelfSignedCert() }

    fun certificate(): X509Certificate = cert

    /**
     * 创建一个信任此证书的 SSLSocketFactory + X509TrustManager，
     * 供 OkHttp 等使用。
     */
    @Throws(
        IOException::class,
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class,
    )
    /**
     * Each call builds a new empty in-memory KeyStore holding only this certificate, so the
     * returned pair trusts nothing else. Key managers are null because the pair is meant only for
     * the client side.
     */
    fun sslSocketFactory(): Pair<javax.net.ssl.SSLSocketFactory, javax.net.ssl.X509TrustManager> {
        val keyStore = java.security.KeyStore.getInstance(java.security.KeyStore.getDefaultType())
        keyStore.load(null, null)
        keyStore.setCertificateEntry("local-server", certificate())

        val tmf = javax.net.ssl.TrustManagerFactory
            .getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(keyStore)

        val x509 = tmf.trustManagers.filterIsInstance<javax.net.ssl.X509TrustManager>().firstOrNull()
            ?: error("No X509TrustManager available for local server certificate")

        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(x509), null)

        return sslContext.socketFactory to x509
    }

    // ---- key pair ----

    private val keyPair: KeyPair by lazy {
        // Generated on first use and held only in this object.
        KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    }

    /**
     * Re-reads the lazy pair on each access, so it always returns the key that signed cert.
     */
    internal val privateKey: PrivateKey get() = keyPair.private

    // ---- manual X.509 builder ----

    internal fun generateSelfSignedCert(): X509Certificate {
        val notBefore = Date()
        // The validity period is 365 days from now: 365 × 86,400,000 = 31,536,000,000 ms.
        val notAfter = Date(notBefore.time + 365L * 24 * 60 * 60 * 1000)
        val dn = "CN=127.0.0.1"

        val tbs = buildTbsCertificate(dn, notBefore, notAfter)

        // Sign with Java Signature (no BouncyCastle)
        val sig = Signature.getInstance("SHA256withRSA")
        // The signature covers the exact TBS bytes that are embedded below. Any change to tbs
        // after this point would break verification.
        sig.initSign(privateKey)
        sig.update(tbs)
        val signature = sig.sign()

        // The outer algorithm identifier must match the one inside the TBS structure.
        val certDer = buildSequence(
            tbs,
            buildSequence(buildOid(OID_SHA256_RSA), buildNull()),
            buildBitString(signature),
        )

        // Parsing the bytes back checks the DER structure. Malformed bytes throw
        // CertificateException.
        val cf = java.security.cert.CertificateFactory.getInstance("X.509")
        return cf.generateCertificate(ByteArrayInputStream(certDer)) as X509Certificate
    }

    /**
     * Fields follow the TBSCertificate order: version [0] (2 means v3), serial, algorithm, issuer,
     * validity, subject, public key, extensions [3]. Issuer and subject are the same name, which
     * makes the certificate self-signed.
     */
    private fun buildTbsCertificate(dn: String, notBefore: Date, notAfter: Date): ByteArray {
        val items = mutableListOf<ByteArray>()
        items += buildExplicitTag(0, buildInteger(BigInteger.valueOf(2)))
        // BigInteger.toByteArray yields minimal two's-complement bytes, so the positive
        // millisecond value stays a positive INTEGER.
        items += buildInteger(BigInteger.valueOf(System.currentTimeMillis()))
        items += buildSequence(buildOid(OID_SHA256_RSA), buildNull())
        items += buildName(dn)
        items += buildSequence(buildUtcTime(notBefore), buildUtcTime(notAfter))
        items += buildName(dn)

        val spki = buildSequence(buildSequence(buildOid(OID_RSA), buildNull()), buildBitString(keyPair.public.encoded))
        items += keyPair.public.encoded // raw DER of SubjectPublicKeyInfo
        // Extensions: subjectAltName (2.5.29.17) with iPAddress [7] 127.0.0.1.
        items += buildExplicitTag(3, buildSequence(buildSequence(buildOid(intArrayOf(2, 5, 29, 17)), buildTlv(0x04, buildSequence(buildTlv(0x87, byteArrayOf(127, 0, 0, 1)))))))

        // The items are concatenated in list order inside one SEQUENCE.
        return buildSequence(*items.toTypedArray())
    }

    // ---- DER primitives ----

    private fun buildTlv(tag: Int, content: ByteArray): ByteArray {
        val len = content.size
        // Short form is used below 128. Example: 200 bytes gives 0x81 0xC8, and 300 gives 0x82
        // 0x01 0x2C. Lengths from 65,536 up use three length bytes.
        val lh = when {
            len < 0x80  -> byteArrayOf(tag.toByte(), len.toByte())
            len < 0x100 -> byteArrayOf(tag.toByte(), 0x81.toByte(), len.toByte())
            len < 0x10000 -> byteArrayOf(tag.toByte(), 0x82.toByte(), (len shr 8).toByte(), (len and 0xFF).toByte())
            else -> byteArrayOf(tag.toByte(), 0x83.toByte(), (len shr 16).toByte(), ((len shr 8) and 0xFF).toByte(), (len and 0xFF).toByte())
        }
        return lh + content
    }

    private fun buildSequence(vararg contents: ByteArray): ByteArray {
        return buildTlv(0x30, contents.fold(ByteArray(0)) { acc, b -> acc + b })
    }

    private fun buildOid(oid: IntArray): ByteArray {
        val b = mutableListOf<Byte>()
        // The first two arcs share one byte: 1.2 gives 1×40+2 = 42 (0x2A).
        b += (oid[0] * 40 + oid[1]).toByte()
        for (i in 2 until oid.size) {
            var v = oid[i]
            if (v < 0x80) {
                b += v.toByte()
            } else {
                val tmp = mutableListOf<Byte>()
                // Base-128 with the high bit set on every byte except the last: 840 = 6×128+72
                // gives 0x86 0x48.
                tmp += (v and 0x7F).toByte(); v = v shr 7
                while (v > 0) { tmp.add(0, (v and 0x7F or 0x80).toByte()); v = v shr 7 }
                b += tmp
            }
        }
        return buildTlv(0x06, b.toByteArray())
    }

    /**
     * An encoded NULL, used as the algorithm parameters.
     */
    private fun buildNull(): ByteArray = byteArrayOf(0x05, 0x00)

    private fun buildInteger(value: BigInteger): ByteArray {
        val content = value.toByteArray()
        return buildTlv(0x02, content)
    }

    /**
     * The leading byte is the count of unused bits in the final byte.
     */
    private fun buildBitString(data: ByteArray): ByteArray {
        // 0 unused bits + data
        return buildTlv(0x03, byteArrayOf(0x00) + data)
    }

    /**
     * Context-specific constructed tag: 0 gives 0xA0 and 3 gives 0xA3.
     */
    private fun buildExplicitTag(tag: Int, content: ByteArray): ByteArray =
        buildTlv(0xA0 + tag, content)

    private fun buildUtcTime(date: Date): ByteArray {
        val fmt = SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US)
        // Forcing UTC makes the literal Z suffix true. A new formatter is made per call.
        fmt.timeZone = TimeZone.getTimeZone("UTC")
        var s = fmt.format(date)
        // If year >= 2050, should use GeneralizedTime; UTCTime works until 2049
        return buildTlv(0x17, s.toByteArray())
    }

    private fun buildName(cn: String): ByteArray {
        val value = buildTlv(0x13, cn.removePrefix("CN=").toByteArray())
        val attr = buildSequence(buildOid(intArrayOf(2, 5, 4, 3)), value)
        // One attribute inside a SET (0x31) forms the single RDN, wrapped in the Name SEQUENCE.
        return buildSequence(buildTlv(0x31, attr))
    }

    // OIDs
    private val OID_SHA256_RSA = intArrayOf(1, 2, 840, 113549, 1, 1, 11)
    private val OID_RSA = intArrayOf(1, 2, 840, 113549, 1, 1, 1)
}
