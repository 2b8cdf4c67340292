package com.ai.addxbind.devicebind

import Callbacks2.Callback2

/**
 * SIM4G 二维码绑定中使用的空 Callback。
 */
internal object Sim4GNoOpCallback : Callback2 {
    /**
     * Deliberately empty; one stateless shared instance.
     */
    override fun invoke() {
        // no-op
    }
}
