/*
 * Adapts LiveVideoViewBase rocker touch events to the PositionChangeListener held by the live
 * view, forwarding start, position change and end. The listener is read from the view on every
 * event. A listener set or replaced after this adapter is built is therefore picked up, and events
 * are silently dropped while it is null.
 */
package com.ai.addxvideo.addxvideoplay;

import com.ai.addxvideo.addxvideoplay.view.BaseRockerView;

import app.theme.LiveVideoViewBase;

/**
 * Forwards rocker touch events of the live view to its rocker position listener.
 */
public final class LiveRockerCallback implements LiveVideoViewBase.PositionListener {

    final LiveAddxVideoView liveView;

    LiveRockerCallback(LiveAddxVideoView liveView) {
        this.liveView = liveView;
    }

    @Override
    public void onStartTouch(boolean on) {
        BaseRockerView.PositionChangeListener listener = liveView.getMOnRockerPositionChangeListener();
        if (listener != null) {
            listener.onRockerStartTouch(on);
        }
    }

    @Override
    public void onPositionChange(float left, float top) {
        BaseRockerView.PositionChangeListener listener = liveView.getMOnRockerPositionChangeListener();
        if (listener != null) {
            listener.onRockerPositionChange(left, top);
        }
    }

    @Override
    public void onEndTouch() {
        BaseRockerView.PositionChangeListener listener = liveView.getMOnRockerPositionChangeListener();
        if (listener != null) {
            listener.onRockerEndTouch();
        }
    }
}
