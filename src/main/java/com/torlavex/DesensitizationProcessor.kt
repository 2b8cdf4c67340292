package com.torlavex

/**
 * Masks the fields of an analytics event before it is sent; results come back through the callback.
 */
interface DesensitizationProcessor {
    fun isEnabled(): Boolean

    fun processDesensitization(params: Map<String, Any?>, callback: DesensitizationCallback)

    fun shutdown()
}
