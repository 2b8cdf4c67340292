/*
 * Hosts a video surface as a Flutter platform view. getView builds one SurfaceView on first
 * request and registers a VideoSurfaceCallback with it. dispose marks the view as gone, after
 * which getView returns null. The attach and input-connection hooks only log.
 */
package com.sdk.sdk.ijkplayer

import android.content.Context
import android.util.Log
import android.view.SurfaceView
import android.view.View

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.platform.PlatformView

class FijkPlayerView internal constructor(private val context: Context, messenger: BinaryMessenger, viewId: Int, val playerId: String) : PlatformView,
    MethodCallHandler {


    /**
     * Set only by dispose and never cleared, so once disposed this instance never hands out or
     * rebuilds a surface.
     */
    private var disposed: Boolean = false

    private var surfaceView: SurfaceView? = null

    override fun getView(): View? {
        if (disposed)
            return null
        // Create the surface lazily on first request
        if(surfaceView == null) {
            surfaceView = SurfaceView(context)
            // The callback is added once, when the surface is created; later getView calls return
            // the same surface without adding another callback.
            surfaceView!!.holder.addCallback(VideoSurfaceCallback(this, surfaceView!!))
        }
        return surfaceView
    }

    override fun onFlutterViewAttached(flutterView: View) {
        super.onFlutterViewAttached(flutterView)
        Log.i(TAG, "$this onFlutterViewAttached")

    }

    override fun onFlutterViewDetached() {
        super.onFlutterViewDetached()
        Log.i(TAG, "$this onFlutterViewDetached")
    }

    override fun onInputConnectionLocked() {
        super.onInputConnectionLocked()
        Log.i(TAG, "$this onInputConnectionLocked")
    }

    override fun onInputConnectionUnlocked() {
        super.onInputConnectionUnlocked()
        Log.i(TAG, "$this onInputConnectionUnlocked")
    }
    override fun dispose() {
        Log.i(TAG, "$this dispose")
        disposed = true
        // Clearing the reference lets the surface be released.
        surfaceView = null

    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    }

    companion object {
        const val TAG = "FijkPlayerView"
    }
}
