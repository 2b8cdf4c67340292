/*
 * Any String event selects page code 11111002 on the home activity, ignoring the string.
 */
package com.ai.guard.taltelor.modules

import com.blankj.rxbus.RxBus

internal class ShowPageOnStringCallback(private val activity: HomeActivity) :
    RxBus.Callback<String>() {
    override fun onEvent(t: String) {
        activity.selectFragmentPage(11111002)
    }
}
