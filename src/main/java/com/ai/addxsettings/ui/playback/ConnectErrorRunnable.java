/*
 * Runs on the activity's main handler after the sdcard player reports a connection error while the
 * normal page is hidden. It acts only when the current fragment is an SdcardControlFragment that
 * is still loading data. In that case it dismisses the fragment's dialog. For each of four
 * recognised error codes it then either moves the activity to a matching error state through
 * setStateAndRefresh or shows the no-access dialog. Any other code leaves the fragment and its
 * dialog untouched.
 */
package com.ai.addxsettings.ui.playback;

import android.view.View;

import com.a4x.a4xlibrary.view.TaskRunner;
import com.ai.addxvideo.addxvideoplay.PlayerUiHelper;

public final class ConnectErrorRunnable implements Runnable {

    /**
     * Source of the activity; the runnable holds no other state besides the error code.
     */
    public final SdcardPlayListener listener;
    public final int errorCode;

    public ConnectErrorRunnable(SdcardPlayListener listener, int errorCode) {
        this.listener = listener;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        PlaybackActivity activity = this.listener.activity;
        ControlFragment current = activity.getCurrentFragment();
        if (!(current instanceof SdcardControlFragment)) {
            return;
        }
        SdcardControlFragment retryFragment = (SdcardControlFragment) current;
        // Only react while the normal page is hidden and the fragment is still loading
        if (activity.normalPage == null || activity.normalPage.getVisibility() == View.VISIBLE || !retryFragment.isLoadingData()) {
            return;
        }

        int errorCode = this.errorCode;
        // Checked ahead of the switch; for example, -120000 ends in
        // ERROR_DEVICE_MAX_CONNECT_LIMIT, while -20001 below ends in NETWORK_ERROR.
        if (errorCode == -120000) {
            retryFragment.dismissDialog();
            PlaybackActivity.setStateAndRefresh(activity, PlaybackActivity.State.ERROR_DEVICE_MAX_CONNECT_LIMIT);
            return;
        }
        switch (errorCode) {
            case -40001:
                retryFragment.dismissDialog();
                PlayerUiHelper.Companion.showNoAccessDialog(
                    activity,
                    new TaskRunner(19)
                );
                return;
            case -20001:
                retryFragment.dismissDialog();
                PlaybackActivity.setStateAndRefresh(activity, PlaybackActivity.State.NETWORK_ERROR);
                return;
            case -10009:
                retryFragment.dismissDialog();
                PlaybackActivity.setStateAndRefresh(activity, PlaybackActivity.State.TIMEOUT);
                return;
            // Unlisted codes return without dismissing the dialog, so the loading state stays as
            // it was.
            default:
                return;
        }
    }
}
