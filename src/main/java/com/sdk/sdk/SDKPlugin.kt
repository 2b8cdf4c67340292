/*
 * Connects a Flutter method channel named "sdk" to native module functions. onAttachedToEngine
 * must run first: it creates the channel, registers this object as the handler, registers a
 * platform view factory, and sets the lateinit binding and context fields that the later calls
 * read. onMethodCall sends each "callSDK" call to a module chosen by its "class" argument and
 * passes this plugin along. Modules can then report back through callbackMethod, which posts a
 * "callback" invocation through LocationUtils.handler.
 */
package com.sdk.sdk

import android.content.Context

import com.ai.addxbase.util.LocationUtils

import com.sdk.sdk.modules.DeviceSleepPlanCoreCall
import com.sdk.sdk.modules.deviceManageCoreCall
import com.sdk.sdk.modules.deviceSettingCoreCall
import com.sdk.sdk.modules.videoCoreCall

import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.io.FileNotFoundException

import platform.surfaceview.SurfaceViewFactory

import io.flutter.embedding.engine.plugins.FlutterPlugin

import unnamed.libraryCoreCall

import taltelor.devicebridge.DeviceBindBridge
import taltelor.devicebridge.smartDeviceCoreCall

class SDKPlugin: FlutterActivity(), FlutterPlugin, MethodChannel.MethodCallHandler {
    private lateinit var channel: MethodChannel
    private lateinit var registrar: FlutterPlugin.FlutterPluginBinding
    private lateinit var context: Context
    companion object {
        @JvmStatic
        fun invokeCallback(app: SDKPlugin, eventName: String, eventId: String, argTypes: List<String>?, args: List<Any?>?) {
            // Packs the event into one map so the Dart side can match a "callback" invocation to
            // its request by "eventId".
            app.channel.invokeMethod("callback", mapOf(
                "method" to eventName,
                "eventId" to eventId,
                "argTypes" to argTypes,
                "args" to args
            ))
        }
    }

    fun callbackMethod(eventName: String, eventId: String, argTypes: List<String>?, args: List<Any?>?) {
        // Copy nested maps and lists so the posted callback works on a snapshot
        val argsCopy = args?.map {
            // Only one level is copied: each top-level map or list gets a new shallow copy, but
            // the values inside it are still shared.
            when (it) {
                is Map<*, *> -> LinkedHashMap(it)
                is List<*> -> ArrayList(it)
                else -> it
            }
        }
        // The invocation is posted to run later on the handler's thread, not on the caller's
        // thread.
        LocationUtils.handler.post {
            invokeCallback(this, eventName, eventId, argTypes, argsCopy)
        };
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {

        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "sdk")
        channel.setMethodCallHandler(this)
        registrar = flutterPluginBinding;
        flutterPluginBinding
            .platformViewRegistry
            .registerViewFactory("plugins.flutter.io/custom_platform_view", SurfaceViewFactory(flutterPluginBinding.binaryMessenger));
        context = flutterPluginBinding.applicationContext;
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // This only removes the handler. The channel field stays set.
        channel.setMethodCallHandler(null);
    }

    @Throws(FileNotFoundException::class)
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "callSDK") {
            val className = call.argument<String>("class")
            val method = call.argument<String>("method")
            val args = call.argument<MutableList<Any>>("args")
            val eventId = call.argument<Any>("eventId")
            // A null or non-string eventId, such as a number, becomes an empty string.
            val eventIdString : String = if (eventId is String) eventId else ""
            // A null or unknown class name falls through to the empty else branch, so nothing is
            // called. A null method reaches the modules as the string "null".
            when(className) {
                "DeviceManageCore" -> {
                    deviceManageCoreCall(this, method.toString(), eventIdString, args);
                }
                "DeviceSettingCore" -> {
                    deviceSettingCoreCall(this, method.toString(), eventIdString, args);
                }
                "DeviceSleepPlanCore" -> {
                    DeviceSleepPlanCoreCall(this, method.toString(), eventIdString, args)
                }
                "SmartDeviceCore" -> {
                    smartDeviceCoreCall(this, method.toString(), eventIdString, args, context);
                }
                "BindCore" -> {
                    DeviceBindBridge.bindCoreCall(this, method.toString(), eventIdString, args, context);
                }
                "LibraryCore" -> {
                    libraryCoreCall(this, method.toString(), eventIdString, args);
                }
                "VideoCore" -> {
                    // VideoCore is the only route given the result object, and it returns right
                    // after the call.
                    videoCoreCall(this, method.toString(), eventIdString, args, registrar, result);
                    return;
                }
                else -> {}
            }
        } else {
            // Any channel method other than "callSDK" is answered with notImplemented.
            result.notImplemented()
        }
    }

}
