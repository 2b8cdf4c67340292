/*
 * Hashes the receiver with SHA-256 through EncryptUtils and returns its string result.
 */
package com.belvovia.common.utils

//  String转SHA256加密后的字符串
fun String.sha256Encrypt(): String {
    return EncryptUtils.encryptSHA256ToString(this)
}
