package com.ai.addxbind.devicebind

import kotlin.jvm.internal.Ref

/**
 * Marks the data transfer as complete.
 */
class DataTransferCompleteFlag(
    private val dataTransferComplete: Ref.BooleanRef
) : () -> Unit {
    /**
     * Writes the caller's shared flag; nothing here ever resets it.
     */
    override fun invoke() {
        // Once true, a later BLE disconnect is no longer reported as an error.
        dataTransferComplete.element = true
    }
}
