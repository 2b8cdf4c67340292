/*
 * Forwards to onBindCheckSuccess; being private, it is callable only within this file.
 */
package com.ai.addxbind.devicebind

private suspend fun BindCore.onCheckSuccess() {
    onBindCheckSuccess()
}
