package com.ai.addxbind.devicebind


/**
 * SIM4G 二维码绑定中使用的空 Callback。
 */
internal object Sim4GNoOpCallback : () -> Unit {
    /**
     * Deliberately empty; one stateless shared instance.
     */
    override fun invoke() {
        // no-op
    }
}
