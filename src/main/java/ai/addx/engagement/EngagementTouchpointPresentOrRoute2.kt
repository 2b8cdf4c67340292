/*
 * Stateless singleton completion that accepts a result and discards it, success and failure alike.
 */
package ai.addx.engagement

import kotlin.jvm.internal.Lambda

internal object EngagementTouchpointPresentOrRoute2 : Lambda<Unit>(1), Function1<Result<Any?>, Unit> {
    override fun invoke(result: Result<Any?>) {
        onResult(result)
    }

    private fun onResult(result: Result<Any?>) = Unit
}
