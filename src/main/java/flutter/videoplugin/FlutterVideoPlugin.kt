/*
 * Connects a Flutter app to a native IJK-based video player. On engine attach it opens the
 * "flutter_video_plugin" channel, warms up a throwaway FijkPlayer and registers a platform view
 * factory for the player surface. Channel calls named "IjkPlayerCore" are unpacked and forwarded
 * to IjkPlayerCore together with the current activity, binding and application context. The
 * ActivityAware callbacks keep the activity field in step with the host activity.
 */
package flutter.videoplugin

import android.app.Activity
import android.content.Context
import android.os.Build

import com.sdk.sdk.ijkplayer.FijkPlayer
import com.sdk.sdk.ijkplayer.IjkPlayerCore
import com.sdk.sdk.ijkplayer.PlayerViewFactory

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import io.flutter.embedding.engine.plugins.FlutterPlugin

import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

/** FlutterVideoPlugin */
class FlutterVideoPlugin: FlutterPlugin,  ActivityAware, MethodChannel.MethodCallHandler{
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private lateinit var channel: MethodChannel
  /**
   * Kept from engine attach so each forwarded player call can use the engine's messenger and
   * registries.
   */
  private lateinit var flutterBinding : FlutterPlugin.FlutterPluginBinding
  private lateinit var appContext: Context
  /**
   * Null until an activity attaches and again during a configuration change or after detaching, so
   * forwarded calls may receive null.
   */
  private var activity: Activity?= null
  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    flutterBinding = flutterPluginBinding
    appContext = flutterPluginBinding.applicationContext
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "flutter_video_plugin")
    channel.setMethodCallHandler(this)
    // The player is only set up and released here; no field keeps it.
    val player = FijkPlayer("playerId", appContext, flutterBinding, true)
    player.setupSurface()
    player.release()
    flutterPluginBinding.platformViewRegistry.registerViewFactory(
      "plugins.flutter.io/ijk_surface_view", PlayerViewFactory(flutterPluginBinding.binaryMessenger));


  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    when (call.method) {
      "getPlatformVersion" -> result.success("Android ${Build.VERSION.RELEASE}")
      "IjkPlayerCore" -> {
        val arg = call.arguments
        // Expects a map argument with a String "method" and a List "args"; a missing or mistyped
        // method becomes an empty string, and args becomes null when absent or not a list.
        val method = (arg as? Map<*,*>)?.get("method") as? String ?: ""
        val args = (arg as? Map<*, *>)?.get("args") as? List<*>
        IjkPlayerCore.IJKPlayerCoreCallForPlugin(activity, method, args, result, flutterBinding, appContext)
      }
      else -> result.notImplemented()
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Only the handler is cleared; the registered view factory is left in place.
    channel.setMethodCallHandler(null)
  }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
      activity = binding.activity
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
      activity = binding.activity
    }

    override fun onDetachedFromActivity() {
        activity = null
    }
}
