/*
 * Maps method names to these constants, ignoring case, so that every name yields a constant.
 */
package com.a4x.localserver

/**
 * HTTP 方法枚举
 */
enum class A4xHTTPMethod(val rawValue: String) {
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    DELETE("DELETE"),
    HEAD("HEAD"),
    OPTIONS("OPTIONS"),
    PATCH("PATCH"),
    TRACE("TRACE"),
    CONNECT("CONNECT"),
    RAW("RAW");
    
    companion object {
        fun fromString(value: String): A4xHTTPMethod {
            // Any name not listed, such as "FOO", falls back to RAW instead of failing.
            return values().firstOrNull { it.rawValue.equals(value, ignoreCase = true) } ?: RAW
        }
    }
}
