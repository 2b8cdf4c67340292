/*
 * Relays player-view events to the playback activity and its current control fragment. A start
 * click goes ahead only if the fragment accepts it. When playback is not already running, the
 * listener cancels the scroll subscription and copies the fragment's point time and end time into
 * the player as the playing range. Once play starts, the fragment receives that start time and the
 * activity begins polling. Stopping cancels the poll subscription, and state changes keep the
 * screen awake only while the player is playing.
 */
package com.ai.addxsettings.ui.playback;

import android.view.View;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.PowerWakeLockManager;
import com.ai.addxvideo.addxvideoplay.DefaultPlayerListener;

final class PlaybackControlListener extends DefaultPlayerListener {

   final PlaybackActivity activity;

   PlaybackControlListener(PlaybackActivity playbackActivity) {
      this.activity = playbackActivity;
   }

   @Override
   public boolean onClickStart(View view, DeviceBean deviceBean) {
      ControlFragment callback = this.activity.getCurrentFragment();
      if (callback.onClickLiveStartButton()) {
         // The range is set only when the player is idle, so a click during playback keeps the
         // current start and end times.
         if (!this.activity.playerView.isPlaying()) {
            if (this.activity.scrollSubscription != null) {
               this.activity.scrollSubscription.unsubscribe();
            }
            LogUtils.d(this.activity.tag, "mIAddxSdcardView----getPointTime:" + callback.getPointTime() + "----getPlayEndTime:" + callback.getPlayEndTime());
            this.activity.playerView.setPlayingStartTime(callback.getPointTime());
            this.activity.playerView.setPlayingEndTime(callback.getPlayEndTime());
         }
         return true;
      }
      return false;
   }

   @Override
   public void onStartPlay() {
      PlaybackActivity playbackActivity;
      ControlFragment callback = this.activity.getCurrentFragment();
      playbackActivity = this.activity;
      callback.onStartLiving(playbackActivity.playerView.getPlayingStartTime());
      PlaybackActivity.startPolling(this.activity);
   }

   @Override
   public void onStopPlay() {
      if (this.activity.pollSubscription != null) {
         this.activity.pollSubscription.unsubscribe();
      }
   }

   @Override
   public void onPlayStateChanged(int newState, int oldState) {
      try {
         // The wake-lock calls may throw; the catch logs the message instead of letting it
         // propagate out of the callback.
         if (this.activity.playerView.isPlaying()) {
            PowerWakeLockManager.Companion.getInstance().keepScreenOn();
         } else {
            PowerWakeLockManager.Companion.getInstance().stopKeepScreenOn();
         }
      } catch (Exception exception) {
         LogUtils.d(this.activity.tag, "mWakeLock---------exception:" + exception.getMessage());
      }
   }

   @Override
   public void onBackPressed() {
   }

   @Override
   public void onError(int i) {
   }
}
