/*
 * Supplies the current session id from the shared DeviceSessionManager instance, read on each call
 * and possibly null.
 */
package com.a4x.devicesessionmanager

private object SessionIdCallback : () -> String? {
    override fun invoke(): String? = DeviceSessionManager.instance.sessionId
}
