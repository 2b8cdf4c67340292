/*
 * Tests whether a session's sn equals the captured sn, using case-sensitive String equality.
 */
package com.a4x.devicesessionmanager

private class SnMatchPredicate(private val sn: String) : (FRPSessionInfo) -> Boolean {
    override fun invoke(it: FRPSessionInfo): Boolean = it.sn == sn
}
