/*
 * When video playback starts on SetupActivity, reveals the switch layout and refreshes its tip
 * text.
 */
package com.ai.addxsettings.ui;

import android.view.View;
import androidx.lifecycle.Lifecycle;

import com.ai.addxsettings.R;
import com.ai.addxvideo.addxvideoplay.DefaultPlayerListener;

final class SetupPlayCallback extends DefaultPlayerListener {
    final SetupActivity activity;

    SetupPlayCallback(SetupActivity setupActivity) {
        this.activity = setupActivity;
    }

    @Override // com.ai.addxvideo.addxvideoplay.DefaultPlayerListener
    public void onStartPlay() {
        final SetupActivity setupActivity = this.activity;
        // This is skipped unless the activity is resumed, so a playback start while it is paused
        // or stopped leaves the layout hidden.
        if (setupActivity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }
        setupActivity.findViewById(R.id.switch_layout).setVisibility(View.VISIBLE);
        setupActivity.updateSwitchTip();
    }
}
