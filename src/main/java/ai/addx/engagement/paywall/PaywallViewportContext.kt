package ai.addx.engagement.paywall

import android.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Builds the `__paywallNativeViewport` payloads passed to the paywall web page.
 */
internal object PaywallViewportContext {
    /** CSS px = physical px / density. */
    private fun buildViewportJson(systemBarInsetsPx: PaywallSystemBarInsetsPx, density: Float): JsonObject {
        // A zero, negative, NaN or infinite density falls back to 1, so insets pass through as
        // physical px instead of dividing by zero. Example: top 96 px at density 2.5 gives 38.4.
        val scale = density.takeIf { it.isFinite() && it > 0f } ?: 1f
        return buildJsonObject {
            put("edgeToEdge", true)
            put(
                "safeAreaCssPx",
                buildJsonObject {
                    // Negative insets are clamped to 0 before scaling.
                    put("top", JsonPrimitive(systemBarInsetsPx.top.coerceAtLeast(0).toDouble() / scale))
                    put("right", JsonPrimitive(systemBarInsetsPx.right.coerceAtLeast(0).toDouble() / scale))
                    put("bottom", JsonPrimitive(systemBarInsetsPx.bottom.coerceAtLeast(0).toDouble() / scale))
                    put("left", JsonPrimitive(systemBarInsetsPx.left.coerceAtLeast(0).toDouble() / scale))
                },
            )
        }
    }

    /** Adds the viewport object to the init payload; returns the input unchanged if it is not a JSON object. */
    fun enrich(
        initPayloadJson: String,
        systemBarInsetsPx: PaywallSystemBarInsetsPx,
        density: Float,
    ): String {
        // Input that fails to parse, or parses to a non-object such as an array, is returned
        // unchanged.
        val root = runCatching { Json.parseToJsonElement(initPayloadJson).jsonObject }.getOrNull()
            ?: return initPayloadJson
        return buildJsonObject {
            // Existing keys are copied first, so any existing viewport key is replaced.
            root.forEach { (key, value) -> put(key, value) }
            put("viewport", buildViewportJson(systemBarInsetsPx, density))
        }.toString()
    }

    /** Script that stores `__paywallNativeViewport` and calls `updatePaywallViewport` if the page defines it. */
    fun updateScript(
        systemBarInsetsPx: PaywallSystemBarInsetsPx,
        density: Float,
    ): String {
        // With NO_WRAP, Base64 contains only letters, digits, +, / and =, so it sits inside single
        // quotes below with no escaping.
        val b64 = Base64.encodeToString(
            buildViewportJson(systemBarInsetsPx, density).toString().toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP,
        )
        // The expression evaluates to true only when the page defines updatePaywallViewport; the
        // window global keeps the value for later reads.
        return "(function(){window.__paywallNativeViewport='$b64';" +
            "if(window.updatePaywallViewport){window.updatePaywallViewport('$b64');return true;}" +
            "return false;})()"
    }
}
