/*
 * Starts BindCore's bind-status check over A4x BLE, passing the success callback.
 */
package com.ai.addxbind.devicebind

internal suspend fun bindStatusCheckLaunch(core: BindCore, listener: BindStepListener, onBindSuccess: () -> Unit) {
    core.checkBindStatusOverA4xBle(listener, onBindSuccess)
}
