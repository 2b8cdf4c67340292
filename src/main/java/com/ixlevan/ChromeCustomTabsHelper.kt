/*
 * Opens URLs in Chrome Custom Tabs with a white toolbar and navigation bar and, when it loads, a
 * custom close icon, then brings the calling activity back to the front on request. openUrl and
 * openUrlForPayment both store a weak reference to the activity and build their intent through
 * buildPaymentIntent. The payment path first picks a provider package with findCustomTabsPackage
 * and tries to bind that provider's service to get a session. closeCustomTabs acts only on the
 * stored reference, so it does something only after an open method has run, and it clears the
 * reference on every call.
 */
package com.ixlevan

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.VectorDrawable
import android.os.Handler
import android.os.Looper

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import ai.addx.engagement.internal.builders.DeferredCallbackRunner

import com.belvovia.common.utils.LogUtils

import java.lang.ref.WeakReference

/**
 * Helper class for launching URLs in Chrome Custom Tabs
 * Features: Professional toolbar color theming, session optimization, back button support
 */
internal object ChromeCustomTabsHelper {
    /**
     * Held weakly so the helper does not keep a destroyed activity alive; each open call replaces
     * the previous value.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Attaches the session when one is given, or builds a session-less intent for null; both open
     * paths share these same colours and icon settings.
     */
    private fun buildPaymentIntent(
        activity: Activity,
        session: CustomTabsSession?
    ): CustomTabsIntent {
        // ========== 工具栏和导航栏都设为白色 ==========
        val lightScheme = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(Color.WHITE)
            .setNavigationBarColor(Color.WHITE)  // 底部导航栏也设为白色
            .setNavigationBarDividerColor(Color.TRANSPARENT)
            .build()

        // Repeats the light colours, so the toolbar stays white even when the device uses dark
        // mode.
        val darkScheme = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(Color.WHITE)  // 暗色模式也保持白色
            .setNavigationBarColor(Color.WHITE)
            .setNavigationBarDividerColor(Color.TRANSPARENT)
            .build()

        // ========== 使用自定义返回箭头图标 ==========
        val customBackIcon = try {
            // The safe cast yields null for any drawable that is not a VectorDrawable, which
            // leaves the browser's default close button.
            val vectorDrawable =
                ContextCompat.getDrawable(activity, R.drawable.ic_custom_tab_back) as? VectorDrawable
            vectorDrawable?.let {
                // Rasterised at the drawable's intrinsic pixel size, e.g. 72x72 gives a 72x72 ARGB
                // bitmap, because setCloseButtonIcon takes a Bitmap; a zero size makes
                // createBitmap throw, and the catch turns that into null.
                val bitmap = Bitmap.createBitmap(
                    it.intrinsicWidth,
                    it.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                it.setBounds(0, 0, canvas.width, canvas.height)
                it.draw(canvas)
                bitmap
            }
        } catch (e: Exception) {
            LogUtils.e("ChromeCustomTabs", "Failed to load custom back icon", e)
            null
        }
        // Forces the light scheme, hides the page title, lets the URL bar hide on scroll and turns
        // off sharing and instant apps.
        val intentBuilder = CustomTabsIntent.Builder(session)
            .setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
            .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, lightScheme)
            .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, darkScheme)
            .setShowTitle(false)
            .setUrlBarHidingEnabled(true)
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            .setInstantAppsEnabled(false)


        // 设置关闭按钮图标
        customBackIcon?.let {
            intentBuilder.setCloseButtonIcon(it)
        }

        return intentBuilder.build()
    }

    /**
     * Find the appropriate Custom Tabs provider package
     */
    private fun findCustomTabsPackage(activity: Activity): String? {
        val pm = activity.packageManager
        // Only used to ask which apps can view web links; no request is made to it.
        val url = "http://www.example.com"

        // Get default browser package
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        val defaultBrowser = pm.resolveActivity(intent, 0)
        val defaultBrowserPackage = defaultBrowser?.activityInfo?.packageName

        // Find all packages that handle http/https
        val resolvedActivityList = pm.queryIntentActivities(intent, 0)
        val packagesSupportingCustomTabs = mutableListOf<String>()

        // Keeps only handlers that also resolve the Custom Tabs connection service inside their
        // own package.
        for (info in resolvedActivityList) {
            // Check if this package supports Custom Tabs service
            val serviceIntent = Intent().apply {
                action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
                setPackage(info.activityInfo.packageName)
            }
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }

        // Priority: Chrome > Default Browser > First Available
        return when {
            // Chrome wins whenever it qualifies, then the default browser if it qualifies, else
            // the first match, or null when the list is empty.
            packagesSupportingCustomTabs.contains("com.android.chrome") -> "com.android.chrome"
            defaultBrowserPackage != null && packagesSupportingCustomTabs.contains(
                defaultBrowserPackage
            ) -> defaultBrowserPackage

            else -> packagesSupportingCustomTabs.firstOrNull()
        }
    }

    /**
     * Close Custom Tabs and return to the app
     */
    fun closeCustomTabs() {
        try {
            val activity = activityRef?.get()
            // Skipped when the reference was never set, the activity was collected or it is
            // finishing; the finally block still clears the reference.
            if (activity != null && !activity.isFinishing) {
                LogUtils.d("ChromeCustomTabs", "Closing Custom Tabs using CLEAR_TOP flag")

                // 使用 CLEAR_TOP 清理任务栈，回到该 Activity
                val intent = Intent(activity, activity.javaClass).apply {
                    // CLEAR_TOP with SINGLE_TOP brings back the existing instance of the
                    // activity's own class and drops what sits above it in its task, instead of
                    // creating a new instance.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // After the restart, a DeferredCallbackRunner built from the activity and 21 is
                // posted to the main looper with a 300 ms delay.
                activity.startActivity(intent)

                // 延迟 300ms 后对原 Activity 执行后续处理
                Handler(Looper.getMainLooper()).postDelayed(DeferredCallbackRunner(activity,21), 300)
            }
        } catch (e: Exception) {
            LogUtils.e("ChromeCustomTabs", "Failed to close Custom Tabs", e)
        } finally {
            // Cleared even on failure, so a repeat call does nothing until an open method sets the
            // reference again.
            activityRef = null
        }
    }

    /**
     * Open URL in Chrome Custom Tabs with professional toolbar styling
     *
     * Features:
     * - Custom back button icon from VectorDrawable
     *
     * @param activity The Activity context
     * @param url The URL to open
     */
    fun openUrl(activity: Activity, url: String) {
        try {
            // 保存弱引用用于关闭操作
            activityRef = WeakReference(activity)

            // Build the Custom Tabs intent without a session
            val customTabsIntent = buildPaymentIntent(activity, session = null)

            // No package is set here, so the system chooses the handler; any exception falls back
            // to a plain ACTION_VIEW intent for the same URL.
            customTabsIntent.launchUrl(activity, url.toUri())

        } catch (e: Exception) {
            LogUtils.e("ChromeCustomTabs", "Failed to open Custom Tabs", e)
            // Fallback to system browser
            activity.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
        }
    }

    /**
     * Opens a URL for payment processing in Chrome Custom Tabs
     * Uses session-based approach for better control over the payment flow
     *
     * @param activity Activity context
     * @param url Payment URL to open
     * @return true if Custom Tabs was launched successfully, false if should fallback to WebView
     */
    fun openUrlForPayment(activity: Activity, url: String): Boolean {
        // Returns true once a launch has started or the bind succeeded; after a successful bind
        // the launch itself happens later, in the connection callback.
        return try {
            activityRef = WeakReference(activity)
            val uri = url.toUri()

            // Null means no installed app offers the Custom Tabs service, and false tells the
            // caller to use a WebView instead.
            val packageName = findCustomTabsPackage(activity)
            if (packageName == null) {
                LogUtils.w("ChromeCustomTabs", "No Custom Tabs provider found, should fallback to WebView")
                return false
            }

            val connection = object : CustomTabsServiceConnection() {
                override fun onCustomTabsServiceConnected(
                    name: ComponentName,
                    client: CustomTabsClient
                ) {
                    // Warms the browser up and opens a session before launching, then unbinds at
                    // once so the connection is not kept.
                    client.warmup(0L)
                    val session = client.newSession(null)
                    val customTabsIntent = buildPaymentIntent(activity, session)
                    // Pinning the package makes the tab open in the provider that was just bound,
                    // not in whatever the system would pick.
                    customTabsIntent.intent.setPackage(packageName)
                    customTabsIntent.launchUrl(activity, uri)
                    activity.unbindService(this)
                    LogUtils.d("ChromeCustomTabs", "Opened payment URL with Custom Tabs session (package: $packageName)")
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    LogUtils.d("ChromeCustomTabs", "CustomTabsService disconnected")
                }
            }

            // A false result means the bind could not start, so a session-less intent aimed at the
            // same package is tried instead.
            val bound = CustomTabsClient.bindCustomTabsService(activity, packageName, connection)

            if (!bound) {
                LogUtils.w("ChromeCustomTabs", "Failed to bind CustomTabsService, trying without session")
                try {
                    val builder = buildPaymentIntent(activity, null)
                    builder.intent.setPackage(packageName)
                    builder.launchUrl(activity, uri)
                    true
                } catch (e: Exception) {
                    LogUtils.e("ChromeCustomTabs", "Failed to launch Custom Tabs without session", e)
                    false
                }
            } else {
                true
            }
        } catch (e: Exception) {
            // Exceptions thrown before or during binding, such as from the package queries, end up
            // here and return false.
            LogUtils.e("ChromeCustomTabs", "Failed to open Custom Tabs for payment", e)
            false
        }
    }
}
