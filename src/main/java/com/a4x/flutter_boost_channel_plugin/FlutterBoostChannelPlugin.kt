/*
 * Connects the Flutter method channel "flutter_boost_channel_plugin" to native app services. Each
 * call is dispatched by method name to one of five handlers: app icon lookup, timestamp
 * formatting, A/B flag checks, native page routing or event tracking. The channel is bound in
 * onAttachedToEngine and unbound in onDetachedFromEngine. The Activity lifecycle callbacks keep
 * currentActivity in step with the host Activity, and routerToNative reads it before asking Utils
 * through reflection. openRouter then finds the DeepLinkRouter singleton and its open method by
 * reflection instead of calling them directly.
 */
package com.a4x.flutter_boost_channel_plugin

import android.app.Activity
import android.content.Context
import com.ixlevan.track.PaymentTrack
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.ai.addxbase.ABTest
import com.ai.addxbase.FlutterAcitity
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.DateUtils
import com.ai.addxbase.util.LocationUtils
import com.ai.guard.taltelor.TransparencyPageActivity
import com.ai.guard.taltelor.modules.DeepLinkRouter
import com.ai.guard.taltelor.utils.Utils
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import kotlin.collections.listOfNotNull
import kotlin.jvm.functions.Function1

class FlutterBoostChannelPlugin :
    FlutterPlugin,
    MethodChannel.MethodCallHandler,
    ActivityAware {

    /**
     * Assigned in onAttachedToEngine, so onDetachedFromEngine depends on that call having happened
     * first.
     */
    private lateinit var channel: MethodChannel
    /**
     * Application context from the engine binding. It is used for the icon lookup so that no
     * Activity is needed.
     */
    private lateinit var appContext: Context
    // Tracked via ActivityAware so routerToNative can use the live Activity first.
    private var currentActivity: Activity? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(
            flutterPluginBinding.binaryMessenger,
            "flutter_boost_channel_plugin"
        )
        channel.setMethodCallHandler(this)
        appContext = flutterPluginBinding.applicationContext
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getAppIcon" -> {
                val bytes = LocationUtils.getAppIconBase64(appContext)
                // A null result and an empty result both reach Dart as null, so callers test for
                // only one "no icon" case.
                if (bytes != null && bytes.isNotEmpty()) {
                    result.success(bytes)
                } else {
                    result.success(null)
                }
            }
            "getLocalDate" -> {
                val map = call.arguments as? Map<String, Any?>
                // Accepting any Number covers Dart sending a small value as Int and a large one as
                // Long. A missing or non-numeric timestamp makes the reply an empty string.
                val timestamp = (map?.get("timestamp") as? Number)?.toLong()
                result.success(if (timestamp != null) DateUtils.formatYearDaySecond(timestamp) else "")
            }
            "isOn" -> {
                val map = call.arguments as? Map<String, Any?> ?: return
                // A missing or non-string id is passed to isOn as "".
                val id = map["id"] as? String ?: ""
                result.success(ABTest.instance.isOn(id))
            }
            "routerToNative" -> {
                val map = call.arguments as? Map<String, Any?>
                val name = map?.get("name") as? String
                // A null, empty or whitespace-only name is rejected before any Activity lookup or
                // reflection happens.
                if (name.isNullOrBlank()) {
                    result.error("INVALID_ARGUMENT", "routerToNative requires a non-empty name", null)
                    return
                }

                // Prefer the currently tracked Activity, then fall back to the
                // top of the activity stack (first skipping Flutter/transparent pages).
                var topActivity: BaseActivity? = currentActivity as? BaseActivity
                if (topActivity == null) {
                    // listOfNotNull drops any class reference that fails to resolve, so the
                    // exclusion array may hold fewer than two entries.
                    val excludes = listOfNotNull(
                        runCatching { FlutterAcitity::class.java }.getOrNull(),
                        runCatching { TransparencyPageActivity::class.java }.getOrNull()
                    ).toTypedArray()
                    topActivity = runCatching {
                        // Passing the array as a single Any makes it the one Class[] argument
                        // instead of spreading it. A missing method, a thrown exception or a top
                        // Activity that is not a BaseActivity all end up as null.
                        Utils::class.java.getMethod("getTopActivityExcluding", emptyArray<Class<*>>().javaClass)
                            .invoke(null, excludes as Any) as? Activity
                    }.getOrNull() as? BaseActivity
                    // Second fallback with no exclusions, tried only when the excluding lookup
                    // gave nothing usable.
                    if (topActivity == null) {
                        topActivity = runCatching {
                            Utils::class.java.getMethod("getTopActivity").invoke(null) as? Activity
                        }.getOrNull() as? BaseActivity
                    }
                }
                if (topActivity == null) {
                    // The message names the class of currentActivity, which shows whether it was
                    // present but not a BaseActivity.
                    result.error(
                        "NO_ACTIVITY",
                        "routerToNative requires a BaseActivity, currentActivity=${currentActivity?.javaClass?.name ?: "null"}",
                        null
                    )
                    return
                }

                // Missing or non-map route arguments become an empty map, so openRouter always
                // receives a map.
                val arguments = (map?.get("arguments") as? Map<String, Any?>) ?: emptyMap()
                try {
                    openRouter(name, topActivity, arguments)
                    result.success(null)
                } catch (error: Exception) {
                    // Method.invoke wraps exceptions thrown inside open in
                    // InvocationTargetException. Unwrapping it reports the real exception type and
                    // message, while lookup failures from openRouter are reported as they are.
                    val cause = (error as? InvocationTargetException)?.targetException ?: error
                    result.error(
                        "ROUTE_FAILED",
                        "${cause::class.java.simpleName}: ${cause.message ?: "no message"}",
                        null
                    )
                }
            }
            "track" -> {
                val map = call.arguments as? Map<String, Any?> ?: run {
                    result.error("INVALID_ARGUMENT", "track requires a map argument", null)
                    return
                }
                val data = (map["data"] as? Map<String, Any?>) ?: emptyMap()
                val componet = (map["component"] as? String) ?: ""
                val spmArg = data["spm"] as? String
                // Events without a type default to "pv".
                val type = SpmEventType.fromString((data["type"] as? String) ?: "pv")
                // Example: spm "home" with type pv gives "smart_camera.home". With SELF_EVENT it
                // stays "home". A blank but non-null spm is kept unprefixed, and a null spm
                // becomes "".
                val spm = when {
                    !spmArg.isNullOrBlank() && type != SpmEventType.SELF_EVENT -> "smart_camera.$spmArg"
                    spmArg != null -> spmArg
                    else -> ""
                }
                val preSpmArg = data["preSpm"] as? String
                // A missing or blank preSpm falls back to the bare prefix "smart_camera".
                val preSPM = if (!preSpmArg.isNullOrBlank()) "smart_camera.$preSpmArg" else "smart_camera"

                val jsonData = (data["data"] as? Map<String, Any>) ?: emptyMap()
                var params = mutableMapOf<String, Any>()

                // For "vip", the payment common params come first and putAll then lets event data
                // overwrite any keys they share.
                if (componet == "vip") {
                    params = PaymentTrack.get().getPayCommon(mutableMapOf())
                    params.putAll(jsonData)
                } else {
                    params = mutableMapOf()
                    params.putAll(jsonData)
                    println("componet is null")
                }

                // Self events go to trackSelfEvent without preSPM or type. If no track handler is
                // set, nothing is recorded but the call still succeeds.
                if (type != SpmEventType.SELF_EVENT) {
                    Tracker.getTrackHandler()?.trackUIEvent(spm, preSPM, type, params)
                } else {
                    Tracker.getTrackHandler()?.trackSelfEvent(spm, params)
                }
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    /**
     * Throws on any lookup or invocation failure. The routerToNative catch block turns that into a
     * ROUTE_FAILED error.
     */
    private fun openRouter(
        name: String,
        activity: BaseActivity,
        arguments: Map<String, Any?>
    ) {
        // Takes the first static field whose type is DeepLinkRouter or a subtype. declaredFields
        // order is not specified, so with several such fields the choice is not fixed.
        val routerField = DeepLinkRouter::class.java.declaredFields.firstOrNull { field ->
            Modifier.isStatic(field.modifiers) && DeepLinkRouter::class.java.isAssignableFrom(field.type)
        } ?: throw NoSuchFieldException("No static ${DeepLinkRouter::class.java.name} singleton field found")
        routerField.isAccessible = true
        // A null receiver reads the static field's value.
        val routerInstance = routerField.get(null)

        val openParams = arrayOf(
            String::class.java,
            BaseActivity::class.java,
            Map::class.java,
            Function1::class.java
        )

        // Declared methods (including private ones) are searched before public inherited ones. A
        // match needs a void return and exactly these parameter types; the method name is not
        // checked.
        val openMethod = (DeepLinkRouter::class.java.declaredMethods.asSequence() +
            DeepLinkRouter::class.java.methods.asSequence())
            .firstOrNull { method ->
                method.returnType == Void.TYPE &&
                    java.util.Arrays.equals(method.parameterTypes, openParams)
            }

        if (openMethod != null) {
            openMethod.isAccessible = true
            // The Function1 callback parameter is given null.
            openMethod.invoke(routerInstance, name, activity, arguments, null)
            return
        }

        // List the methods with a matching parameter count to help diagnose the failure.
        val candidates = (DeepLinkRouter::class.java.declaredMethods.asSequence() +
            DeepLinkRouter::class.java.methods.asSequence())
            .filter { method -> method.parameterTypes.size == openParams.size }
            .joinToString { method ->
                "${method.name}(${method.parameterTypes.joinToString { it.simpleName }})"
            }
        // The message lists every method with four parameters so that a signature mismatch can be
        // diagnosed from the Dart side.
        throw NoSuchMethodException(
            "${DeepLinkRouter::class.java.name}.open(String, BaseActivity, Map, Function1); candidates=$candidates"
        )
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        currentActivity = binding.activity
    }

    /**
     * While the Activity is recreated, currentActivity is null, so routerToNative relies on the
     * Utils lookups until reattachment.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        currentActivity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        currentActivity = binding.activity
    }

    override fun onDetachedFromActivity() {
        currentActivity = null
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Removing the handler stops further calls from reaching this instance. The channel itself
        // is rebuilt only on the next engine attach.
        channel.setMethodCallHandler(null)
    }
}
