package com.ai.guard.taltelor.modules

import java.util.Locale

internal object PromoSlotResolver {
    private val vhSlots = HomePromoEngagementSlots("vh_home_banner", "vh_home_popup")
    private val vnSlots = HomePromoEngagementSlots("vn_home_banner", "vn_home_popup")
    private val kbSlots = HomePromoEngagementSlots("kb_home_banner", "kb_home_popup")

    /**
     * Picks the banner/popup slots for the given package name (case-insensitive);
     * null or unknown values fall back to the vh slots.
     */
    fun resolve(packageName: String?): HomePromoEngagementSlots {
        // Lowercasing with Locale.ROOT keeps matching the same in every locale; for example
        // "KiwiBit" gets the kb slots and null gets vh.
        return when (packageName?.lowercase(Locale.ROOT)) {
            "vn", "viconature" -> vnSlots
            "kb", "kiwibit" -> kbSlots
            else -> vhSlots
        }
    }
}
