/*
 * Reacts to device orientation changes reported through the com.ai.addxbase.OrientationListener
 * callbacks by moving the activity's current VideoPlayer into or out of fullscreen. Each callback
 * logs first, then acts only if currentVideoPlayer is non-null and the activity's lifecycle state
 * is RESUMED. The two landscape callbacks request the matching landscape orientation on the
 * activity found from the context, then open the player's window fullscreen. The portrait callback
 * only calls onBackFullscreen. The player is read fresh on every callback, so replacing
 * currentVideoPlayer takes effect at the next orientation event.
 */
package com.a4x.a4xlibrary.ui;

import android.content.pm.ActivityInfo;
import androidx.lifecycle.Lifecycle;

import com.a4x.a4xlibrary.videoview.VideoPlayer;
import com.belvovia.common.utils.ActivityUtils;
import com.belvovia.common.utils.LogUtils;

public final class OrientationListener extends com.ai.addxbase.OrientationListener {
    final BaseLibraryActivity activity;

    OrientationListener(BaseLibraryActivity baseLibraryActivity) {
        this.activity = baseLibraryActivity;
    }

    @Override
    public void landscapeReverseScreen() {
        BaseLibraryActivity baseLibraryActivity = this.activity;
        LogUtils.d(baseLibraryActivity.getTAG(), "orientationSensorListener-----landscapeReverseScreen----LibraryEventPlayActivity");
        VideoPlayer videoPlayer = baseLibraryActivity.currentVideoPlayer;
        if (videoPlayer != null) {
            // Only react while the activity is in the foreground.
            if (baseLibraryActivity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                // Nulling the local lets the single check below skip both fullscreen steps when
                // the activity is not resumed.
                videoPlayer = null;
            }
            if (videoPlayer != null) {
                // The orientation is requested before the player goes fullscreen.
                ActivityUtils.scanForActivity(baseLibraryActivity.getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                videoPlayer.startWindowFullscreen(baseLibraryActivity.getContext(), true, true);
            }
        }
    }

    @Override
    public void landscapeScreen() {
        BaseLibraryActivity baseLibraryActivity = this.activity;
        LogUtils.d(baseLibraryActivity.getTAG(), "orientationSensorListener-----landscapeScreen----LibraryEventPlayActivity");
        VideoPlayer videoPlayer = baseLibraryActivity.currentVideoPlayer;
        if (videoPlayer != null) {
            if (baseLibraryActivity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                videoPlayer = null;
            }
            if (videoPlayer != null) {
                // Same sequence as the reverse case, but with SCREEN_ORIENTATION_LANDSCAPE, so the
                // screen turns to normal landscape before fullscreen opens.
                ActivityUtils.scanForActivity(baseLibraryActivity.getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                videoPlayer.startWindowFullscreen(baseLibraryActivity.getContext(), true, true);
            }
        }
    }

    @Override
    public void portraitScreen() {
        BaseLibraryActivity baseLibraryActivity = this.activity;
        LogUtils.d(baseLibraryActivity.getTAG(), "orientationSensorListener-----portraitScreen----LibraryEventPlayActivity");
        VideoPlayer videoPlayer = baseLibraryActivity.currentVideoPlayer;
        if (videoPlayer != null) {
            if (baseLibraryActivity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                videoPlayer = null;
            }
            if (videoPlayer != null) {
                // No orientation is requested here; the player is only asked to leave fullscreen.
                videoPlayer.onBackFullscreen();
            }
        }
    }
}
