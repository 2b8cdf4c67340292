/*
 * Wraps response JSON, inserted as is, in a call to the page's callback.
 */
package ai.addx.engagement.paywall

object PaywallBridgeCallbackScript {
    fun build(responseJson: String): String {
        return "window.PaywallBridgeNativeCallback($responseJson)"
    }
}
