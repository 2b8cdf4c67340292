package platform.surfaceview

import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * Builds the live player's surface view for the Flutter side; the creation arguments are a map
 * whose "serialNumber" names the device (missing or not a string: an empty serial).
 */
class SurfaceViewFactory(private val messenger: BinaryMessenger) :
    PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    override fun create(context: Context?, viewId: Int, args: Any?): PlatformView {
        val serialNumber = (args as? Map<*, *>)?.get("serialNumber") as? String
        return SurfaceViewPlatform(context, messenger, viewId, serialNumber ?: "")
    }
}
