
/*
 * Keeps the account password in preferences as Base64 of a random 16-byte IV followed by AES/CBC
 * ciphertext. The key comes from a SHA-256 of the package name plus a per-install salt.
 * getPasswordFromLocal reads the password back and first re-saves any pair stored before a salt
 * existed. savePasswordToLocal writes it and clearSavedPassword blanks it. Under isKIWIBIT all
 * three use a separate entry with no encryption. checkIfPasswordEncryptionRequired asks the server
 * whether an email or phone needs encryption.
 */
package com.ai.addxbase.helper.security

import android.content.Context
import android.util.Base64
import android.util.Log
import android.util.Pair
import com.belvovia.common.utils.EncryptUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.UserBean
import com.ai.addx.model.request.PasswordEncryptEntry
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxnet.ApiClient
import taltelor.prefs.AppPreferences
import io.sentry.android.core.SentryLogcatAdapter
import java.security.SecureRandom
import rx.Observable

private const val TAG = "AccountSecurity"

/**
 * A null bean passes null email and phone, so it takes the empty-input shortcut below and emits
 * false without a request.
 */
fun checkIfPasswordEncryptionRequired(bean: UserBean?): Observable<Boolean> {
    return checkIfPasswordEncryptionRequired(bean?.email, bean?.phone)
}

/**
 * 检查当前账号是否需要密码加密
 * 
 * @param email 绑定的邮箱地址，可为 null
 * @param phoneNumber 绑定的手机号，可为 null
 * @param onFailed 检测接口返回错误时的回调
 * @return Observable<Boolean> true 表示需要加密，false 表示无需加密
 */
fun checkIfPasswordEncryptionRequired(
    email: String?,
    phoneNumber: String?,
    onFailed: ((code: Int) -> Unit)? = null
): Observable<Boolean> {
    // 如果邮箱和手机号都为空，无需检测
    if (email.isNullOrBlank() && phoneNumber.isNullOrBlank()) {
        LogUtils.d(TAG, "No email or phone provided, skip encryption check")
        // This branch makes no request and never calls onFailed.
        return Observable.just(false)
    }

    // 传递邮箱和手机号进行检测
    val encryptEntry = PasswordEncryptEntry(email, phoneNumber)
    return ApiClient.getInstance().checkEncryptInfo(encryptEntry)
        .flatMap<Boolean> { encrypt ->
            if (encrypt.result < 0) {
                LogUtils.e(TAG, "Password encryption check failed, code: ${encrypt.result}")
                // A negative code is a failure. Without onFailed, the throw errors the stream.
                // With onFailed, the code goes to the callback and the stream completes empty, so
                // subscribers get neither true nor false.
                if (onFailed == null) {
                    throw Exception("check encrypt error")
                }
                onFailed.invoke(encrypt.result)
                return@flatMap Observable.empty<Boolean>()
            }

            // Missing data, or an encry value other than 1 such as 0 or 2, means no encryption is
            // needed.
            val needEncrypt = encrypt.data != null && encrypt.data.encry == 1
            LogUtils.d(TAG, "Password encryption check success, needEncrypt: $needEncrypt")

            Observable.just(needEncrypt)
        }
}

/**
 * 获取本地存储的密码
 *
 * @return 解密后的密码，获取失败返回 null
 */
fun getPasswordFromLocal(context: Context): Pair<String?, String>? {
    // Under isKIWIBIT, the pair from the KB entry is returned exactly as saved, with no
    // decryption.
    if (AppFuntionHelper.isKIWIBIT) {
        return AppPreferences.getInstance(context).accountPasswordForKB
    }
    try {
        // 检查是否有旧版本保存的未加密密码
        val oldSalt = AppPreferences.getInstance(context).passwordEncryptSalt
        // deriveSaltKey creates the salt on the first encrypted save, so an empty salt means any
        // stored pair is still plain text.
        if (oldSalt.isEmpty()) {
            // 检查是否有明文密码需要迁移
            val plainPassword = AppPreferences.getInstance(context).accountPassword
            if (!plainPassword.first.isNullOrBlank() && !plainPassword.second.isNullOrBlank()) {
                // 执行密码迁移（重新保存会自动加密）
                savePasswordToLocal(context, plainPassword.first, plainPassword.second)
                // The save creates the salt and overwrites the entry with ciphertext, so later
                // calls take the decrypt path. The plain pair is returned even if that save fails.
                return plainPassword // 返回明文密码
            }
        }
        val pair = AppPreferences.getInstance(context).accountPassword
        val email = pair.first
        val encryptedPassword = pair.second

        // This is also reached after clearSavedPassword blanks the entry while the salt remains.
        if (encryptedPassword.isEmpty()) {
            SentryLogcatAdapter.w(TAG, "no password saved")
            return null
        }

        // 使用派生密钥解密密码
        val key = deriveSaltKey(context)

        // 从 Base64 解码
        val combined = Base64.decode(encryptedPassword, Base64.NO_WRAP)

        // 分离 IV 和密文 (IV: 16 bytes, 密文: 剩余部分)
        if (combined.size < 16) {
            SentryLogcatAdapter.e(TAG, "encrypted data format error")
            return null
        }
        val iv = combined.sliceArray(0 until 16)
        val encrypted = combined.sliceArray(16 until combined.size)

        // 解密
        val decryptedBytes =
            EncryptUtils.decryptAES(encrypted, key, "AES/CBC/PKCS5Padding", iv)
        // A null decrypt result gives a null pair, not an empty password.
        val password = decryptedBytes?.toString(Charsets.UTF_8) ?: return null
        return Pair(email, password)
    } catch (e: Exception) {
        // Any exception, for example malformed Base64, also returns null.
        SentryLogcatAdapter.e(TAG, "get password failed", e)
        return null
    }
}

/**
 * 保存密码到本地
 */
fun savePasswordToLocal(context: Context, email: String, password: String): Boolean {
    if (AppFuntionHelper.isKIWIBIT) {
        // The email and password are stored as given.
        AppPreferences.getInstance(context).setAccountPasswordForKB(email, password)
        return true
    }
    try {
        // 使用派生密钥加密密码
        val key = deriveSaltKey(context)

        // 生成随机 IV (16 bytes)
        val iv = ByteArray(16)
        // A fresh IV on each save means saving the same password twice gives different stored
        // strings.
        SecureRandom().nextBytes(iv)

        // 加密
        val passwordBytes = password.toByteArray(Charsets.UTF_8)
        val encryptedBytes =
            EncryptUtils.encryptAES(passwordBytes, key, "AES/CBC/PKCS5Padding", iv)
        // A null result from encryptAES leaves the stored entry unchanged and returns false.
        if (encryptedBytes != null) {
            // 将 IV 和密文组合
            val combined = iv + encryptedBytes

            // Base64 编码
            val encryptedPassword = Base64.encodeToString(combined, Base64.NO_WRAP)

            // The email is stored in plain form, next to the encrypted password, in the entry
            // getPasswordFromLocal reads.
            AppPreferences.getInstance(context).setAccountPassword(email, encryptedPassword)
            Log.d(TAG, "save password success")
            return true
        } else {
            SentryLogcatAdapter.e(TAG, "save password failed")
            return false
        }
    } catch (e: Exception) {
        SentryLogcatAdapter.e(TAG, "save password failed", e)
        return false
    }
}

/**
 * 清除本地密码
 */
fun clearSavedPassword(context: Context) {
    try {
        // Only the entry for the current isKIWIBIT mode is blanked. The salt is kept, so the next
        // save derives the same key.
        if (AppFuntionHelper.isKIWIBIT) {
            AppPreferences.getInstance(context).setAccountPasswordForKB("", "")
        } else {
            AppPreferences.getInstance(context).setAccountPassword("", "")
        }
        Log.d(TAG, "clear password success")
    } catch (e: Exception) {
        SentryLogcatAdapter.e(TAG, "clear password failed", e)
    }
}

/**
 * 使用 packageName+salt 的 SHA256 哈希值的前32个十六进制字符（16字节）作为 AES 密钥
 */
private fun deriveSaltKey(context: Context): ByteArray {
    var salker = AppPreferences.getInstance(context).passwordEncryptSalt
    // The salt is created once and stored, so every later save and read derives the same key from
    // it.
    if (salker.isEmpty()) {
        // 如果 salker 不存在，生成新的 salker
        val random = SecureRandom()
        val salt = ByteArray(16)
        random.nextBytes(salt)
        salker = Base64.encodeToString(salt, Base64.NO_WRAP)
        AppPreferences.getInstance(context).setPasswordEncryptSalt(salker)
        Log.d(TAG, "generate new salt")
    }
    val packageName = context.packageName
    // The hash input is the package name followed by the salt's Base64 text, which is 24
    // characters for 16 bytes.
    val combined = packageName + salker
    val sha256Hash = EncryptUtils.encryptSHA256ToString(combined)
    // 取哈希值的前32个字符（16进制），转换为字节数组
    val keyString = sha256Hash.take(32)
    val key = ByteArray(keyString.length / 2)
    // Each pair of hex digits becomes one byte. For example, "a3" gives 10 shl 4 + 3 = 163, stored
    // as the signed byte -93, and 32 digits make a 16-byte AES key.
    for (i in keyString.indices step 2) {
        key[i / 2] =
            ((Character.digit(keyString[i], 16) shl 4) + Character.digit(
                keyString[i + 1],
                16
            )).toByte()
    }
    return key
}
/**
 * Returns the lowercase SHA-256 text of the password, or an empty string for null. An empty
 * password is still hashed.
 */
fun encryptPasswordForRequest(password: String?): String {
    // 请求前使用 SHA-256 哈希密码并转为小写
    return password?.let { EncryptUtils.encryptSHA256ToString(it).lowercase() } ?: ""
}
