/*
 * Sets the home activity's bindEvent flag on every bus event, whatever the payload.
 */
package com.ai.guard.taltelor.modules

import com.blankj.rxbus.RxBus

/**
 * 标记发生了绑定事件
 */
internal class BindEventCallback(private val activity: HomeActivity) : RxBus.Callback<Any>() {
    override fun onEvent(data: Any?) {
        activity.bindEvent = true
    }

}
