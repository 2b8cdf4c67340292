/*
 * File-private suspend extension whose whole body is one call to onBindCheckSuccess.
 */
package com.ai.addxbind.devicebind

private suspend fun BindCore.onCheckSuccess() {
    onBindCheckSuccess()
}
