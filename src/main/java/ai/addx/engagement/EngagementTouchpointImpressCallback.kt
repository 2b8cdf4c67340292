/*
 * Records that a touchpoint was shown: it reports the impression locally, then sends it for the
 * slot and experiment key through the SDK's API, if one is set.
 */
package ai.addx.engagement

import kotlin.jvm.internal.Lambda

internal class EngagementTouchpointImpressCallback(
        private val slot: String,
        private val touchpoint: TouchpointView,
        private val sn: String,
        private val sdk: EngagementSDK,
        private val experimentKey: String
    ) : Lambda<Unit>(0), () -> Unit {
        override fun invoke() {
            impress()
        }

        private fun impress() {
            EngagementTouchpoint.emitImpressed(slot, touchpoint, sn)
            sdk.api?.impress(slot, experimentKey) { }
        }
    }
