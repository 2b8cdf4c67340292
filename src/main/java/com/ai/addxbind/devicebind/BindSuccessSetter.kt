/*
 * Callback object that sets the shared bindSuccess flag to true when invoked.
 */
package com.ai.addxbind.devicebind

import kotlin.jvm.internal.Ref

internal class BindSuccessSetter(
    private val bindSuccess: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        bindSuccess.element = true
    }
}
