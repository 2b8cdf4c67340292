/*
 * Handles dismissal of a touchpoint by reporting it, dropping the slot's cached entry, telling the
 * API under the experiment key, then emptying the optional container.
 */
package ai.addx.engagement

import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

internal class EngagementTouchpointDismissCallback(
        private val slot: String,
        private val touchpoint: TouchpointView,
        private val sn: String,
        private val sdk: EngagementSDK,
        private val experimentKey: String,
        private val containerToClear: ViewGroup?
    ) : Lambda<Unit>(0), () -> Unit {
        override fun invoke() {
            dismissAndClear()
        }

        private fun dismissAndClear() {
            EngagementTouchpoint.emitDismissed(slot, touchpoint, sn)
            sdk.cache.invalidate(slot)
            // Skipped when the SDK has no API, and the empty completion ignores the outcome.
            sdk.api?.dismiss(slot, experimentKey) { }
            containerToClear?.removeAllViews()
        }
    }
