/*
 * Shared completion for a result-returning call that discards the result, whether success or
 * failure.
 */
package ai.addx.engagement

import kotlin.jvm.internal.Lambda

internal object EngagementTouchpointPresentOrRoute1 : Lambda<Unit>(1), Function1<Result<Any?>, Unit> {
    override fun invoke(result: Result<Any?>) {
        onResult(result)
    }

    private fun onResult(result: Result<Any?>) = Unit
}
