/*
 * On any event, calls JumpUtils.toMainWithoutRecreate and then selects the home page using the
 * same code, 11111003.
 */
package com.ai.guard.taltelor.modules

import com.ai.guard.taltelor.utils.JumpUtils
import com.blankj.rxbus.RxBus

internal class JumpToMainCallback(private val activity: HomeActivity) : RxBus.Callback<Any>() {
    override fun onEvent(t: Any?) {
        JumpUtils.toMainWithoutRecreate(11111003)
        activity.selectFragmentPage(11111003)
    }

}
