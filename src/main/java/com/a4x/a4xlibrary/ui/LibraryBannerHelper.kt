/*
 * Shows a promo banner in the fragment's top banner container and hides it for VIP users. refresh
 * finds the container, asks EngagementTouchpoint.proactive to fill the library cloud promo slot,
 * and sets visibility both from the content-size callback and from the child count right after the
 * call. hidePayBanner sets a suppression flag that the callback reads, so a later size change
 * cannot show a hidden banner again. Each refresh clears that flag. initPayBanner and
 * showBannerState both refresh with the first device's serial number.
 */
package com.a4x.a4xlibrary.ui

import ai.addx.engagement.EngagementContext
import ai.addx.engagement.EngagementSDK
import ai.addx.engagement.EngagementTouchpoint
import android.view.View
import android.widget.FrameLayout
import com.a4x.a4xlibrary.R
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.DeviceManager
import com.ai.addxbase.mvvm.BaseFragment
import taltelor.prefs.AppPreferences

class LibraryBannerHelper(var fragment: BaseFragment, var rootView: View) {

    /**
     * Cached by refresh or hidePayBanner, so a later hide can reuse it without another lookup.
     */
    private var bannerContainer: FrameLayout? = null
    /**
     * Set by hidePayBanner and cleared by each refresh. The size callback and the post-render
     * check both read it.
     */
    private var bannerSuppressed = false

    public fun checkBannerState() {
        // isAdded is checked first because requireActivity throws when the fragment is not
        // attached.
        if (fragment.isAdded &&
            AppPreferences.getInstance(fragment.requireActivity()).isUserVip
        ) {
            hidePayBanner()
        }
    }

    fun hidePayBanner() {
        bannerSuppressed = true
        // Falls back to a view lookup when refresh has not cached the container yet. If the view
        // is missing, only the flag changes.
        val container = bannerContainer ?: rootView.findViewById<FrameLayout>(R.id.top_banner_container)
        container?.let {
            bannerContainer = it
            it.removeAllViews()
            it.visibility = View.GONE
        }
    }

    private fun getFirstDeviceSerialNumber(): String? {
        // Null when there are no devices, and then the context is built with a null sn.
        return DeviceManager.getInstance().all.firstOrNull()?.serialNumber
    }

    public fun initPayBanner() {
        refresh(getFirstDeviceSerialNumber())
    }

    public fun refresh(deviceSerialNumber: String? = getFirstDeviceSerialNumber()) {
        // Returns with no state change when the layout has no banner container.
        val container = rootView.findViewById<FrameLayout>(R.id.top_banner_container) ?: return
        bannerContainer = container
        // Reset so that refresh can show the banner again after an earlier hide.
        bannerSuppressed = false
        if (!EngagementSDK.isConfigured) {
            LogUtils.d(TAG, "EngagementSDK not configured; skip slot=$LIBRARY_CLOUD_PROMO_SLOT")
            container.visibility = View.GONE
            return
        }
        LogUtils.d(
            TAG,
            "proactive evaluate slot=$LIBRARY_CLOUD_PROMO_SLOT " +
                "sn=$deviceSerialNumber beforeVisibility=${container.visibility} " +
                "childCount=${container.childCount}"
        )
        EngagementTouchpoint.proactive(
            slotName = LIBRARY_CLOUD_PROMO_SLOT,
            container = container,
            context = EngagementContext(sn = deviceSerialNumber)
                ) { _, contentHeight ->
                LogUtils.d(
                    TAG,
                    "content size changed slot=$LIBRARY_CLOUD_PROMO_SLOT height=$contentHeight " +
                        "suppressed=$bannerSuppressed childCount=${container.childCount}"
                )
                // Visible only while there is content and the banner has not been hidden
                container.visibility = if (!bannerSuppressed && contentHeight > 0) View.VISIBLE else View.GONE
            }

            // Handles children already present when proactive returns. For example, childCount 1
            // and not suppressed makes it VISIBLE at once. Suppressed with children leaves
            // visibility as it was, and zero children hides it.
            if (!bannerSuppressed && container.childCount > 0) {
                container.visibility = View.VISIBLE
                LogUtils.d(
                    TAG,
                    "snapshot rendered slot=$LIBRARY_CLOUD_PROMO_SLOT; force visible " +
                        "childCount=${container.childCount}"
            )
        } else if (container.childCount == 0) {
            container.visibility = View.GONE
            LogUtils.d(TAG, "no snapshot rendered slot=$LIBRARY_CLOUD_PROMO_SLOT; keep hidden")
        }
    }

    public fun showBannerState() {
        refresh(getFirstDeviceSerialNumber())
    }

    public fun reportBannerShowIfNeed() {

    }

    companion object {
        private const val TAG = "LibraryBannerHelper"
        private const val LIBRARY_CLOUD_PROMO_SLOT = "library_cloud_promo"
    }
}
