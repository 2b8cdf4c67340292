/*
 * Handles a bus event by asking the activity's view model to load Birds tab data.
 */
package com.ai.guard.taltelor.modules

import com.blankj.rxbus.RxBus

// 未开启鸟类迁徙功能时加载 Birds Tab 数据
internal class BirdsTabDataCallback(private val activity: HomeActivity) : RxBus.Callback<Any>() {
    override fun onEvent(data: Any?) {
        // Does nothing while the view model is null or bird migration is enabled.
        activity.appConfigViewModel?.let { vm ->
            if (!activity.isBirdMigrationEnabled()) vm.birdsTabData()
        }
    }
}
