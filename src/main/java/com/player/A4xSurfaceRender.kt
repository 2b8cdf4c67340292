/*
 * Wraps an EGL renderer for drawing WebRTC video frames onto an Android Surface, optionally
 * routing each frame through an AI frame processor before drawing. Incoming frames pass through
 * onFrame, which drops them once the render is stopped or released, restarts a watchdog timer and
 * forwards the frame either to the processor or directly to the renderer. Renderer callbacks come
 * back through this object, which adjusts frame cropping and then relays them to the registered
 * RendererEvents. Either order of init and setup attaches the surface, and release stops frame
 * handling before the renderer is torn down on a background thread.
 */
package com.player

import android.graphics.Bitmap
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import androidx.annotation.Keep
import com.player.internal.A4xEglRenderer
import com.player.internal.AppLogger
import com.player.internal.EglSurfaceViewRenderer
import com.player.internal.PeerConnectionFactoryProxy
import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.GlRectDrawer
import org.webrtc.RendererCommon
import org.webrtc.SurfaceEglRenderer
import org.webrtc.ThreadUtils
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

/**
 * 针对Surface渲染的封装类
 * 主要负责[AiFrameProcessor]对图像数据加工，并且将结果传给[SurfaceEglRenderer]对图像进行渲染，
 * 渲染结果通过[RendererCommon.RendererEvents]传递结果。
 */
@Keep
class A4xSurfaceRender : VideoSink, RendererCommon.RendererEvents, RenderEventTarget {

    private var rendererEvents: RendererCommon.RendererEvents? = null

    /**
     * When true, the renderer is sent a ratio of 0 instead of the stored layout ratio.
     */
    private var disableCropFrame = false
    private var layoutAspectRatio = 0f
    /**
     * Volatile because frames arrive on a different thread from the one that calls release and
     * stopRender.
     */
    @Volatile
    private var released: Boolean = false
    @Volatile
    private var renderStopped: Boolean = false
    private val eglRenderer: A4xEglRenderer
    private val aiProcessor = AiFrameProcessor()

    var renderListener : VideoFrameListener? = null

    /**
     * Includes the instance hash so that log lines from several renders can be told apart.
     */
    private val tag = "A4xSurfaceRender@${hashCode()} "
    private var layoutMeasure: RendererCommon.VideoLayoutMeasure = RendererCommon.VideoLayoutMeasure()
    private var surface: Surface? = null
    private var streamName = ""
    private var trackId = ""

    var firstFrameRenderObserver: EglSurfaceViewRenderer.FrameRenderListener? = null

    init {
        eglRenderer = A4xEglRenderer(tag)
    }

    /**
     * The first tick fires right after start with about 40000 ms left, so the under-37000 check
     * skips it. If no frame arrives, onFreeze then fires at about 36000 ms left and every 4 s
     * after that, and onFrameTimeout fires after 40 s.
     */
    inner class FrameTimer : CountDownTimer(40000L, 4000L) {

        override fun onFinish() {
            logDebug("Receive frame timeout.")
            renderListener?.onFrameTimeout()
        }

        override fun onTick(millisecond: Long) {
            if (millisecond < 37000L) {
                renderListener?.onFreeze()
            }
        }
    }

    private val frameTimer = FrameTimer()

    /**
     * 更新布局宽高比
     */
    private fun updateLayoutAspectRatio() {
        // If cropping is enabled and no ratio has been stored yet, nothing is sent, so the
        // renderer keeps its previous ratio.
        if (disableCropFrame) {
            eglRenderer.setLayoutAspectRatio(0f)
        } else if (layoutAspectRatio > 0) eglRenderer.setLayoutAspectRatio(layoutAspectRatio)
    }

    private fun logDebug(info: String) {
        AppLogger.d(TAG, "$tag : $info")
    }

    fun addFrameListener(listener: EglRenderer.FrameListener?, scale: Float, drawer: RendererCommon.GlDrawer?) {
        eglRenderer.addFrameListener(listener, scale, drawer)
    }

    fun clearImage() {
        eglRenderer.clearImage()
    }

    fun disableFpsReduction() {
        eglRenderer.disableFpsReduction()
    }

    fun enableAI(enableAI: Boolean) {
        aiProcessor.aiEnable = enableAI
    }

    fun enableFirstFrameRenderEvent(enabled: Boolean?) {
        eglRenderer.enableFirstFrameRendered(enabled)
        // Clearing renderStopped lets onFrame resume after stopRender, but released still blocks
        // frames.
        renderStopped = false
    }

    fun getAiResult(): Int = aiProcessor.aiResult

    fun getAiState(): Boolean = aiProcessor.aiEnable

    fun getLastRenderFrameBitmap(): Bitmap = eglRenderer.getLastRenderFrameBitmap()

    fun init(rendererEvents: RendererCommon.RendererEvents) {
        logDebug("init")
        init(PeerConnectionFactoryProxy.instance().eglContext, rendererEvents, EglBase.CONFIG_PLAIN, GlRectDrawer())
    }

    override fun onFirstFrameRendered() {
        logDebug("onFirstFrameRendered, streamName:$streamName, trackId:$trackId, this:$this")
        rendererEvents?.onFirstFrameRendered()
    }

    override fun onFrame(frame: VideoFrame?) {
        // Restarting the timer on every accepted frame means freeze and timeout are only reported
        // after a gap in frames.
        if (!released && !renderStopped) {
            renderListener?.onFrame(frame)
            frameTimer.cancel()
            frameTimer.start()

            val width = frame?.rotatedWidth ?: 0
            val height = frame?.rotatedHeight ?: 0
            val isLargeResolution = isAiUnsupportedResolution(width, height)
            // Once a large frame is seen, AI stays off for later smaller frames until
            // enableAI(true) is called again.
            if (isLargeResolution) {
                // 大分辨率不支持AI处理
                aiProcessor.aiEnable = false
            }

            if (aiProcessor.aiEnable) {
                // The handler is reassigned on each frame so that processed frames reach the
                // renderer.
                aiProcessor.frameHandler = { eglRenderer.onFrame(it) }
                frame?.let { aiProcessor.onFrame(it) }
            } else {
                eglRenderer.onFrame(frame)
            }
        } else {
            AppLogger.d(TAG,"onFrame, released $released renderStop $renderStopped, this:$this")
        }
    }

    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {

        logDebug("onFrameResolutionChanged videoWidth $videoWidth videoHeight $videoHeight rotation ${rotation}")
        // Only this exact size keeps cropping, with a ratio of 3280/2460 ≈ 1.333. Every other size
        // sets disableCropFrame, so the renderer gets a ratio of 0.
        if (videoWidth == 3280 && videoHeight == 2460) {
            setDisableCropFrame(false)
            setLayoutAspectRatio(videoWidth, videoHeight)
        } else {
            setDisableCropFrame(true)
        }

        rendererEvents?.onFrameResolutionChanged(videoWidth, videoHeight, rotation)

        // For a 1920x1080 frame at rotation 90 this gives 1080x1920, and at rotation 0 or 180 the
        // size is unchanged.
        val rotatedWidth = if (rotation == 0 || rotation == 180) videoWidth else videoHeight
        val rotatedHeight = if (rotation == 0 || rotation == 180) videoHeight else videoWidth

        /** Runs on the UI main thread: directly when already there, otherwise posted
         * to the main looper */
        val r = Runnable {
            AppLogger.d(TAG, "rotated frame size ${rotatedWidth}x$rotatedHeight, this:$this")
        }
        if (Thread.currentThread() === Looper.getMainLooper().thread) {
            r.run()
        } else {
            Handler(Looper.getMainLooper()).post(r)
        }
    }

    fun pauseVideo() {
        eglRenderer.pauseVideo()
    }

    fun release() {
        // Flags are set before the asynchronous teardown so that frames arriving meanwhile are
        // dropped in onFrame.
        released = true
        renderStopped = true
        renderListener = null
        frameTimer.cancel()

        logDebug("release")
        val releaseTask = SurfaceRenderTask(this)
        // Renderer release runs on a new thread, so this call returns without waiting for it.
        Thread(releaseTask).start()
    }

    fun removeFrameListener(listener: EglRenderer.FrameListener?) {
        eglRenderer.removeFrameListener(listener)
    }

    override fun setA4xRenderEventObserver(observer: Any?) {
        // An observer that is not a RendererEvents clears the current one to null.
        rendererEvents = (observer as? RendererCommon.RendererEvents)
    }

    fun setDisableCropFrame(disable: Boolean) {
        disableCropFrame = disable
        updateLayoutAspectRatio()
    }

    fun setEnableHardwareScaler(enabled: Boolean) {
        ThreadUtils.checkIsOnMainThread()
    }

    fun setFpsReduction(fps: Float) {
        eglRenderer.setFpsReduction(fps)
    }

    fun setLayoutAspectRatio(layoutAspectRatio: Float) {
        // Zero and negative ratios are rejected, so the stored value stays positive or 0.
        if (layoutAspectRatio <= 0) {
            AppLogger.w(TAG,"setLayoutAspectRatio invalid ratio:$layoutAspectRatio")
            return
        }
        this.layoutAspectRatio = layoutAspectRatio
        updateLayoutAspectRatio()
    }

    fun setMirror(mirror: Boolean) {
        eglRenderer.setMirror(mirror)
    }

    fun setScalingType(scalingType: RendererCommon.ScalingType?) {
        ThreadUtils.checkIsOnMainThread()
        layoutMeasure.setScalingType(scalingType)
    }

    fun setStreamTrackId(streamName: String, trackId: String) {
        AppLogger.d(TAG,"setStreamTrackId track:$trackId this:$this")
        this.streamName = streamName
        this.trackId = trackId
    }

    fun setup(tx: Surface) {
        ThreadUtils.checkIsOnMainThread()
        surface = tx
        eglRenderer.createEglSurface(tx)
        // Starts the watchdog so that a surface that never receives a frame still reports freeze
        // and timeout.
        frameTimer.start()
        Log.d(TAG,"setup: surface $tx")
    }

    fun stopRender() {
        logDebug("stopRender")
        renderStopped = true
        frameTimer.cancel()
    }

    override fun toString(): String {
        return "A4xSurfaceRender#${hashCode()}(surface=$surface)"
    }

    fun addFrameListener(listener: EglRenderer.FrameListener?, scale: Float) {
        eglRenderer.addFrameListener(listener, scale)
    }

    fun setScalingType(scalingTypeMatchOrientation: RendererCommon.ScalingType?,
        scalingTypeMismatchOrientation: RendererCommon.ScalingType?,) {
        ThreadUtils.checkIsOnMainThread()
        layoutMeasure.setScalingType(scalingTypeMatchOrientation, scalingTypeMismatchOrientation)
    }

    fun setLayoutAspectRatio(videoWidth: Int, videoHeight: Int) {
        if (videoWidth > 0 && videoHeight > 0) {
            setLayoutAspectRatio(videoWidth.toFloat() / videoHeight)
        } else {
            AppLogger.w(TAG,"setLayoutAspectRatio invalid size:${videoWidth}x$videoHeight")
        }
    }

    fun init(
        sharedContext: EglBase.Context?,
        rendererEvents: RendererCommon.RendererEvents?,
        configAttributes: IntArray?,
        drawer: RendererCommon.GlDrawer?
    ) {
        ThreadUtils.checkIsOnMainThread()
        this.rendererEvents = rendererEvents

        // Passing this as the event target routes renderer callbacks through the overrides above
        // before they reach rendererEvents. A surface given earlier to setup is attached here.
        eglRenderer.init(sharedContext, this, configAttributes, drawer).also {
            surface?.let {
                eglRenderer.createEglSurface(it)
            }
        }

        // Reapplies any crop setting made before the renderer was initialised.
        updateLayoutAspectRatio()
    }

    inner class SurfaceRenderTask(
        private val localRender: A4xSurfaceRender
    ) : Runnable {
        override fun run() {
            localRender.eglRenderer.release()
        }
    }

    companion object {
        private const val TAG = "A4xSurfaceRender"

        @JvmStatic
        fun releaseSurface(render: A4xSurfaceRender) {
            // Releases the renderer on the calling thread, without the flag and timer changes that
            // release() makes.
            render.eglRenderer.release()
        }

        @JvmStatic
        fun isAiUnsupportedResolution(width: Int, height: Int): Boolean {
            // Both dimensions must reach the limits: 2304x1296 returns true, while 2560x1080
            // returns false.
            return width >= 2304 && height >= 1296
        }
    }
}
