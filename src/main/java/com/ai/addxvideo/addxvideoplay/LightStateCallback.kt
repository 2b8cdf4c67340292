package com.ai.addxvideo.addxvideoplay

import android.widget.ImageView
import com.ai.addxbind.devicebind.bluetooth.TaskDispatcher

// Mode 0 updates the sport tint; any other mode posts a light task to the icon.
class LightStateCallback constructor(
    @JvmField val lightIcon: ImageView?,
    @JvmField val menuWindow: LiveFullScreenMenuPopupWindow,
    @JvmField val mode: Int
) : VideoCallbacks.SportCallback, VideoCallbacks.LightCallback {
    /**
     * The light argument is ignored. Only enabled reaches the tint update.
     */
    override fun callback(light: Boolean?, enabled: Boolean?) {
        if (mode == 0) {
            LiveFullScreenMenuPopupWindow.updateSportTint(lightIcon, menuWindow, enabled)
        } else {
            // The task runs later on the view's thread. Nothing is posted when lightIcon is null.
            lightIcon?.post(
                TaskDispatcher(4, menuWindow, lightIcon)
            )
        }
    }
}
