package com.ai.addxbind.devicebind

import kotlin.jvm.internal.Ref

/**
 * Counts one more retry.
 */
class RetryCountIncrement(
    private val retryCount: Ref.IntRef
) : () -> Unit {
    override fun invoke() {
        // Not bounded here; whoever reads the ref decides when retries are used up.
        retryCount.element++
    }
}
