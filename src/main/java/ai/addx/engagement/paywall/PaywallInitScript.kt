/*
 * Builds a self-invoking JavaScript snippet that stores the Base64 init payload on window and
 * passes it to initPaywall if defined.
 */
package ai.addx.engagement.paywall

import android.util.Base64

internal object PaywallInitScript {
  fun build(initPayloadJson: String): String {
    // With NO_WRAP the Base64 text has no quotes or line breaks, so it fits inside the
    // single-quoted literal.
    val encoded = Base64.encodeToString(initPayloadJson.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    return "(function(){" +
      "window.__paywallNativeInit='$encoded';" +
      "if(window.initPaywall){window.initPaywall('$encoded');return true;}" +
      "return false;" +
      "})()"
  }
}
