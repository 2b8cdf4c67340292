/*
 * Invoking it sets the shared Ref flag to true, marking bind success.
 */
package com.ai.addxbind.devicebind

import kotlin.jvm.internal.Ref

internal class BindSuccessFlagCallback(
    private val bindSuccess: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        bindSuccess.element = true
    }
}
