package com.ai.addxbind.devicebind

import kotlin.jvm.internal.Ref

/**
 * Marks the bind as successful.
 */
class BindSuccessFlagCallback(
    private val bindSuccess: Ref.BooleanRef
) : () -> Unit {
    /**
     * Writes through the shared ref so every holder of it sees the result.
     */
    override fun invoke() {
        bindSuccess.element = true
    }
}
