/*
 * Extends the FlutterBoost activity so that every screen gets fixed-size fonts, a locale taken
 * from the saved language setting, edge-to-edge bars and back-gesture handling.
 * `attachBaseContext` swaps in the locale context before anything else runs. The final `onCreate`
 * then sets up the navigation bar and a transparent, light-appearance status bar, and subclasses
 * cannot skip that step. View lookups required by `AndroidExtensions` go to a private cache owned
 * by each activity. Of the API 34 back-gesture callbacks, only commit does anything: it sends a
 * back press to the FlutterBoost plugin.
 */
package com.ai.addxbase

import com.ai.addxbase.util.enableDialogEdgeToEdge
import android.app.Activity
import com.idlefish.flutterboost.FlutterBoost
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import android.window.BackEvent
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.core.view.WindowCompat
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.cytavel.kace.AndroidExtensionsBase
import java.util.Locale

open class FlutterAcitity : FlutterBoostActivity(), AndroidExtensions {

    /**
     * Each activity instance owns one cache, and every `findViewByIdCached` call goes through it.
     */
    private var viewCache = AndroidExtensionsImpl()

    companion object {
        //默认状态栏
        const val defaultFlag = 0
    }

    /**
     * 修正系统字体大小
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        // When the user's font scale is anything other than 1 (for example 1.3), the method copies
        // the configuration, sets fontScale back to 1 and returns resources from a new
        // configuration context. Text then ignores the system font size setting. A new context is
        // built on every call while the scale differs from 1.
        if (res.configuration.fontScale != 1f) {
            val newConfig = Configuration(res.configuration)
            newConfig.fontScale = 1f
            return createConfigurationContext(newConfig).resources
        }
        return res
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyNavigationBarEdgeToEdge()
        // `isLightStatus` true with colour 0 gives a transparent status bar drawn with light-bar
        // (dark content) appearance.
        setStatusBarAppearance(this, true, defaultFlag)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 设置状态栏颜色，并根据isLightStatus切换状态栏文字明暗
     */
    fun setStatusBarAppearance(
        activity: Activity,
        isLightStatus: Boolean,
        @ColorInt statusColor: Int
    ) {
        // Passes the activity's window to the Window overload, which does all the work.
        setStatusBarAppearance(activity.window, isLightStatus, statusColor)
    }

    /**
     * 设置状态栏颜色，并根据isLightStatus切换状态栏文字明暗
     */
    fun setStatusBarAppearance(
        window: Window,
        isLightStatus: Boolean,
        @ColorInt statusColor: Int
    ) {
        // `statusBarColor` is only honoured when the window draws system bar backgrounds and is
        // not translucent, so both flags are set before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = statusColor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android11适配
            window.insetsController?.let {
                if (isLightStatus) {    //黑色字体时状态栏内容取反
                    // Passing the same flag as both value and mask sets only the light-status bit
                    // and leaves the other appearance bits as they are.
                    it.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                } else {
                    // A value of 0 with the light-status mask clears just that bit.
                    it.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                }
            }
        } else {
            window.decorView.let {
                // Below Android 11, the method reads the current flags and toggles only
                // `SYSTEM_UI_FLAG_LIGHT_STATUS_BAR`, so all other system UI flags survive.
                var option = it.systemUiVisibility
                option = if (isLightStatus) {
                    option or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    option and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
                it.systemUiVisibility = option
            }
        }
    }

    final override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return viewCache.findViewByIdCached(owner, id, viewClass)
    }

    internal fun applyNavigationBarEdgeToEdge() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Edge-to-edge is enabled only on Android 10 and later. The navigation bar appearance
            // below runs on every version.
            enableDialogEdgeToEdge(window)
        }
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Asks for light-appearance navigation bars, meaning dark buttons.
        insetsController?.isAppearanceLightNavigationBars = true
    }

    protected final override fun attachBaseContext(newBase: Context?) {
        val local = LanguageUtils.getSupportLocalBySaveLocal()
        // The activity attaches the context returned for the saved locale instead of `newBase`, so
        // its resources resolve with that locale.
        val context = LanguageUtils.getLocaleContext(newBase, local)
        super.attachBaseContext(context)
    }

    /**
     * Gesture start, progress and cancel are empty, so no back-preview animation runs.
     */
    @RequiresApi(34)
    override fun startBackGesture(backEvent: BackEvent) {
    }

    @RequiresApi(34)
    override fun updateBackGestureProgress(backEvent: BackEvent) {
    }

    @RequiresApi(34)
    override fun commitBackGesture() {
        // A finished back gesture is treated like a back press and sent to FlutterBoost.
        dispatchBackToFlutterBoost()
    }

    @RequiresApi(34)
    override fun cancelBackGesture() {
    }

    /**
     * Open, so subclasses can change what a committed back gesture does.
     */
    internal open fun dispatchBackToFlutterBoost() {
        FlutterBoost.instance().getPlugin().onBackPressed()
    }
}
