/*
 * Measures the milliseconds from an image request's submission to its final image being set, and
 * passes that duration to an optional callback.
 */
package taltelor.image.timing

import android.graphics.drawable.Animatable
import taltelor.image.CameraViewCallback

class ImageLoadTimingListener(
    private val callback: ImageLoadTimeCallback?
) : CameraViewCallback<Any>() {

    /**
     * Stays -1 until onSubmit runs, so a final image set before any submit reports the current
     * time plus one.
     */
    private var submitTimeMillis = -1L

    override fun onFinalImageSet(id: String, imageInfo: Any?, animatable: Animatable?) {
        val completeTimeMillis = System.currentTimeMillis()
        callback?.onFinalImageSet(completeTimeMillis - submitTimeMillis)
    }

    override fun onSubmit(id: String, callerContext: Any?) {
        submitTimeMillis = System.currentTimeMillis()
    }
}
