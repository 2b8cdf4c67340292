package app.ixmenix

import android.os.Build
import android.util.Log

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.sentry.android.core.SentryLogcatAdapter

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding

/** IxmeNixPlugin */
class AlarmListener: FlutterPlugin, MethodChannel.MethodCallHandler {
  // The MethodChannel that will the communication between Flutter and native Android
  //
  // This local reference serves to register the plugin with the Flutter Engine and unregister it
  // when the Flutter Engine is detached from the Activity
  private lateinit var coverImage : MethodChannel

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
    // The channel name must match the one used on the Dart side, or calls never arrive here.
    coverImage = MethodChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_log_native")
    coverImage.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    if (call.method == "getPlatformVersion") {
      result.success("Android ${Build.VERSION.RELEASE}")
    } else if (call.method == "log") {
      val message = call.argument<String>("message")
      // A missing level logs as info, and the level is matched case-insensitively, so "WARN" works
      // while unknown values also fall back to info.
      val level = call.argument<String>("level") ?: "info"
      
      if (message != null) {
        // 根据日志级别调用不同的原生日志方法
        when (level.lowercase()) {
          "debug" -> Log.d("IxmeNixNative", message)
          "info" -> Log.i("IxmeNixNative", message)
          "warn" -> SentryLogcatAdapter.w("IxmeNixNative", message)
          "error" -> SentryLogcatAdapter.e("IxmeNixNative", message)
          else -> Log.i("IxmeNixNative", message)
        }
        result.success(true)
      } else {
        // A null message is reported back to Dart as an error instead of quietly succeeding
        // without logging.
        result.error("NULL_MESSAGE", "Message cannot be null", null)
      }
    } else {
      result.notImplemented()
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
    // Clearing the handler stops calls from reaching this instance after detach.
    coverImage.setMethodCallHandler(null)
  }
}
