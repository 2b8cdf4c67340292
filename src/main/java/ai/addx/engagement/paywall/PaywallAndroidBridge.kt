/*
 * Connects a WebView page to native paywall handling. install registers a message listener under
 * an interface name, limited to the given origin rules. Each page message passes through
 * postMessage to the dispatcher, and each response comes back to the page as an evaluated callback
 * script.
 */
package ai.addx.engagement.paywall

import android.webkit.WebView
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import java.lang.ref.WeakReference

internal class PaywallAndroidBridge(
    webView: WebView,
    private val dispatcher: PaywallBridgeDispatcher,
) {
    /**
     * Held weakly so the bridge does not keep the WebView alive; once the view is collected,
     * responses are dropped.
     */
    private val webViewRef = WeakReference(webView)

    internal fun postMessage(rawMessage: String, requestId: String?) {
        val webView = webViewRef.get()
        dispatcher.dispatch(rawMessage, requestId) { responseJson ->
            val callbackScript = PaywallBridgeCallbackScript.build(responseJson)
            // post runs the script on the view's UI thread, as evaluateJavascript requires,
            // whatever thread the dispatcher replies from.
            webView?.post {
                webView.evaluateJavascript(callbackScript, null)
            }
        }
    }

    companion object {
        internal const val DEFAULT_INTERFACE_NAME = "paywallAndroid"

        fun install(
            webView: WebView,
            dispatcher: PaywallBridgeDispatcher,
            allowedOriginRules: Set<String>,
            interfaceName: String = DEFAULT_INTERFACE_NAME,
        ): PaywallAndroidBridge? {
            // Returns null without registering anything when the WebView lacks message listener
            // support.
            if (!WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
                return null
            }

            return PaywallAndroidBridge(webView, dispatcher).also {
                WebViewCompat.addWebMessageListener(
                    webView,
                    interfaceName,
                    allowedOriginRules,
                ) { _, message, _, _, _ ->
                    // Forward the page's message to the bridge
                    val rawMessage = message.data ?: return@addWebMessageListener
                    it.postMessage(rawMessage, null)
                }
            }
        }
    }
}
