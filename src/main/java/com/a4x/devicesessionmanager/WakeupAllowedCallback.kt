/*
 * Reports whether wakeup is allowed, read fresh from the shared DeviceSessionManager instance on
 * each call.
 */
package com.a4x.devicesessionmanager

private object WakeupAllowedCallback : () -> Boolean {
    override fun invoke(): Boolean = DeviceSessionManager.instance.isWakeupAllowed
}
