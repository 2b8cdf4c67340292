/*
 * Routes a paywall open request to an H5 page or a Flutter fallback. The init payload is
 * serialized with the host context first, then a non-blank debug URL override is used directly, or
 * resolveConfig supplies the H5 URL. URLs rejected by PaywallH5UrlPolicy, and config errors, fall
 * back to Flutter with a reason. openH5 and openFlutter are always invoked on the main thread.
 */
package ai.addx.engagement.paywall

import android.os.Handler
import android.os.Looper

internal class PaywallOpenCoordinator(
  private val resolveConfig: (
    forceRefresh: Boolean,
    callback: (Result<PaywallH5Config>) -> Unit
  ) -> Unit,
  private val openH5: (h5Url: String, initPayloadJson: String) -> Unit,
  private val openFlutter: (PaywallOpenFallback) -> Unit,
  private val resolveHostContext: () -> PaywallHostContext? = { null }
) {
  private val mainHandler = Handler(Looper.getMainLooper())

  fun open(request: PaywallOpenRequest) {
    val initPayloadJson = request.initPayload.toJsonString(resolveHostContext())
    // A blank override counts as absent, so config resolution runs instead.
    val debugH5UrlOverride = request.debugH5UrlOverride?.takeIf { it.isNotBlank() }
    if (debugH5UrlOverride != null) {
      openH5UrlOrFallback(
        debugH5UrlOverride,
        initPayloadJson,
        request.allowInsecureDebugH5UrlOverride
      )
      return
    }

    // The callback's thread is not assumed; both branches hop to the main thread themselves.
    resolveConfig(request.forceRefreshConfig) { result ->
      result.getOrNull()?.let { config ->
        openH5UrlOrFallback(config.h5Url, initPayloadJson, allowInsecureDebugUrl = false)
      }
      // Unavailable maps to ConfigUnavailable and any other failure to ConfigFailed; exceptions
      // that are not PaywallH5ConfigError pass a null error.
      result.exceptionOrNull()?.let { error ->
        openFlutterOnMain(
          PaywallOpenFallback(
            reason = if (error is PaywallH5ConfigError.Unavailable) {
              PaywallOpenFallbackReason.ConfigUnavailable
            } else {
              PaywallOpenFallbackReason.ConfigFailed
            },
            error = error as? PaywallH5ConfigError
          )
        )
      }
    }
  }

  private fun openH5UrlOrFallback(
    h5Url: String?,
    initPayloadJson: String,
    allowInsecureDebugUrl: Boolean
  ) {
    // Only the debug override path can allow insecure URLs; config URLs always use the strict
    // check.
    if (h5Url.isNullOrBlank() || !PaywallH5UrlPolicy.isAllowed(h5Url, allowInsecureDebugUrl)) {
      openFlutterOnMain(
        PaywallOpenFallback(
          reason = PaywallOpenFallbackReason.InvalidUrl,
          h5Url = h5Url
        )
      )
      return
    }
    if (Looper.myLooper() == Looper.getMainLooper()) {
      openH5(h5Url, initPayloadJson)
    } else {
      mainHandler.post { openH5(h5Url, initPayloadJson) }
    }
  }

  private fun openFlutterOnMain(fallback: PaywallOpenFallback) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      openFlutter(fallback)
    } else {
      mainHandler.post { openFlutter(fallback) }
    }
  }
}
