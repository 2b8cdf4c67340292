package ai.addx.engagement.paywall

import kotlinx.serialization.json.vicohome_1789958764_0O0oO00O

sealed class PaywallProviderResult {
    data class Success(val payload: vicohome_1789958764_0O0oO00O?) : PaywallProviderResult()

    /**
     * Only message is required; code defaults to the NativeFailed wire value.
     */
    data class Failure(
        val code: String = PaywallBridgeErrorCode.NativeFailed.wireValue,
        val message: String,
        val recoverable: Boolean? = null
    ) : PaywallProviderResult()
}
