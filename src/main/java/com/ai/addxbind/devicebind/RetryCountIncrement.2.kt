package com.ai.addxbind.devicebind

import kotlin.jvm.internal.Ref

internal class RetryCountIncrement(
    private val retryCount: Ref.IntRef
) : () -> Unit {
    /**
     * Increments the caller's shared counter in place, once per call.
     */
    override fun invoke() { retryCount.element++ }
}
