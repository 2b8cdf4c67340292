package com.ai.addxbase

/**
 * Default callback
 *
 * @param T Data class
 */
open class DefaultCallback<T> : CodeCallback<T> {

    /**
     * Both callbacks do nothing, so subclasses override only what they need.
     */
    override fun onSuccess(code: Int, msg: String, data: T?) {
    }

    override fun onError(code: Int, message: String?) {
    }

}
