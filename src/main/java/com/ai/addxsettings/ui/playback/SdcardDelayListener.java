package com.ai.addxsettings.ui.playback;

import com.belvovia.common.rxjava.BaseSubscriber;

/**
 * The 500 ms poll that runs while playback plays (PlaybackActivity.startPolling): it moves the
 * current tab's time axis along with the playing video, counting from where playback started.
 */
final class SdcardDelayListener extends BaseSubscriber<Long> {

    private final PlaybackActivity activity;

    SdcardDelayListener(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doOnNext(Long tick) {
        // A paused or stopped player leaves the axis where it is.
        if (!activity.playerView.isPlaying()) {
            return;
        }
        long time = activity.playerView.getPlayingStartTime() + tick * 500L;
        activity.lastEventTime = time;
        ControlFragment fragment = activity.getCurrentFragment();
        if (fragment != null) {
            fragment.updateLivePosition(time);
        }
    }

    @Override
    public void doOnError(Throwable e) {
    }
}
