/*
 * Serves the "a4x_ui_kit" method channel: it reports the Android release version or opens the
 * system Bluetooth settings screen, and answers any other method as not implemented. Attaching
 * creates the channel and keeps the engine binding for its application context.
 */
package plugin.bluetooth

import android.content.Intent
import android.os.Build
import android.provider.Settings
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class BluetoothSettingsPlugin: FlutterPlugin, MethodChannel.MethodCallHandler {
  private lateinit var channel: MethodChannel

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "a4x_ui_kit")
    // Stored before the handler is registered, so a call never finds the lateinit binding unset.
    binding = flutterPluginBinding
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    if (call.method == "getPlatformVersion") {
      result.success("Android ${Build.VERSION.RELEASE}")
    } else if (call.method == "openSystemBluetoothSetting") {
      // NEW_TASK is required because an application context, not an activity, starts this screen.
      binding.applicationContext.startActivity(
        Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
      )
      // Replies right after launching and does not wait for the user to leave settings.
      result.success(null)
    } else {
      result.notImplemented()
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Only unregisters the handler; the stored binding stays in place.
    channel.setMethodCallHandler(null)
  }

  private lateinit var binding: FlutterPlugin.FlutterPluginBinding
}
