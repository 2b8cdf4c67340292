/*
 * Turns a BSSID into twelve lowercase characters without colons; blank, wrong-length or filtered
 * input yields an empty string.
 */
package com.ai.addxbase.bluetooth

object BssidNormalizer {
    fun normalize(bssid: String?): String {
        if (bssid.isNullOrBlank()) return ""
        val colon = bssid.replace(":", "")
        val compact = colon.lowercase()
        if (compact.length != 12) return ""
        // 过滤无效的占位地址
        if (compact == "020000000000") return ""
        if (compact.startsWith("020000")) return ""
        return compact
    }
}
