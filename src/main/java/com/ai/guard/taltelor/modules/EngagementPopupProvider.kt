/*
 * Stateless PopupBannerProvider that forwards every call to the engagement SDK: configuration
 * status is read from EngagementSDK, while popup checks and banner rendering go to
 * EngagementTouchpoint for the given slot name.
 */
package com.ai.guard.taltelor.modules

import ai.addx.engagement.EngagementSDK
import ai.addx.engagement.EngagementTouchpoint
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import Callbacks2.Callback

internal object EngagementPopupProvider : PopupBannerProvider {

    override fun isConfigured(): Boolean = EngagementSDK.isConfigured

    /**
     * onMiss is passed straight through, so EngagementTouchpoint.check decides when it is invoked.
     */
    override fun checkPopup(slotName: String, host: AppCompatActivity, onMiss: Callback<Unit>) {
        EngagementTouchpoint.check(slotName, host, null, onMiss)
    }

    override fun renderBanner(
        slotName: String,
        container: FrameLayout,
        onContentSizeChange: (Int, Int) -> Unit
    ) {
        EngagementTouchpoint.proactive(slotName, container, null, onContentSizeChange)
    }
}
