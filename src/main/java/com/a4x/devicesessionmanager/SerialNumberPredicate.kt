/*
 * Function object that matches a session whose sn equals the captured serial number exactly.
 */
package com.a4x.devicesessionmanager

private class SerialNumberPredicate(private val serialNumber: String) : (FRPSessionInfo) -> Boolean {
    override fun invoke(it: FRPSessionInfo): Boolean = it.sn == serialNumber
}
