/*
 * Collects helpers shared across modules, most of them thin forwards to BaseCoreSwap,
 * ContextCompat and the tracking library. Lookups made without a context use
 * Utils.getTopActivityOrAppNew, which gives the top activity or the application. Tracking calls
 * post SpmEventType events on a view. The full-track variants build a detached view, so all their
 * parameters travel in one map. Flutter pages open through FlutterPageSwapper, which starts a
 * FlutterBoost activity for its result and hands back a FlutterOption; that option holds the close
 * listener and the event listeners until clear() drops them.
 */
package com.ai.addxbase

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.postTrack
import com.ai.addx.model.response.BaseResponse
import com.belvovia.common.ActivityLauncher
import com.belvovia.common.utils.Utils
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import rx.Observable
import unnamed.CallbackDispatcher
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The helpers that every module shares: resource strings with arguments (on top of
 * [BaseCoreSwap]), sizes, colours, awaiting API calls, tracking, and opening Flutter pages.
 */
object GlobalSwap {

    // Resources

    @JvmStatic
    fun resConfig(id: Int): BaseCoreSwap.ConfigStore = BaseCoreSwap.resConfig(id)

    @JvmStatic
    fun resConfig(id: Int, context: Context): BaseCoreSwap.ConfigStore = BaseCoreSwap.resConfig(id, context)

    @JvmName("resConfigOf")
    fun Int.resConfig(): BaseCoreSwap.ConfigStore = BaseCoreSwap.resConfig(this)

    @JvmStatic
    fun string(id: Int): String = BaseCoreSwap.string(id)

    @JvmStatic
    fun string(id: Int, context: Context): String = BaseCoreSwap.string(id, context)

    /** The string resource named by this key, or "" when there is none. */
    @JvmName("stringValueOf")
    fun String.stringValue(context: Context): String = with(BaseCoreSwap) { this@stringValue.stringValue(context) }

    /**
     * The Java-callable form of the extension above, which uses with(BaseCoreSwap) to bring
     * BaseCoreSwap's own stringValue extension into scope.
     */
    @JvmStatic
    fun stringValue(key: String, context: Context): String = key.stringValue(context)

    @JvmStatic
    fun dp(value: Float): Int = BaseCoreSwap.dp(value)

    // Views

    @JvmStatic
    fun id(id: Int, dialog: android.app.Dialog): View = dialog.findViewById(id)

    /**
     * The JVM name is changed because the generic id(Int, Activity) and id(Int, View) below erase
     * to the same signatures.
     */
    @JvmStatic
    @JvmName("idView")
    fun id(id: Int, activity: Activity): View = activity.findViewById(id)

    @JvmStatic
    @JvmName("idView")
    fun id(id: Int, view: View): View = view.findViewById(id)

    @JvmStatic
    fun colorInt(id: Int): Int = ContextCompat.getColor(appContext(), id)

    @JvmStatic
    fun drawable(id: Int): Drawable? = ContextCompat.getDrawable(appContext(), id)

    /**
     * The Lottie animation in [rawId] as JSON, with every fixed colour in it drawn in the theme
     * colour (alpha kept): the app's single-colour animations follow the theme this way.
     */
    @JvmStatic
    fun lottieFilePlaceholderToThemeColor(rawId: Int, context: Context): String {
        val json = context.resources.openRawResource(rawId).bufferedReader().use { it.readText() }
        val theme = ContextCompat.getColor(context, R.color.theme_color)
        // Splits the ARGB int into its red, green and blue bytes and scales each to 0..1 with
        // three decimals. For 0xFF3366CC the bytes are 51, 102 and 204, giving
        // "0.200,0.400,0.800".
        val rgb = listOf(theme shr 16 and 0xFF, theme shr 8 and 0xFF, theme and 0xFF)
            .joinToString(",") { BigDecimal(it / 255.0).setScale(3, RoundingMode.HALF_UP).toPlainString() }
        // Matches a colour property whose "a" is 0, a fixed value. It captures the text up to the
        // opening bracket and, when present, the fourth entry onward. Keyframed colours with "a":1
        // do not match.
        val color = Regex("""("c"\s*:\s*\{\s*"a"\s*:\s*0\s*,\s*"k"\s*:\s*\[)[^,\]]+,[^,\]]+,[^,\]]+(,[^\]]+)?]""")
        // Keeps both captures and swaps only the first three numbers, so "c":{"a":0,"k":[1,0,0,1]}
        // becomes "c":{"a":0,"k":[0.200,0.400,0.800,1]}. Without a fourth entry, the second
        // capture is empty.
        return color.replace(json) { it.groupValues[1] + rgb + it.groupValues[2] + "]" }
    }

    @JvmStatic
    fun <T : View> id(id: Int, view: Activity): T = BaseCoreSwap.id(id, view)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : View> id(id: Int, view: View): T = view.findViewById<View>(id) as T

    @JvmStatic
    fun getDeviceCategray(context: Context?, modelCategory: Int): String = DeviceUtil.getDeviceCategray(modelCategory)

    private fun appContext(): Context = Utils.getTopActivityOrAppNew()

    /** The Activity behind this context, unwrapping ContextWrappers; null when there is none. */
    fun Context.findActivity(): Activity? {
        var context: Context? = this
        // Walks down the baseContext links. The first context reached that is not a wrapper, such
        // as the one behind the application, ends the loop with null.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    // Numbers

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = if (max < min) min else value.coerceIn(min, max)

    @JvmStatic
    fun roundToTwoDecimals(value: Float): String = BigDecimal(value.toDouble()).setScale(2, RoundingMode.HALF_UP).toPlainString()

    @JvmStatic
    fun priceSplit(price: String): Pair<String, String> = BaseCoreSwap.matchPrice(price)

    // API calls

    /** The first answer of the call, or null when it fails. */
    suspend fun <T : BaseResponse> await(observable: Observable<T>): T? = BaseCoreSwap.await(observable)

    @JvmName("awaitOf")
    suspend fun <T : BaseResponse> Observable<T>.await(): T? = BaseCoreSwap.await(this)

    // Tracking

    @JvmStatic
    fun pvTrack(activity: Activity) {
        activity.window.decorView.postTrack(SpmEventType.PV)
    }

    @JvmStatic
    fun clkTrack(view: View, vararg params: Pair<String, Any?>) {
        view.postTrack(SpmEventType.CLK, mapOf(*params))
    }

    @JvmStatic
    fun expTrack(view: View, vararg params: Pair<String, Any?>) {
        view.postTrack(SpmEventType.EXP, mapOf(*params))
    }

    @JvmStatic
    fun expTrack(fragment: Fragment, vararg params: Pair<String, Any?>) {
        // Posts nothing when the fragment has no view, either not yet or not any longer.
        fragment.view?.postTrack(SpmEventType.EXP, mapOf(*params))
    }

    /** A click that carries all its parameters itself (no page node above it). */
    @JvmStatic
    fun clkFullTrack(vararg pairs: Pair<String, Any?>, params: Map<String, Any?> = emptyMap()) {
        fullTrack(SpmEventType.CLK, pairs, params)
    }

    /**
     * Needs its own JVM name because the vararg form above also takes an array and a map.
     */
    @JvmStatic
    @JvmName("clkFullTrackArray")
    fun clkFullTrack(pairs: Array<Pair<String, Any?>>, params: Map<String, Any?>) {
        fullTrack(SpmEventType.CLK, pairs, params)
    }

    /** An exposure that carries all its parameters itself (no page node above it). */
    @JvmStatic
    fun expFullTrack(vararg pairs: Pair<String, Any?>, params: Map<String, Any?> = emptyMap()) {
        fullTrack(SpmEventType.EXP, pairs, params)
    }

    @JvmStatic
    @JvmName("expFullTrackArray")
    fun expFullTrack(pairs: Array<Pair<String, Any?>>, params: Map<String, Any?>) {
        fullTrack(SpmEventType.EXP, pairs, params)
    }

    private fun fullTrack(type: SpmEventType, pairs: Array<out Pair<String, Any?>>, params: Map<String, Any?>) {
        // params go in first and pairs after, so a pair overrides a params entry with the same
        // key. The LinkedHashMap keeps that insertion order.
        val all = LinkedHashMap<String, Any?>(params)
        all.putAll(pairs)
        View(appContext()).postTrack(type, all)
    }

    // Flutter pages

    /** Opens the Flutter page with these arguments; the returned option reports its closing. */
    @JvmStatic
    fun openFlutterPage(pageName: String, vararg params: Pair<String, Any?>): FlutterOption =
        FlutterPageSwapper.openFlutterPage(pageName, *params)

    /**
     * These five fields all hold the same FlutterPageSwapper object, so any of the names reaches
     * the same methods.
     */
    @JvmField
    val flutterPageSwapper = FlutterPageSwapper

    @JvmField
    val pageSwapper = FlutterPageSwapper

    @JvmField
    val resConfigProvider = FlutterPageSwapper

    @JvmField
    val downloadDone = FlutterPageSwapper

    @JvmField
    val flutterNavigator = FlutterPageSwapper

    object FlutterPageSwapper {
        @JvmStatic
        fun resConfig(id: Int): BaseCoreSwap.ConfigStore = BaseCoreSwap.resConfig(id)

        @JvmStatic
        fun resConfig(id: Int, context: Context): BaseCoreSwap.ConfigStore = BaseCoreSwap.resConfig(id, context)

        @JvmStatic
        fun string(id: Int): String = BaseCoreSwap.string(id)

        @JvmStatic
        fun clkTrack(view: View, vararg params: Pair<String, Any?>) = GlobalSwap.clkTrack(view, *params)

        @JvmStatic
        fun openFlutterPage(pageName: String, vararg params: Pair<String, Any?>): FlutterOption {
            // The option is returned at once, while the page is still open, so the caller adds its
            // listeners to it after this call.
            val option = FlutterOption()
            val arguments = HashMap<String, Any?>()
            params.forEach { arguments[it.first] = it.second }
            // started for its result, so that the option hears the page close
            val activity = FlutterBoost.instance().currentActivity()
            // The intent reuses FlutterBoost's cached engine and does not destroy it when this
            // activity finishes. The page is picked by its url, pageName.
            ActivityLauncher.newInstance(activity).startActivityForResult(
                FlutterBoostActivity.CachedEngineIntentBuilder(FlutterAcitity::class.java)
                    .destroyEngineWithActivity(false)
                    .url(pageName)
                    .urlParams(arguments)
                    .build(activity),
                CallbackDispatcher(option, 21)
            )
            return option
        }
    }

    /** What the caller of openFlutterPage may ask of the page: to hear when it closes. */
    class FlutterOption {
        /**
         * Holds one listener at a time: adding another replaces the previous one.
         */
        var pageCloseListener: ActivityLauncher.PageCloseListener? = null

        fun addPageCloseListener(listener: ActivityLauncher.PageCloseListener): FlutterOption {
            pageCloseListener = listener
            return this
        }

        private val listenerRemovers = ArrayList<com.idlefish.flutterboost.ListenerRemover>()

        /** Hears the page's events named key until the page closes (clear()). */
        fun addListenerAutoRemove(key: String, listener: (Map<String, Any>?) -> Unit): FlutterOption {
            // Each call registers one more FlutterBoost listener, even for a key already used, and
            // keeps its remover for clear().
            listenerRemovers.add(
                FlutterBoost.instance().addEventListener(key, FlutterOptionListener(key) { args -> listener(args) })
            )
            return this
        }

        fun addListenerAutoRemove(key: String, listener: EventCenter.EventListener2<*>): FlutterOption {
            @Suppress("UNCHECKED_CAST")
            val typed = listener as EventCenter.EventListener2<Map<String, Any>>
            return addListenerAutoRemove(key) { args -> typed.onReceive(args) }
        }

        /**
         * Drops the close listener and unregisters every event listener added through this option.
         * It then forgets the removers, so a second call does nothing more.
         */
        fun clear() {
            pageCloseListener = null
            listenerRemovers.forEach { it.remove() }
            listenerRemovers.clear()
        }
    }

    object EventCenter {
        interface EventListener2<T> {
            fun onReceive(data: T?)
        }
    }

    object Events {
        interface EventListener2 {
            fun onReceive(data: Map<String, Any>?)
        }
    }

    object Receiver {
        fun interface OnReceiveListener {
            fun onReceive(args: MutableMap<String, Any>?)
        }
    }
}
