package com.player;

import android.content.Context;
import android.util.AttributeSet;

import com.player.internal.PeerConnectionFactoryProxy;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;

/**
 * The view a live or playback stream is drawn into: a WebRTC SurfaceViewRenderer on the player's
 * shared EGL context that tells its FrameRenderCallback about the first frame and size changes.
 * With AI (MagicPix) on, frames go through an AiFrameProcessor before they are drawn.
 */
public class A4xVideoViewRender extends SurfaceViewRenderer {

    public interface FrameRenderCallback extends RendererCommon.RendererEvents {
    }

    private final AiFrameProcessor aiProcessor = new AiFrameProcessor();

    public A4xVideoViewRender(Context context) {
        super(context);
    }

    public A4xVideoViewRender(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(FrameRenderCallback callback) {
        init(PeerConnectionFactoryProxy.instance().getEglContext(), callback);
    }

    public void setAIEnable(boolean enable) {
        aiProcessor.setAiEnable(enable);
    }

    public boolean getAIEnable() {
        return aiProcessor.getAiEnable();
    }

    public int getAiResult() {
        return aiProcessor.getAiResult();
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (aiProcessor.getAiEnable()) {
            aiProcessor.setFrameHandler(processed -> {
                super.onFrame(processed);
                return kotlin.Unit.INSTANCE;
            });
            aiProcessor.onFrame(frame);
        } else {
            super.onFrame(frame);
        }
    }
}
