/*
 * Runs the given suspend block once and returns its result unchanged.
 */
package com.ai.addxbind.devicebind.network

internal suspend fun <T> withRetry(block: suspend () -> T): T {
    return block()
}
