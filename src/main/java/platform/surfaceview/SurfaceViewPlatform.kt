/*
 * Shows a cached live-player surface, looked up by serial number, as a Flutter platform view;
 * disposal and method calls do nothing.
 */
package platform.surfaceview

import android.content.Context
import android.view.View
import com.sdk.sdk.modules.LivePlayerCache
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

internal class SurfaceViewPlatform(
  context: Context?,
  messenger: BinaryMessenger?,
  viewId: Int,
  private val serialNumber: String
) : PlatformView, MethodChannel.MethodCallHandler {
  /**
   * Looks the view up in LivePlayerCache on every call and may return null.
   */
  override fun getView(): View? {
    return LivePlayerCache.getSurfaceView(serialNumber)
  }

  override fun dispose() {
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
  }
}
