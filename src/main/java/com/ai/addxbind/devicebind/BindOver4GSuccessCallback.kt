/*
 * Marks the shared bind-success flag true each time it is invoked.
 */
package com.ai.addxbind.devicebind

import kotlin.jvm.internal.Ref

internal class BindOver4GSuccessCallback(
    private val bindSuccess: Ref.BooleanRef
) : () -> Unit {
    override fun invoke(): Unit {
        bindSuccess.element = true
    }
}
