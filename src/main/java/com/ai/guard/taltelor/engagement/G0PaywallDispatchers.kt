/*
 * Bundles the coroutine dispatcher for paywall I/O work; defaults() uses Dispatchers.IO, and
 * callers can pass another instead.
 */
package com.ai.guard.taltelor.engagement

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal data class G0PaywallDispatchers(
  val io: CoroutineDispatcher,
) {
  companion object {
    fun defaults(): G0PaywallDispatchers = G0PaywallDispatchers(
      io = Dispatchers.IO,
    )
  }
}
