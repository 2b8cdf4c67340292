/*
 * Keeps a counter. Callers capture its value, and it is bumped by advance() so that older captures
 * stop matching. Every method locks the instance, so runIfCurrent checks the version and runs its
 * action as one step.
 */
package com.ai.guard.taltelor.engagement

internal class PaywallAccountGeneration {
  private var version: Long = 0L

  @Synchronized
  fun capture(): Long = version

  @Synchronized
  fun advance(onAdvanced: () -> Unit = {}) {
    version += 1L
    // Runs while the lock is still held, so no capture can observe the new version before this
    // callback completes.
    onAdvanced()
  }

  @Synchronized
  fun isCurrent(capturedVersion: Long): Boolean = version == capturedVersion

  @Synchronized
  fun runIfCurrent(capturedVersion: Long, action: () -> Unit): Boolean {
    if (version != capturedVersion) return false
    action()
    return true
  }
}
