/*
 * Passes a SurfaceView's surface to the player registered under the owning FijkPlayerView's id.
 * Surface creation and destruction are only logged. Each size or format change looks the player up
 * again and hands it the holder.
 */
package com.sdk.sdk.ijkplayer

import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView

class VideoSurfaceCallback(val videoView: FijkPlayerView, val surfaceView: SurfaceView) : SurfaceHolder.Callback {
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // The lookup happens on every change. If no player is registered under playerId yet, the
        // call does nothing, and the display is attached only by a later surfaceChanged.
        val ijkPlayer = FijkPlayerContainer.getFijkPlayer(videoView.playerId)
        Log.i(FijkPlayerView.TAG, "$videoView surfaceChanged surfaceView $surfaceView  holder $holder ijkPlayer $ijkPlayer")
        ijkPlayer?.setDisplay(holder)
    }

    /**
     * 这个函数是在Surface创建后调用的
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        Log.i(FijkPlayerView.TAG, "$videoView surfaceCreated surfaceView $surfaceView holder $holder")
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Log.i(FijkPlayerView.TAG, "$videoView surfaceDestroyed hsurfaceView $surfaceView  older $holder")
    }
}
