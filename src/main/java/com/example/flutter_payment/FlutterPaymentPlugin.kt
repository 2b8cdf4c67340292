/*
 * Bridges the "flutter_payment" method channel to native payment and device lookups. Attaching to
 * an engine binds the channel and starts payment core initialization on a main-thread coroutine
 * scope. Activity lifecycle callbacks keep the handler's current activity up to date. A few fixed
 * method names are answered here, and every other call goes to the handler, falling back to
 * notImplemented. Detaching from the engine unbinds the channel, disposes the handler and cancels
 * the scope.
 */
package com.example.flutter_payment

import android.app.Activity
import android.os.Build
import android.util.Log
import com.ixlevan.IxleVanFacade
import com.ixlevan.UnifiedPayCore
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.DeviceManager
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FlutterPaymentPlugin: FlutterPlugin, MethodCallHandler, ActivityAware {
  /// The MethodChannel used for communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached
  private lateinit var channel : MethodChannel
  /**
   * Internal so that the companion registration path can set its activity directly.
   */
  internal val paymentHandler = PaymentMethodHandler()
  /**
   * Cancelled in onDetachedFromEngine, which also ends coroutines launched here that are still
   * pending.
   */
  private val scope = MainScope()

  private fun setupChannel(messenger: BinaryMessenger) {
    // Clears the handler on any earlier channel before replacing it, so the old channel stops
    // dispatching to this plugin.
    if (::channel.isInitialized) {
      channel.setMethodCallHandler(null)
    }
    channel = MethodChannel(messenger, "flutter_payment")
    channel.setMethodCallHandler(this)
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    paymentHandler.activity = binding.activity
  }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    setupChannel(flutterPluginBinding.binaryMessenger)
    scope.launch {
      UnifiedPayCore.initialize()
    }
  }

  override fun onDetachedFromActivity() {
    paymentHandler.activity = null
  }

  override fun onDetachedFromActivityForConfigChanges() {
    // The activity is cleared only for the duration of the configuration change and is restored in
    // onReattachedToActivityForConfigChanges.
    paymentHandler.activity = null
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
    paymentHandler.dispose()
    scope.cancel()
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    if (call.method == "getPlatformVersion") {
      result.success("Android ${android.os.Build.VERSION.RELEASE}")
    } else if (call.method == "unsubscribe") {
      result.success(true)
    } else if (call.method == "getDeviceCategory") {
      // A non-string argument falls back to an empty serial, and an unknown device yields an empty
      // category rather than an error.
      val serialNumber = call.arguments as? String ?: ""
      val deviceBean: DeviceBean? = DeviceManager.getInstance().get(serialNumber)
      val deviceCategory = if (deviceBean != null) deviceBean.deviceCategory else ""
      Log.d("FlutterPaymentPlugin", "getDeviceCategory serialNumber: $serialNumber category: $deviceCategory")
      result.success(deviceCategory)
    } else if (call.method == "getCurrentPaymentType") {
      val payType = UnifiedPayCore.currentPayType()
      // Maps the numeric pay type to a name: for example 2 gives "stripe", and any value outside 0
      // to 2 gives "unknown".
      result.success(when (payType) {
        0 -> "android"
        1 -> "thirdPay"
        2 -> "stripe"
        else -> "unknown"
      })
    } else if (call.method == "openSubscriptionManagement") {
      // The activity is captured before the launch, so the coroutine keeps using it even if the
      // handler's activity changes meanwhile.
      val activity = paymentHandler.activity
      if (activity == null) {
        result.error("NO_ACTIVITY", "No activity available", null)
        return
      }
      val arguments = call.arguments as? Map<*, *>
      // Missing or wrongly typed arguments default to 0 and an empty source.
      val tierServiceType = (arguments?.get("tierServiceType") as? Int) ?: 0
      val source = (arguments?.get("source") as? String) ?: ""
      // 直接接口唤起系统订阅界面并拿到结果，暂不使用回调
      scope.launch {
        val response = IxleVanFacade.openSubscriptionManagement(activity, tierServiceType, source)
        // The reply is posted on the UI thread after the suspend call returns.
        activity.runOnUiThread {
          result.success(response.isSuccess)
        }
      }
    } else if (call.method == "openSystemSubscriptionPanel") {
      result.success(false)
    } else {
      // Calls the handler does not handle are reported to Flutter as not implemented.
      if (!paymentHandler.handle(call, result)) {
        result.notImplemented()
      }
    }
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    paymentHandler.activity = binding.activity
  }

  companion object {
    @JvmStatic
    fun registerWith(registrar: PluginRegistry.Registrar) {
      // Registration path for a registrar: binds the channel and activity at once and passes the
      // plugin to a view destroy listener.
      val plugin = FlutterPaymentPlugin()
      plugin.setupChannel(registrar.messenger())
      plugin.paymentHandler.activity = registrar.activity()
      registrar.addViewDestroyListener(PluginViewDestroyListener(plugin))
    }
  }
}
