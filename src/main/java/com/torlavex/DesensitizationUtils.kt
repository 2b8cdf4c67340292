/*
 * Masks, hashes or blanks sensitive values. processValue transforms a whole value picked out by a
 * key rule, while processMatchedContent rewrites only the regex matches inside a string picked out
 * by a value rule. Both dispatch on the rule's processType to the same private helpers. When
 * enableCache is true, the MASK, HASH, EMAIL, MACADDRESS and IP helpers share one cache keyed by
 * input, operation and sorted params, and it lasts until clearCache. isKeyMatched and
 * isValueMatched only decide whether a rule applies, and no transform here calls them.
 */
package com.torlavex

import android.util.Base64
import com.belvovia.common.utils.LogUtils
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

/**
 * As a singleton object, the one cache below is shared by every caller in the process.
 */
object DesensitizationUtils {

    // 缓存管理
    private val cache = ConcurrentHashMap<String, String>()
    
    /**
     * 命中规则使用其进行脱敏处理
     * @param value 原始值
     * @param rule 对应的脱敏规则
     * @return 脱敏后的值
     */
    fun processValue(value: Any?, rule: DesensitizationKeyRule, enableCache: Boolean = false): Any? {
        // Null passes through as null, while any other value becomes its toString form, so
        // non-null input always yields a String.
        if (value == null) return null

        val valueStr = value.toString()

        return when (rule.processType) {
            ProcessType.MASK -> mask(valueStr, enableCache, rule.params)
            // CLEAN skips the helpers entirely, so it never reads or writes the cache.
            ProcessType.CLEAN -> ""
            ProcessType.HASH -> hash(valueStr, enableCache, rule.params)
            ProcessType.EMAIL -> maskEmail(valueStr, enableCache, rule.params)
            ProcessType.MACADDRESS -> maskMacAddress(valueStr, enableCache, rule.params)
            ProcessType.IP -> maskIp(valueStr, enableCache, rule.params)
        }
    }
    
    /**
     * 对字符串中匹配到规则的内容进行脱敏处理
     * @param originalValue 原始字符串
     * @param rule 对应的脱敏规则
     * @return 脱敏后的字符串
     */
    fun processMatchedContent(originalValue: String, rule: DesensitizationValueRule, enableCache: Boolean = false): String {
        return try {
            // The pattern is recompiled on every call, and an invalid pattern throws into the
            // catch below.
            val pattern = Pattern.compile(rule.valuePattern)
            val matcher = pattern.matcher(originalValue)
            
            // Unmatched text between matches is copied through unchanged. With pattern \d+ and
            // MASK keepSuffix=1, "a123b45" becomes "a**3b*5".
            val sb = StringBuilder()
            var lastEnd = 0
            
            while (matcher.find()) {
                // 添加匹配前的内容
                sb.append(originalValue, lastEnd, matcher.start())
                
                // 处理匹配到的内容
                val matchedText = matcher.group()
                val processedText = when (rule.processType) {
                    ProcessType.MASK -> mask(matchedText, enableCache, rule.params)
                    ProcessType.CLEAN -> ""
                    ProcessType.HASH -> hash(matchedText, enableCache, rule.params)
                    ProcessType.EMAIL -> maskEmail(matchedText, enableCache, rule.params)
                    ProcessType.MACADDRESS -> maskMacAddress(matchedText, enableCache, rule.params)
                    ProcessType.IP -> maskIp(matchedText, enableCache, rule.params)
                }
                
                sb.append(processedText)
                // Remembering where this match ended lets the next iteration copy only the text
                // between matches, and lets the final append copy the tail.
                lastEnd = matcher.end()
            }
            
            // 添加剩余的内容
            sb.append(originalValue, lastEnd, originalValue.length)
            sb.toString()
            
        } catch (e: Exception) {
            // Any exception, whether from the regex or from a helper, discards partial work and
            // returns the input unchanged.
            LogUtils.w("DesensitizationUtils", "Error processing matched content with pattern: ${rule.valuePattern}", e)
            originalValue
        }
    }

    
    /**
     * 邮箱地址脱敏
     */
    private fun maskEmail(value: String, enableCache: Boolean, params: Map<String, Any>): String {
        if (value.isEmpty()) return value
        
        // Cache lookup comes before any parsing, so a hit returns the stored string even if params
        // contain other keys.
        if (enableCache) {
            val cacheKey = generateCacheKey(value, ProcessType.EMAIL, params)
            cache[cacheKey]?.let { 
                LogUtils.d("DesensitizationUtils", "Cache hit for EMAIL operation.")
                return it 
            }
        }

        // Only the first '@' splits the address, so the suffix keeps everything from it onward,
        // including any later '@'.
        val atIndex = value.indexOf('@')
        // This path always uses '*', ignores maskChar and returns before the cache write, so such
        // values are never cached. For example, "abcd" becomes "**cd".
        if (atIndex == -1) {
            // 不是标准的邮箱格式，按普通字符串处理
            return if (value.length > 2) {
                "*".repeat(value.length - 2) + value.takeLast(2)
            } else {
                value
            }
        }
        
        val prefix = value.substring(0, atIndex)
        val suffix = value.substring(atIndex)
        
        // Only the first character of maskChar is used. An empty string, or a value that is not a
        // String, falls back to '*'.
        val maskChar = params["maskChar"] as? String ?: "*"
        val maskCharFirst = maskChar.firstOrNull() ?: '*'
        
        val maskedPrefix = if (prefix.length >= 6) {
            val start = prefix.take(2)
            val end = prefix.takeLast(2)
            val middleLength = prefix.length - 4
            start + maskCharFirst.toString().repeat(middleLength) + end
        } else {
            if (prefix.length > 2) {
                val end = prefix.takeLast(2)
                val start = maskCharFirst.toString().repeat(prefix.length - 2)
                start + end
            } else {
                // 前缀太短，全部遮蔽
                maskCharFirst.toString().repeat(prefix.length)
            }
        }
        
        val result = maskedPrefix + suffix
        
        if (enableCache) {
            val cacheKey = generateCacheKey(value, ProcessType.EMAIL, params)
            cache[cacheKey] = result
            LogUtils.d("DesensitizationUtils", "Cached EMAIL result. CacheSize: ${cache.size}")
        }
        
        return result
    }

    /**
     * 生成缓存键
     */
    private fun generateCacheKey(value: String, operation: ProcessType, params: Map<String, Any>): String {
        // Sorting by key makes the cache key independent of the map's iteration order. For params
        // {keepSuffix=1, keepPrefix=2}, the param part is "keepPrefix=2,keepSuffix=1".
        val paramKey = params.entries
            .sortedBy { it.key }
            .joinToString(",") { "${it.key}=${it.value}" }
        
        // Including the operation keeps the same value processed by different helpers in separate
        // entries.
        return "$value-$operation-$paramKey"
    }

    /**
     * 哈希脱敏处理
     */
    private fun hash(value: String, enableCache: Boolean, params: Map<String, Any>): String {
        // If resolving the algorithm name throws, SHA-256 is used instead of failing the whole
        // call.
        val algorithm = try {
            val algorithmStr = params["algorithm"] as? String
            HashAlgorithm.fromString(algorithmStr ?: "SHA-256")
        } catch (e: Exception) {
            LogUtils.w("DesensitizationUtils", "Invalid hash algorithm, using SHA-256 as default", e)
            HashAlgorithm.SHA256
        }

        // A missing or non-String salt means the value is hashed unsalted. The salt is part of
        // params, so different salts get separate cache entries.
        val salt = params["salt"] as? String ?: ""

        if (enableCache) {
            val cacheKey = generateCacheKey(value, ProcessType.HASH, params)
            cache[cacheKey]?.let { 
                LogUtils.d("DesensitizationUtils", "Cache hit for HASH operation.")
                return it 
            }
        }

        // 拼接盐值后进行哈希
        val saltedValue = value + salt

        
        val result = try {
            val messageDigest = when (algorithm) {
                HashAlgorithm.MD5 -> MessageDigest.getInstance("MD5")
                HashAlgorithm.SHA256 -> MessageDigest.getInstance("SHA-256")
            }
            val bytes = saltedValue.toByteArray(Charsets.UTF_8)
            val hashedBytes = messageDigest.digest(bytes)
            // 使用Base64编码
            Base64.encodeToString(hashedBytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            LogUtils.e("DesensitizationUtils", "Error hashing value", e)
            // On a digest failure, the raw value is returned.
            value
        }

        // Comparing with the input keeps that raw-value fallback out of the cache.
        if (enableCache && result != value) {
            val cacheKey = generateCacheKey(value, ProcessType.HASH, params)
            cache[cacheKey] = result
            LogUtils.d("DesensitizationUtils", "Cached HASH result. CacheSize: ${cache.size}")
        }
        
        return result
    }


    /**
     * IP地址脱敏处理
     * 支持IPv4和IPv6地址的脱敏，只保留最后一位
     * IPv4: 192.168.1.100 -> *.*.*.100
     * IPv6: 2001:0db8:85a3:0000:0000:8a2e:0370:7334 -> *:*:*:*:*:*:*:7334
     */
    private fun maskIp(value: String, enableCache: Boolean, params: Map<String, Any>): String {
        if (value.isEmpty()) return value

        if (enableCache) {
            val cacheKey = generateCacheKey(value, ProcessType.IP, params)
            cache[cacheKey]?.let { 
                LogUtils.d("DesensitizationUtils", "Cache hit for IP operation.")
                return it 
            }
        }
        
        val maskChar = params["maskChar"] as? String ?: "*"
        val maskCharFirst = maskChar.firstOrNull() ?: '*'
        
        val result = when {
            // 检测是否为IPv4地址
            isIPv4(value) -> {
                val parts = value.split(".")
                if (parts.size == 4) {
                    val maskedParts = parts.dropLast(1).map { maskCharFirst.toString() } + parts.last()
                    maskedParts.joinToString(".")
                } else value
            }
            
            // Anything containing a dot is excluded here, so text mixing colons and dots that
            // failed the IPv4 check is returned unchanged.
            value.contains(":") && !value.contains(".") -> {
                // 验证是否是有效的IPv6地址
                val parts = value.split(":")
                if (isValidIpv6(value, parts)) {
                    // If maskIpv6 cannot handle the shape, the unmasked value is used.
                    maskIpv6(value, maskCharFirst) ?: value
                } else value
            }
            
            else -> value
        }

        // Unlike hash, the result is cached even when it equals the input, for example for text
        // that is not an IP at all.
        if (enableCache) {
            val cacheKey = generateCacheKey(value, ProcessType.IP, params)
            cache[cacheKey] = result
            LogUtils.d("DesensitizationUtils", "Cached IP result. CacheSize: ${cache.size}")
        }
        return result
    }
    
    /**
     * 检测是否为有效的IPv4地址
     */
    private fun isIPv4(value: String): Boolean {
        // Each octet must be 0 to 255, and one- or two-digit leading zeros such as "01" are
        // accepted. The regex is compiled on every call.
        val ipv4Pattern = "^((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$"
        return Pattern.compile(ipv4Pattern).matcher(value).matches()
    }
    
    /**
     * 验证是否为有效的IPv6地址
     */
    private fun isValidIpv6(value: String, parts: List<String>): Boolean {
        // 检查是否有双冒号简写
        if (value.contains("::")) {
            // Splitting on "::" counts its occurrences: "a::b::c" gives three pieces, so two
            // occurrences, and is rejected.
            val doubleColonCount = value.split("::").size - 1
            if (doubleColonCount != 1) return false
            
            // Empty groups are skipped here because splitting "::1" or "fe80::" produces empty
            // strings around the shorthand.
            for (segment in value.split("::")) {
                if (segment.isNotEmpty()) {
                    for (group in segment.split(":")) {
                        if (group.isNotEmpty() && !isHexGroup(group)) {
                            return false
                        }
                    }
                }
            }
            return true
        }
        
        // 检查完整格式（必须是8组）
        if (parts.size != 8) return false
        
        // Without the shorthand, the address needs exactly eight groups of one to four hex digits.
        return parts.all { isHexGroup(it) }
    }
    
    /**
     * 对IPv6地址进行脱敏
     */
    private fun maskIpv6(value: String, maskChar: Char): String? {
        if (value.contains("::")) {
            val sections = value.split("::")
            if (sections.size == 2) {
                val leftPart = sections[0]
                val rightPart = sections[1]
                val maskedLeft = if (leftPart.isNotEmpty()) {
                    // Each group left of "::" is replaced by a single mask character, and
                    // right of it only the last group is kept. "fe80:1::abcd" becomes "*:*::abcd".
                    leftPart.split(":").map { maskChar.toString() }.joinToString(":")
                } else ""
                // Only the final group right of "::" survives. For example, "::1" becomes "::1",
                // and "fe80::" becomes "*::".
                val maskedRight = if (rightPart.isNotEmpty()) {
                    val rightGroups = rightPart.split(":")
                    (rightGroups.dropLast(1).map { maskChar.toString() } + rightGroups.last()).joinToString(":")
                } else ""
                // With an empty left side, the result starts directly with "::" so the output
                // keeps the input's shape.
                return if (maskedLeft.isNotEmpty()) "$maskedLeft::$maskedRight" else "::$maskedRight"
            }
        }
        val parts = value.split(":")
        // Full eight-group form keeps only the last group. Any other shape returns null and the
        // caller falls back to the raw value.
        if (parts.size == 8) {
            val maskedParts = parts.dropLast(1).map { maskChar.toString() } + parts.last()
            return maskedParts.joinToString(":")
        }
        return null
    }
    
    /**
     * 检查是否为有效的十六进制组
     */
    private fun isHexGroup(str: String): Boolean {
        // One to four characters, each a digit or a to f in either case.
        if (str.isEmpty() || str.length > 4) return false
        
        for (char in str) {
            if (!char.isDigit() && char.lowercaseChar() !in 'a'..'f') {
                return false
            }
        }
        return true
    }


    /**
     * 通用脱敏处理
     * 保留前后若干位，中间用*替代
     * @param value 原始值
     * @param params 脱敏规则参数
     */
    private fun mask(
        value: String, 
        enableCache: Boolean, 
        params: Map<String, Any>
    ): String {
        if (value.isEmpty()) return value

        if (enableCache) {
            val cacheKey = generateCacheKey(value, ProcessType.MASK, params)
            cache[cacheKey]?.let { 
                LogUtils.d("DesensitizationUtils", "Cache hit for MASK operation.")
                return it 
            }
        }
        
        // Any Number type is accepted and truncated by toInt, so 3.0 counts as 3. Missing values
        // default to 0, which masks the whole string: "abc" becomes "***".
        val keepPrefix = (params["keepPrefix"] as? Number)?.toInt() ?: 0
        val keepSuffix = (params["keepSuffix"] as? Number)?.toInt() ?: 0
        val maskChar = params["maskChar"] as? String ?: "*"
        val maskCharFirst = maskChar.firstOrNull() ?: '*'
        
        val length = value.length
        // The start of the kept suffix is never placed before the end of the kept prefix. For
        // "13812345678" with prefix 3 and suffix 4: length 11, suffix start max(7,3)=7 and 4
        // masked, giving "138****5678". Overlapping counts mask nothing: "abc" with 2 and 2 stays
        // "abc".
        val safeKeepPrefix = minOf(keepPrefix, length)
        val safeKeepSuffix = maxOf(length - keepSuffix, safeKeepPrefix)
        
        val sb = StringBuilder()
        
        // 添加前缀部分
        sb.append(value.substring(0, safeKeepPrefix))
        
        // 添加中间部分（使用maskChar）
        val middleLength = safeKeepSuffix - safeKeepPrefix
        repeat(middleLength) { sb.append(maskCharFirst) }
        
        // 添加后缀部分
        sb.append(value.substring(safeKeepSuffix))
        
        val result = sb.toString()

        if (enableCache) {
            val cacheKey = generateCacheKey(value, ProcessType.MASK, params)
            cache[cacheKey] = result
            LogUtils.d("DesensitizationUtils", "Cached MASK result. CacheSize: ${cache.size}")
        }
            
        return result
    }

    /**
     * MAC地址脱敏
     */
    private fun maskMacAddress(value: String, enableCache: Boolean, params: Map<String, Any>): String {
        if (value.isEmpty()) return value

        if (enableCache) {
            val cacheKey = generateCacheKey(value, ProcessType.MACADDRESS, params)
            cache[cacheKey]?.let {
                LogUtils.d("DesensitizationUtils", "Cache hit for MACADDRESS operation.")
                return it
            }
        }
        
        val maskChar = params["maskChar"] as? String ?: "*"
        val maskCharFirst = maskChar.firstOrNull() ?: '*'

        // 遮蔽前一半字符（保留冒号），后一半原样保留
        val keepLength = value.length / 2

        val sb = StringBuilder()
        for (i in 0 until keepLength) {
            val char = value[i]
            // ASCII and full-width colons are kept, but other separators such as '-' in the masked
            // half are replaced.
            if (char == ':' || char == '：') {
                sb.append(char)
            } else {
                sb.append(maskCharFirst)
            }
        }
        sb.append(value.substring(keepLength))

        val result = sb.toString()

        if (enableCache) {
            val cacheKey = generateCacheKey(value, ProcessType.MACADDRESS, params)
            cache[cacheKey] = result
            LogUtils.d("DesensitizationUtils", "Cached MACADDRESS result. CacheSize: ${cache.size}")
        }

        return result
    }
    /**
     * 清除缓存
     */
    fun clearCache() {
        // This drops results of every operation at once; the next cached call starts recomputing.
        cache.clear()
        LogUtils.d("DesensitizationUtils", "Desensitization cache cleared")
    }
    
    /**
     * 获取缓存大小
     */
    fun getCacheSize(): Int {
        // This counts entries across all operations and all param sets.
        return cache.size
    }
    
    /**
     * 检查键名是否命中规则
     * @param key 原始键名
     * @param rule 脱敏规则
     * @return 是否命中
     */
    fun isKeyMatched(key: String, rule: DesensitizationKeyRule): Boolean {
        // Patterns are compared as literal text, not regex. An empty keyPatterns list never
        // matches. In non-exact mode, an empty pattern string matches every key.
        return rule.keyPatterns.any { pattern ->
            when {
                rule.exactMatch -> {
                    if (rule.caseSensitive) {
                        key == pattern
                    } else {
                        key.equals(pattern, ignoreCase = true)
                    }
                }
                else -> {
                    if (rule.caseSensitive) {
                        key.contains(pattern)
                    } else {
                        key.contains(pattern, ignoreCase = true)
                    }
                }
            }
        }
    }
    
    /**
     * 检查值内容是否命中规则
     * @param value 原始值字符串
     * @param rule 脱敏规则
     * @return 是否命中
     */
    fun isValueMatched(value: String, rule: DesensitizationValueRule): Boolean {
        return try {
            val pattern = Pattern.compile(rule.valuePattern)
            // find accepts a match anywhere in the value, not only the whole string, which agrees
            // with processMatchedContent replacing each occurrence.
            pattern.matcher(value).find()
        } catch (e: Exception) {
            LogUtils.w("DesensitizationUtils", "Invalid regex pattern: ${rule.valuePattern}", e)
            // An invalid pattern counts as no match, just as processMatchedContent returns its
            // input unchanged for one.
            false
        }
    }
    

}
