/*
 * Extends WebRTC's SurfaceViewRenderer using an EGL context from PeerConnectionFactoryProxy, and
 * forwards first-frame and resolution events to a weakly held listener. Callers can drop incoming
 * frames with stopRender or release, and re-arm the first-frame report. release runs the parent
 * release on a background thread, and the four-argument init joins that thread before
 * re-initialising.
 */
package com.player.internal;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;

public class EglSurfaceViewRenderer extends SurfaceViewRenderer {

    private WeakReference<RendererCommon.RendererEvents> rendererEvents;
    /**
     * Set by release and stopRender and cleared by init and enableFirstFrameRenderEvent; while it
     * is set, onFrame drops every frame.
     */
    private volatile boolean stopped;
    /** Background thread running the parent release, joined before the next init. */
    private Thread releaseThread;
    /** While set, the next frame drawn is reported once more as a first frame. */
    private volatile boolean firstFrameArmed;
    public String tag = "EglSurfaceViewRenderer";

    public EglSurfaceViewRenderer(Context context) {
        super(context);
    }

    public EglSurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also clears stopped, so frames are drawn again.
     */
    public void enableFirstFrameRenderEvent(Boolean isEnabel) {
        enableFirstFrameRendered(isEnabel);
        stopped = false;
    }

    // The served SurfaceViewRenderer reports a first frame only once per init; this arms it again.
    private void enableFirstFrameRendered(Boolean enabled) {
        // Null or false disarms.
        firstFrameArmed = Boolean.TRUE.equals(enabled);
    }

    /**
     * The listener is kept here and null is handed to the parent; on a RuntimeException the error
     * is logged and stopped stays unchanged.
     */
    public void init(RendererCommon.RendererEvents rendererEvents) {
        AppLogger.d(tag, "EglSurfaceViewRender, init, " + this);
        try {
            this.rendererEvents = new WeakReference<>(rendererEvents);
            init(PeerConnectionFactoryProxy.instance().getEglContext(), null);
            stopped = false;
        } catch (RuntimeException e) {
            AppLogger.e(tag, "EglSurfaceViewRender, failed,e=" + e);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onFirstFrameRendered() {
        super.onFirstFrameRendered();
        AppLogger.d(tag, "onFirstFrameRendered");

        if (rendererEvents != null && rendererEvents.get() != null) {
            rendererEvents.get().onFirstFrameRendered();
        }
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (stopped) {
            return;
        }
        super.onFrame(frame);
        // Cleared before the callback, so an armed report fires once, after the frame has been
        // passed to the parent.
        if (firstFrameArmed) {
            firstFrameArmed = false;
            onFirstFrameRendered();
        }
    }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
        super.onFrameResolutionChanged(videoWidth, videoHeight, rotation);
        if (rendererEvents != null && rendererEvents.get() != null) {
            rendererEvents.get().onFrameResolutionChanged(videoWidth, videoHeight, rotation);
        }
    }

    @Override
    public void release() {
        // Set before the release starts, so frames arriving during the background release are
        // dropped.
        stopped = true;
        AppLogger.d(tag, "EglSurfaceViewRender, release, " + this);
        // 在子线程中释放
        releaseThread = new Thread(new Runnable() {
            @Override
            public void run() {
                EglSurfaceViewRenderer.super.release();
            }
        });
        releaseThread.start();
    }

    public interface FrameRenderListener {
        void onFirstFrameRender(String msid, String ownerUid);
    }

    public void stopRender() {
        AppLogger.d(tag, "stopRender");
        stopped = true;
    }

    @Override
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents, int[] configAttributes,
            RendererCommon.GlDrawer drawer) {
        // Waits for any pending release so the parent init does not overlap it; if interrupted,
        // the flag is restored and init goes ahead anyway.
        Thread pending = releaseThread;
        if (pending != null) {
            try {
                pending.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            releaseThread = null;
        }
        super.init(sharedContext, rendererEvents, configAttributes, drawer);
    }

    /**
     * No-ops; rendering is controlled through stopped.
     */
    public void start() {}

    public void stop() {}
}
