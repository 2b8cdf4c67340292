/*
 * Wraps a BitmapCallback so screenshot results are logged, then handed on through
 * LocationUtils.listenerLock.post instead of being called directly.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer

import android.graphics.Bitmap
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.util.LocationUtils
import com.player.BitmapCallback

class PlayerScreenshotListener(private val callback: BitmapCallback, private val wrap: WebrtcPlayerWrap) : BitmapCallback {
    override fun onSuccess(code: Int, bitmap: Bitmap) {
        LogUtils.d(wrap.TAG, "=====screenshot complete--->bitmap=$bitmap")
        LocationUtils.listenerLock.post { callback.onSuccess(code, bitmap) }
    }

    /**
     * Errors are forwarded the same way but are not logged.
     */
    override fun onError(code: Int, msg: String) {
        LocationUtils.listenerLock.post { callback.onError(code, msg) }
    }
}
