/*
 * Pairs an integer code with a message, also passed to RuntimeException.
 */
package com.a4x.devicesessionmanager

class DeviceSessionException(val code: Int, override val message: String) : RuntimeException(message)
