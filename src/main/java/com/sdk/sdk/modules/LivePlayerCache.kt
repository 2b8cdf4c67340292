/*
 * Holds a process-wide store, keyed by device serial number, of player listeners and of wrapper
 * layouts that each hold a device's SurfaceView. A later add for the same serial number replaces
 * the earlier entry.
 */
package com.sdk.sdk.modules

import android.view.SurfaceView
import android.widget.LinearLayout
import com.belvovia.common.utils.LogUtils
import com.ai.addxvideo.addxvideoplay.addxplayer.PlayerListener
import java.util.HashMap

object LivePlayerCache {

    private val surfaceViews = HashMap<String, LinearLayout>()
    private val liveStateListeners = HashMap<String, PlayerListener>();

    fun addLiveStateListener(serialNumber: String, liveStateListener: PlayerListener) {
        liveStateListeners[serialNumber] = liveStateListener;
    }

    fun addSurfaceView(serialNumber: String, surfaceView: SurfaceView) {
        LogUtils.d("devuser", "surfaceView----------->$surfaceView")
        // The surface is placed in a horizontal LinearLayout built on its own context. Android's
        // addView throws if the SurfaceView already has a parent, so a view can be added only
        // while it is detached.
        val layout = LinearLayout(surfaceView.context);
        layout.orientation = LinearLayout.HORIZONTAL;
        layout.addView(surfaceView);
        surfaceViews[serialNumber] = layout;
    }

    /**
     * Returns the wrapper layout, not the SurfaceView itself, or null when nothing was added for
     * that serial number.
     */
    fun getSurfaceView(serialNumber: String): LinearLayout? {
        return surfaceViews[serialNumber]
    }

}
