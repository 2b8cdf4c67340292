/*
 * An error ends the screenshot through finishScreenShot. A bitmap is posted to the view at once
 * with mode 0 in full screen, else 1, and again with mode 2 after SHOT_ANIM_TIME.
 */
package com.ai.addxvideo.addxvideoplay

import android.graphics.Bitmap
import com.player.BitmapCallback

/** Receives the screenshot of [screenShot]: animate it, then keep it. */
class ScreenShotCallback(private val view: AddxBaseVideoView) : BitmapCallback {
    override fun onError(i: Int, str: String?) {
        view.finishScreenShot()
    }

    override fun onSuccess(i: Int, bitmap: Bitmap?) {
        view.post(ScreenShotRunnable(view, bitmap, if (view.mIsFullScreen) 0 else 1))
        view.postDelayed(ScreenShotRunnable(view, bitmap, 2), AddxBaseVideoView.SHOT_ANIM_TIME)
    }
}
