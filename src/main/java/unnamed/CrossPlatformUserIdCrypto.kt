/*
 * Turns a user ID into a fixed-length lowercase hex key: SHA-256 of its UTF-8 bytes, then MD5 of
 * that 64-character hex text, giving 32 characters.
 */
package unnamed

import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * 跨平台用户ID加密工具
 */
object CrossPlatformUserIdCrypto {

    /**
     * 加密用户ID（先 SHA-256，再对其十六进制串做 MD5）
     *
     * @param userId 原始用户ID
     * @return 加密后的用户ID，出错时返回空串
     */
    fun encryptUserId(userId: String): String {
        return try {
            // 第1轮：SHA-256 → 十六进制串
            val sha256Hex = MessageDigest.getInstance("SHA-256")
                .digest(userId.toByteArray(StandardCharsets.UTF_8))
                .joinToString("") { "%02x".format(it) }

            // 第2轮：对上一轮的十六进制串做 MD5 → 十六进制串
            val md5 = MessageDigest.getInstance("MD5")
                .digest(sha256Hex.toByteArray(StandardCharsets.UTF_8))
                .joinToString("") { "%02x".format(it) }

            // Any exception from digest lookup yields an empty string instead.
            md5

        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 简化版：返回加密ID的前16位
     */
    fun encryptUserIdShort(userId: String): String {
        val longKey = encryptUserId(userId)
        // Keeps the first 16 of the 32 characters; an empty result stays empty.
        return longKey.take(16)
    }
}
