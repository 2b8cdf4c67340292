/*
 * Hosts a full-screen WebView that loads the page URL passed in the launch intent and draws behind
 * transparent system bars. onCreate reads the extras and builds a frame holding the WebView and a
 * hidden error text. It then tracks bar and cutout insets, keeps navigation on the page's origin
 * and wires a bridge dispatcher before loading. The init script, built from the intent's JSON
 * payload plus the current insets and density, runs after each page finish and whenever the
 * dispatcher asks for it, while inset changes push a smaller viewport update. Load errors or a
 * failed bridge install swap the WebView for the error text.
 */
package ai.addx.engagement.paywall

import ai.addx.engagement.EngagementSDK
import ai.addx.engagement.R
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

@SuppressLint("SetJavaScriptEnabled")
class PaywallWebViewActivity : Activity() {
    private lateinit var webView: WebView
    private lateinit var errorView: TextView
    private lateinit var h5Uri: Uri
    private var initPayloadJson: String = "{}"
    /**
     * Last known insets in pixels, ordered top, right, bottom, left; all zero until the first
     * insets pass reports real values.
     */
    private var systemBarInsets: PaywallSystemBarInsetsPx = PaywallSystemBarInsetsPx(0, 0, 0, 0)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draw edge to edge behind transparent system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        setSystemBarIconAppearance(PaywallSystemBarIconAppearance.DARK_ICONS)
        // Short-edges cutout mode lets content extend into the cutout area on P and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes =
                window.attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later this stops the system adding a contrast scrim behind the transparent
            // bars.
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        val h5Url = intent.getStringExtra(EXTRA_H5_URL)
        // Without a URL the activity closes at once, leaving webView, errorView and h5Uri
        // unassigned, which is why onDestroy checks isInitialized.
        if (h5Url.isNullOrBlank()) {
            finish()
            return
        }
        h5Uri = Uri.parse(h5Url)
        initPayloadJson = intent.getStringExtra(EXTRA_INIT_PAYLOAD_JSON) ?: "{}"

        val root =
            FrameLayout(this).apply {
                id = R.id.paywall_h5_root
                setBackgroundColor(initialBackgroundColor)
            }

        webView =
            WebView(this).apply {
                id = R.id.paywall_h5_webview
                setBackgroundColor(initialBackgroundColor)
            }
        errorView =
            TextView(this).apply {
                id = R.id.paywall_h5_error
                text = "Paywall unavailable"
                setBackgroundColor(Color.rgb(245, 247, 248))
                setTextColor(Color.rgb(31, 35, 36))
                textSize = 18f
                gravity = Gravity.CENTER
                visibility = View.GONE
            }

        root.addView(webView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        root.addView(errorView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        setContentView(root)
        // Reads bar and cutout insets ignoring visibility, so hidden bars still count. Only a
        // changed value triggers a viewport push, posted to the WebView's queue, and the insets
        // are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInsets ->
            val insets =
                windowInsets.getInsetsIgnoringVisibility(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(),
                )
            val px = PaywallSystemBarInsetsPx(insets.top, insets.right, insets.bottom, insets.left)
            if (px != systemBarInsets) {
                systemBarInsets = px
                if (::webView.isInitialized) {
                    webView.post { pushViewportUpdate() }
                }
            }
            windowInsets
        }
        // Requests an insets pass so the first values arrive without waiting for a layout change.
        ViewCompat.requestApplyInsets(root)

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = false
            allowContentAccess = false
            mediaPlaybackRequiresUserGesture = true
        }

        webView.webViewClient =
            object : WebViewClient() {
                override fun onPageFinished(
                    view: WebView,
                    url: String?,
                ) {
                    // Runs after every page finish, reloads included, so each page gets the init
                    // script with the insets known at that moment.
                    webView.post { evaluateInitScript() }
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError,
                ) {
                    // This callback only swaps to the error view for main-frame failures, so a
                    // failed subresource leaves the page shown; the older callback below reacts to
                    // any error it gets.
                    if (request.isForMainFrame) showErrorView()
                }

                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String,
                ) {
                    showErrorView()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean {
                    // Returning true stops the WebView from following the link, so only
                    // navigations whose scheme, host and port string match the loaded page proceed
                    // in place.
                    return originOf(request.url) != originOf(h5Uri)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String,
                ): Boolean {
                    return originOf(Uri.parse(url)) != originOf(h5Uri)
                }
            }

        // The dispatcher gets only the page's origin plus callbacks to rerun the init script,
        // close the activity and set bar icon appearance; a logger is passed only when the SDK has
        // a host logger.
        val dispatcher =
            PaywallBridgeDispatcher(
                EngagementSDK.paywallHostProviders,
                setOf(originOf(h5Uri)),
                { webView.post { evaluateInitScript() } },
                { finish() },
                { request -> setSystemBarIconAppearance(request.iconAppearance) },
                EngagementSDK.paywallBridgeLogger?.let { hostLogger ->
                    PaywallBridgeLogger { event -> logBridgeEvent(hostLogger, this, event) }
                },
            )
        val javascriptInterface =
            PaywallAndroidBridge.install(
                webView,
                dispatcher,
                setOf(originOf(h5Uri)),
            )
        // A null result from install means no bridge was set up, so the error text covers the page
        // before it even loads.
        if (javascriptInterface == null) {
            showErrorView()
        }

        webView.loadUrl(h5Url)
    }

    override fun onDestroy() {
        // onCreate may have returned before webView was assigned, hence the check.
        if (::webView.isInitialized) {
            webView.destroy()
        }
        super.onDestroy()
    }

    private fun evaluateInitScript() {
        // Merges the current insets and density into the launch payload on each run, so reruns
        // reflect insets that changed after launch.
        val enriched =
            PaywallViewportContext.enrich(
                initPayloadJson,
                systemBarInsets,
                resources.displayMetrics.density,
            )
        webView.evaluateJavascript(PaywallInitScript.build(enriched), null)
    }

    private fun pushViewportUpdate() {
        // Carries only insets and density, not the full payload.
        val js = PaywallViewportContext.updateScript(systemBarInsets, resources.displayMetrics.density)
        webView.evaluateJavascript(js, null)
    }

    internal fun setSystemBarIconAppearance(appearance: PaywallSystemBarIconAppearance) {
        // DARK_ICONS maps to a light bar appearance, which Android draws with dark icons; any
        // other value gives light icons. The controller calls are null-safe.
        val useLightIcons = appearance == PaywallSystemBarIconAppearance.DARK_ICONS
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller?.isAppearanceLightStatusBars = useLightIcons
        controller?.isAppearanceLightNavigationBars = useLightIcons
    }

    private fun showErrorView() {
        webView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
    }

    companion object {
        private const val EXTRA_H5_URL = "ai.addx.engagement.paywall.H5_URL"
        private const val EXTRA_INIT_PAYLOAD_JSON = "ai.addx.engagement.paywall.INIT_PAYLOAD_JSON"
        internal val initialBackgroundColor = Color.WHITE

        fun intent(
            context: Context,
            h5Url: String,
            initPayloadJson: String,
        ): Intent {
            // onCreate finishes without the URL extra and falls back to an empty JSON object
            // without the payload extra.
            return Intent(context, PaywallWebViewActivity::class.java)
                .putExtra(EXTRA_H5_URL, h5Url)
                .putExtra(EXTRA_INIT_PAYLOAD_JSON, initPayloadJson)
        }

        /**
         * Builds scheme, then "://", then host, and adds ":port" only when the URI writes a port.
         * Uri.port is -1 when none is written, so a URL naming its default port, such as 443 for
         * https, yields a different string from one that omits it, and the two count as different
         * origins.
         */
        private fun originOf(uri: Uri): String {
            val builder = StringBuilder()
                .append(uri.scheme)
                .append("://")
                .append(uri.host)
            val port = uri.port
            if (port != -1) {
                builder.append(":").append(port)
            }
            return builder.toString()
        }

        private fun logBridgeEvent(
            hostLogger: PaywallBridgeLogger,
            activity: PaywallWebViewActivity,
            event: PaywallBridgeLogEvent,
        ) {
            // The event is copied with urlHost set to the loaded page's host, so the host logger
            // sees that host whatever the event carried.
            hostLogger.log(event.copy(urlHost = activity.h5Uri.host))
        }
    }
}
