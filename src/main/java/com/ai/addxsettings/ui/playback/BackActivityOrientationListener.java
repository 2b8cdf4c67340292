/*
 * Turns orientation-sensor callbacks for the playback activity into full-screen changes of its
 * player view. Each callback logs under the activity's tag. It then calls
 * PlayerUiHelper.changeVideoScreen with a pair of flags: reverse landscape passes true,true,
 * landscape passes true,false and portrait passes false,false. The same
 * resumed-and-normal-page-visible guard wraps every call. The listener keeps no state of its own
 * and reads the activity's lifecycle, normalPage and playerView directly.
 */
package com.ai.addxsettings.ui.playback;

import android.view.View;
import androidx.lifecycle.Lifecycle;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.OrientationListener;
import com.ai.addxvideo.addxvideoplay.PlayerUiHelper;

final class BackActivityOrientationListener extends OrientationListener {

   /**
    * Owning activity; its tag, normalPage and playerView are read on every sensor callback.
    */
   final PlaybackActivity activity;

   BackActivityOrientationListener(PlaybackActivity playbackActivity) {
      this.activity = playbackActivity;
   }

   @Override
   public void landscapeReverseScreen() {
      LogUtils.d(this.activity.tag, "mOrientationSensorListener-----landscapeReverseScreen----backactivity");
      // Acts only when resumed with the normal page visible. Sensor events in
      // the background or on the other page leave the player alone.
      if (this.activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && this.activity.normalPage.getVisibility() == View.VISIBLE) {
         PlayerUiHelper.Companion.changeVideoScreen(this.activity.playerView, true, true);
      }
   }

   @Override
   public void landscapeScreen() {
      LogUtils.d(this.activity.tag, "mOrientationSensorListener-----landscapeScreen----backactivity");
      if (this.activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && this.activity.normalPage.getVisibility() == View.VISIBLE) {
         PlayerUiHelper.Companion.changeVideoScreen(this.activity.playerView, true, false);
      }
   }

   @Override
   public void portraitScreen() {
      LogUtils.d(this.activity.tag, "mOrientationSensorListener-----portraitScreen----backactivity");
      // Portrait is the only case that passes false as the first flag.
      if (this.activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && this.activity.normalPage.getVisibility() == View.VISIBLE) {
         PlayerUiHelper.Companion.changeVideoScreen(this.activity.playerView, false, false);
      }
   }
}
