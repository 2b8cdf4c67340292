package com.ai.addxbase.a4xcache

/**
 * A cached value with the time (epoch milliseconds) after which it no longer counts; a null
 * expireTime never expires.
 */
data class CacheWrapper<T>(
    val value: T,
    val expireTime: Long? = null,
) {
    val isExpired: Boolean
        get() = expireTime != null && System.currentTimeMillis() > expireTime
}
