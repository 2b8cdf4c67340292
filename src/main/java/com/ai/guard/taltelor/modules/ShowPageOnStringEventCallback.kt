/*
 * Behaves like ShowPageOnStringCallback: every String event selects page code 11111002, whatever
 * its content.
 */
package com.ai.guard.taltelor.modules

import com.blankj.rxbus.RxBus

internal class ShowPageOnStringEventCallback(private val activity: HomeActivity) :
    RxBus.Callback<String>() {
    override fun onEvent(t: String) {
        activity.selectFragmentPage(11111002)
    }

}
