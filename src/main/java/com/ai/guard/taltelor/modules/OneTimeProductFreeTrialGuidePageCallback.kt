package com.ai.guard.taltelor.modules

import kotlin.jvm.internal.Ref

// Marks the CMS flow as not handled when the one-time product free trial guide page callback fires.
internal class OneTimeProductFreeTrialGuidePageCallback(private val isCmsHandled: Ref.BooleanRef) : () -> Unit {
    override fun invoke() {
        isCmsHandled.element = false
    }
}
