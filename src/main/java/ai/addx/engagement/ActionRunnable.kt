/*
 * Wraps a Kotlin lambda so it can be passed where a `Runnable` is expected.
 */
package ai.addx.engagement

internal class ActionRunnable(private val action: () -> Unit) : Runnable {
    override fun run() { action() }
}
