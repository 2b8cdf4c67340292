/*
 * Handles WebRTC renderer events for one MediaPlayer. On the first rendered frame it cancels the
 * timer under callId, moves the player to state 2 once, tracks a success event by player type, and
 * starts the once-per-second stats timer. On a frame size change, when the A/B first-frame option
 * is on, it compares the frame size with the selected resolution. On a mismatch it posts a task to
 * the worker thread that sends that resolution again.
 */
package com.player.internal;

import com.player.A4xCommonEntity;
import com.player.A4xCommonEntity.ErrorMessage;
import com.player.A4xCommonEntity.VideoResolution;
import com.player.ServiceContext;

import org.webrtc.RendererCommon;

final class MediaPlayer$RendererEventsListener
implements RendererCommon.RendererEvents {
    final MediaPlayer mediaPlayer;

    MediaPlayer$RendererEventsListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onFirstFrameRendered() {
        AppLogger.i("MediaPlayer", "IFirstFrameRenderObserver ,render first frame---webrtc");
        // The callId timer is cancelled and onFirstFrameReady runs before the guard below, so both
        // happen even when the player is stopped or already in state 2.
        TimerManager.instance().cancel(this.mediaPlayer.callId);
        this.mediaPlayer.onFirstFrameReady();
        // Guard against repeat or late first frames: a stopped player, or one already in state 2,
        // gets no second success event, start time or stats timer.
        if (this.mediaPlayer.stopped || MediaPlayer.getPlayState(this.mediaPlayer) == 2) {
            AppLogger.w("MediaPlayer", "IFirstFrameRenderObserver is playing or have stop");
            return;
        }
        this.mediaPlayer.playStartTime = System.currentTimeMillis();
        this.mediaPlayer.updateState(2, A4xCommonEntity.ErrorMessage.ERR_OK);
        if (this.mediaPlayer.playerType == CommonEntry.PlayerType.PLAYER_LIVE) {
            EventTrackProxy.nativeTrackLiveStream(this.mediaPlayer.serialNumber, "live_success", 0, null);
        } else if (this.mediaPlayer.playerType == CommonEntry.PlayerType.PLAYER_PLAYBACK) {
            A4xEventTracker.nativeTrackSdPlay(this.mediaPlayer.serialNumber, "sdcard_play_success");
        }
        MediaPlayer.onPlayStarted(this.mediaPlayer);
        // The stats baseline, lastStatsTime and rtcStats, is reset just before the sampling timer
        // is armed.
        this.mediaPlayer.lastStatsTime = System.currentTimeMillis();
        this.mediaPlayer.rtcStats.reset();
        TimerManager.instance().checkIfExist(this.mediaPlayer.clickId, new MediaPlayer$RendererEventsListener$GetStatsTimerCallback(this));
        AppLogger.d("MediaPlayer", "=====onFirstFrameRender leave");
    }

    @Override
    public void onFrameResolutionChanged(int width, int height, int rotation) {
        // The static liveABTest field is read only after getLiveABTest() is called on the
        // instance; the same pair repeats before the check.
        ServiceContext.instance().getLiveABTest();
        AppLogger.i("MediaPlayer", "onFrameResolutionChanged " + width + "x" + height + " rotation: " + rotation + ", mVideoResolution:" + this.mediaPlayer.resolution + ", isFirstFrameOptEnabled:" + ServiceContext.liveABTest.isFirstFrameOptEnabled());
        ServiceContext.instance().getLiveABTest();
        if (!ServiceContext.liveABTest.isFirstFrameOptEnabled()) {
            AppLogger.w("MediaPlayer", "onFrameResolutionChanged first frame opt disabled");
            return;
        }
        // A null or auto resolution gives no target size, so there is nothing to compare.
        if (this.mediaPlayer.resolution == null || this.mediaPlayer.resolution.equals(A4xCommonEntity.VideoResolution.VIDEO_SIZE_AUTO.getValue())) {
            return;
        }
        CodecUtils.ResolutionInfo resolutionInfo = CodecUtils.getResolutionInteger(this.mediaPlayer.resolution);
        // Example: a resolution that parses to 1280x720 with a frame of 640x360 posts the task,
        // while a 1280x720 frame does nothing. A null parse result also does nothing, and rotation
        // is not considered.
        if (resolutionInfo != null && (resolutionInfo.width != width || resolutionInfo.height != height)) {
            MediaPlayer$RendererEventsListener$SetLiveResolutionTask setLiveResolutionTask = new MediaPlayer$RendererEventsListener$SetLiveResolutionTask(this);
            // The request is sent from the worker handler, not from this renderer callback.
            this.mediaPlayer.getWorkerHandler().post(setLiveResolutionTask);
        }
    }
}
