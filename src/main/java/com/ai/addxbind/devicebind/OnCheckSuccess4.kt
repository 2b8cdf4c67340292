/*
 * Calls onBindCheckSuccess and nothing else; private, so unusable outside this file.
 */
package com.ai.addxbind.devicebind

private suspend fun BindCore.onCheckSuccess() {
    onBindCheckSuccess()
}
