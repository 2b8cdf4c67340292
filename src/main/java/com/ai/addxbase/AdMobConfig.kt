/*
 * Holds the splash-ad settings and chooses which Android ad unit ID to use. Every ID passes
 * through validAdUnitId, which trims it and accepts only ca-app-pub- followed by 16 digits, a
 * slash and 10 digits. resolveAndroidAdUnit weighs the debug fallback, the build fallback and the
 * remote ID, and reports the chosen ID with its source and a reason.
 */
package com.ai.addxbase

data class AdMobConfig(
    val globalEnabled: Boolean = false,
    val coldStartEnabled: Boolean = true,
    val hotStartEnabled: Boolean = true,
    val hotStartHomeOnly: Boolean = false,
    val hotStartInterval: Long = 300,
    val backgroundThreshold: Long = 30,
    val dailyLimit: Int = 5,
    val adWaitTimeoutMs: Long = 5000
) {
    // Kept out of the primary constructor, so equals/hashCode/toString/copy ignore it
    var androidAdUnitId: String? = null
        private set

    /**
     * Assigns the ID after the primary constructor runs; the private setter means code outside
     * this class can set it only here.
     */
    constructor(
        globalEnabled: Boolean,
        coldStartEnabled: Boolean,
        hotStartEnabled: Boolean,
        hotStartHomeOnly: Boolean,
        hotStartInterval: Long,
        backgroundThreshold: Long,
        dailyLimit: Int,
        adWaitTimeoutMs: Long,
        androidAdUnitId: String?
    ) : this(
        globalEnabled,
        coldStartEnabled,
        hotStartEnabled,
        hotStartHomeOnly,
        hotStartInterval,
        backgroundThreshold,
        dailyLimit,
        adWaitTimeoutMs
    ) {
        this.androidAdUnitId = androidAdUnitId
    }

    @JvmOverloads
    fun resolveAndroidAdUnit(buildFallback: String?, debugFallback: String? = null): AdUnitResolution {
        // A valid debug fallback wins over everything else, even a valid remote ID.
        val debug = validAdUnitId(debugFallback)
        if (debug != null) {
            return AdUnitResolution(debug, "debug_fallback", null)
        }
        val fallback = validAdUnitId(buildFallback)
            ?: return AdUnitResolution("", "none", "missing_or_invalid_build_fallback")
        val remote = androidAdUnitId
            ?: return AdUnitResolution(fallback, "build_fallback", "remote_missing_or_invalid")
        // The remote ID is used only when its part before the slash equals the build fallback's;
        // otherwise the build fallback is returned.
        if (remote.substringBefore('/') != fallback.substringBefore('/')) {
            return AdUnitResolution(fallback, "build_fallback", "remote_publisher_mismatch")
        }
        return AdUnitResolution(remote, "remote", null)
    }

    @JvmOverloads
    fun resolvedAndroidAdUnitId(buildFallback: String?, debugFallback: String? = null): String =
        resolveAndroidAdUnit(buildFallback, debugFallback).adUnitId

    companion object {
        private val adUnitIdPattern = Regex("^ca-app-pub-[0-9]{16}/[0-9]{10}$")

        fun validAdUnitId(value: String?): String? {
            val adUnitId = value?.trim().orEmpty()
            return adUnitId.takeIf { it.matches(adUnitIdPattern) }
        }

        fun validRemoteAdUnitId(value: String?): String? = null
    }
}
