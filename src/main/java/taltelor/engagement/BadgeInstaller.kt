package taltelor.engagement

import ai.addx.engagement.EngagementContext
import ai.addx.engagement.EngagementTouchpoint

import android.util.Log
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView

import com.ai.addx.model.DeviceBean
import com.ai.addxvideo.R
import com.ai.addxvideo.engagement.VipDeviceBadgeView

object BadgeInstaller {

    /**
     * Installs, refreshes, or removes the badge in [container].
     *
     * The badge is cleared when [bean] is null or not eligible.
     *
     * @param container The container that holds the badge.
     * @param bean      The device to show the badge for, or null to clear.
     */
    @JvmStatic
    fun install(container: ViewGroup?, bean: DeviceBean?) {
        if (container == null) return

        // The "nil" fallback is used only in the log line below.
        val sn = bean?.serialNumber ?: "nil"
        val eligible = bean?.let { eligibleEngagementSlots(it).contains("home_page_device_badge") } ?: false
        // The container hash is masked to its low 16 bits to keep the log short, so two containers
        // can print the same value.
        Log.d("DeviceCardBadge", "[BadgeInt.install] sn=$sn container=${System.identityHashCode(container) and 0xFFFF} eligible=$eligible")

        // Walk up the hierarchy to find the name TextView.
        val deviceName: TextView? = run {
            // The search starts at the container itself and walks up through parent ViewGroups. It
            // stops at the first ancestor that holds item_device_name, or yields null at the root.
            var node: ViewParent? = container
            while (node is ViewGroup) {
                node.findViewById<TextView>(R.id.item_device_name)?.let { return@run it }
                node = node.parent
            }
            null
        }
        // This also runs when the bean is null or ineligible, so clearing the badge restores
        // unlimited width and 24dp end padding.
        if (deviceName != null) {
            val d = deviceName.resources.displayMetrics.density
            if (eligible) {
                // Converts dp to px with rounding. For example, 120dp at density 2.0 gives 240.5,
                // which becomes 240px.
                deviceName.maxWidth = (120 * d + 0.5f).toInt()
                deviceName.setPadding(deviceName.paddingLeft, deviceName.paddingTop, (8 * d + 0.5f).toInt(), deviceName.paddingBottom)
            } else {
                deviceName.maxWidth = Int.MAX_VALUE
                deviceName.setPadding(deviceName.paddingLeft, deviceName.paddingTop, (24 * d + 0.5f).toInt(), deviceName.paddingBottom)
            }
        }

        // A null bean and an ineligible bean both leave the container empty.
        if (bean == null) {
            container.removeAllViews()
            return
        }

        if (!eligible) {
            container.removeAllViews()
            return
        }

        // Create a fresh view per call.
        val badge = VipDeviceBadgeView(container.context)
        badge.bind(bean)
        EngagementTouchpoint.gate(
            slotName  = "home_page_device_badge",
            container = container,
            child     = badge,
            context   = EngagementContext(bean.serialNumber),
        )
    }
}
