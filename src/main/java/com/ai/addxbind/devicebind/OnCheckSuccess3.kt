/*
 * Private suspend wrapper that only calls onBindCheckSuccess on the BindCore receiver.
 */
package com.ai.addxbind.devicebind

private suspend fun BindCore.onCheckSuccess() {
    onBindCheckSuccess()
}
