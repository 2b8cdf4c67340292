/*
 * Handles a call-to-action tap on one touchpoint by reporting the click for the slot and device,
 * then opening the touchpoint's action through the SDK.
 */
package ai.addx.engagement

import kotlin.jvm.internal.Lambda

internal class EngagementTouchpointCtaClickCallback(
        private val slot: String,
        private val touchpoint: TouchpointView,
        private val sn: String,
        private val sdk: EngagementSDK
    ) : Lambda<Unit>(0), () -> Unit {
        override fun invoke() {
            ctaClicked()
        }

        private fun ctaClicked() {
            // The click is reported before the action opens, so it is recorded even if opening
            // throws.
            EngagementTouchpoint.emitCtaClicked(slot, touchpoint, sn)
            EngagementTouchpoint.openAction(sdk, touchpoint, slot, sn)
        }
    }
