/*
 * Ring callback for LiveAddxVideoView. It unboxes and logs each result, then schedules ring
 * recovery and refreshes the ring button; a ring end resets the button with false, false.
 */
package com.ai.addxvideo.addxvideoplay;

import com.belvovia.common.utils.LogUtils;

/**
 * Ring callback of the live view: refreshes the ring button state.
 */
public final class LiveRingCallback implements PlayerCallbacks.RingCallback {

    final LiveAddxVideoView liveView;

    LiveRingCallback(LiveAddxVideoView liveView) {
        this.liveView = liveView;
    }

    @Override
    public void callback(Boolean ret, Boolean isOpen) {
        // Unboxing throws NullPointerException if either Boolean is null.
        callback(ret.booleanValue(), isOpen.booleanValue());
    }

    @Override
    public void ringEnd() {
        liveView.refreshRingUI(false, false);
    }

    public void callback(boolean success, boolean ringOn) {
        LogUtils.d("LiveAddxVideoView", "ring callback------ret=" + success + "----isOpen=" + ringOn);

        LiveAddxVideoView view = this.liveView;

        // delayRecoverRing runs before refreshRingUI, the reverse of FullScreenRingCallback.
        view.delayRecoverRing();
        view.refreshRingUI(success, ringOn);
    }
}
