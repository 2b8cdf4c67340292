package com.player.internal;

import android.graphics.Bitmap;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceEglRenderer;
import org.webrtc.VideoFrame;

/**
 * The surface renderer of the player: WebRTC's SurfaceEglRenderer plus the two calls the player
 * needs on top of it, a first-frame event that can be armed again and the last drawn frame as a
 * bitmap (taken at most once a second).
 */
public class A4xEglRenderer extends SurfaceEglRenderer {
    private static final long CAPTURE_SPAN_MS = 1000L;

    private RendererCommon.RendererEvents events;
    private volatile boolean firstFrameArmed;
    private volatile boolean capturing;
    private volatile long lastCaptureTime;
    private volatile Bitmap lastBitmap;

    public A4xEglRenderer(String name) {
        super(name);
    }

    @Override
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents,
                     int[] configAttributes, RendererCommon.GlDrawer drawer) {
        this.events = rendererEvents;
        super.init(sharedContext, rendererEvents, configAttributes, drawer);
    }

    /** true: report the next drawn frame as a first frame again; false: report none. */
    public void enableFirstFrameRendered(Boolean enabled) {
        firstFrameArmed = Boolean.TRUE.equals(enabled);
    }

    public Bitmap getLastRenderFrameBitmap() {
        return lastBitmap;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        super.onFrame(frame);
        if (firstFrameArmed) {
            firstFrameArmed = false;
            if (events != null) {
                events.onFirstFrameRendered();
            }
        }
        long now = System.currentTimeMillis();
        if (!capturing && now - lastCaptureTime >= CAPTURE_SPAN_MS) {
            capturing = true;
            lastCaptureTime = now;
            addFrameListener(bitmap -> {
                lastBitmap = bitmap;
                capturing = false;
            }, 1f);
        }
    }
}
