/*
 * Predicate matching a session by exact, case-sensitive equality of its sn with the captured
 * serial number.
 */
package com.a4x.devicesessionmanager

private class SessionSerialNumberPredicate(private val serialNumber: String) : (FRPSessionInfo) -> Boolean {
    override fun invoke(it: FRPSessionInfo): Boolean = it.sn == serialNumber
}
