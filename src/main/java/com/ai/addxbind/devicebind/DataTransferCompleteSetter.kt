/*
 * Callback object that sets the shared dataTransferComplete flag to true when invoked.
 */
package com.ai.addxbind.devicebind

import kotlin.jvm.internal.Ref

internal class DataTransferCompleteSetter(
    private val dataTransferComplete: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        dataTransferComplete.element = true
    }
}
