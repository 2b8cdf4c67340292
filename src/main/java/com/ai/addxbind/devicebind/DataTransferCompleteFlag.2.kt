package com.ai.addxbind.devicebind

import kotlin.jvm.internal.Ref

/**
 * Callback for data transfer completion - sets dataTransferComplete flag
 */
internal class DataTransferCompleteFlag(
    private val dataTransferComplete: Ref.BooleanRef
) : () -> Unit {
    /**
     * Writes the caller's shared flag; nothing here ever resets it.
     */
    override fun invoke() {
        dataTransferComplete.element = true
    }
}
