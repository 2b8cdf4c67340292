/*
 * Returns the passed flag; long-press split defaults to off.
 */
package com.ai.guard.taltelor.modules.home

object NativeSplitChecker {
    fun canEnterNativeSplitByLongPress(enabled: Boolean = false): Boolean {
        return enabled
    }
}
