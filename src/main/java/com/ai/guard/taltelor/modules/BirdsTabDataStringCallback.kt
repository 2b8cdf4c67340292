/*
 * Works like BirdsTabDataCallback, but is subscribed for String events and never reads the string.
 */
package com.ai.guard.taltelor.modules

import com.blankj.rxbus.RxBus

// 未开启鸟类迁徙功能时加载 Birds Tab 数据
internal class BirdsTabDataStringCallback(private val activity: HomeActivity) :
    RxBus.Callback<String>() {
    override fun onEvent(t: String) {
        // A null view model skips the request entirely.
        activity.appConfigViewModel?.let {
            if (!activity.isBirdMigrationEnabled()) {
                it.birdsTabData()
            }
        }
    }

}
