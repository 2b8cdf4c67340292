/*
 * Keeps no activity reference; any bus event, whatever its payload, triggers initABTest on the
 * application instance.
 */
package com.ai.guard.taltelor.modules

import com.ai.guard.taltelor.MyApp
import com.blankj.rxbus.RxBus

/**
 * 收到通知后初始化 AB 测试
 */
internal class InitAbTestCallback : RxBus.Callback<Any>() {
    override fun onEvent(t: Any?) {
        MyApp.getMyAppInstance().initABTest()
    }

}
