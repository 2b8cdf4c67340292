/*
 * Chooses what happens to a captured bitmap by index. getDimension converts the size resource to
 * pixels, and toInt truncates it before it is passed to startImgAnimAfterShotScreen.
 */
package com.ai.addxvideo.addxvideoplay

import android.graphics.Bitmap
import com.ai.addxvideo.R

/**
 * 截图完成后的 Runnable：
 * - index 0 / 1：按不同尺寸播放截图动画；
 * - 其他：保存截图并结束截图流程。
 */
class ScreenShotRunnable(val view: AddxBaseVideoView, val bitmap: Bitmap?, val index:Int) :
    Runnable {
    override fun run() {
        when (index) {
            0 -> view.startImgAnimAfterShotScreen(
                bitmap, view.resources.getDimension(
                    R.dimen.dp_180
                ).toInt()
            )

            1 ->
                view.startImgAnimAfterShotScreen(
                    bitmap, view.resources.getDimension(
                        R.dimen.dp_100
                    ).toInt()
                )


            else -> {
                // The bitmap, which may be null, is saved first, and the screenshot flow is
                // finished only afterwards.
                view.saveScreenShot(bitmap)
                view.finishScreenShot()
            }
        }
    }
}
