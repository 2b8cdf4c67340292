/*
 * Delegates straight to onBindCheckSuccess and is visible only inside this file.
 */
package com.ai.addxbind.devicebind

private suspend fun BindCore.onCheckSuccess() {
    onBindCheckSuccess()
}
