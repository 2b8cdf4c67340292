/*
 * Receives sdcard playback callbacks from the player view and routes them to the playback
 * activity. Errors take one of two paths. With the normal page visible, an error starts a
 * device-info query whose subscription is added to the activity's subscriptions. Otherwise it
 * posts a ConnectErrorRunnable to the main handler. Reaching the end of the recording posts to the
 * player view, shows a toast if the player was still playing or preparing, and then ends sdcard
 * play. Push errors are logged and posted to the main handler.
 */
package com.ai.addxsettings.ui.playback;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.player.A4xCommonEntity;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxsettings.R;
import com.ai.addxvideo.addxvideoplay.SdcardAddxVideoView;
import com.ai.settingcore.DeviceManageCore;

import rx.Subscription;

final class SdcardPlayListener implements SdcardAddxVideoView.SdcardPlayCallback {

    /**
     * Owning activity, also read by ConnectErrorRunnable through this field.
     */
    final PlaybackActivity activity;

    SdcardPlayListener(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public void onError(final int i) {
        final PlaybackActivity playbackActivity = this.activity;
        // While the normal page shows, an error only triggers a
        // device re-query, which reports SDCARD_NOT_EXIT only when the device lacks a supported
        // card.
        if (playbackActivity.normalPage.getVisibility() == View.VISIBLE) {
            Subscription querySingleDeviceInfo = DeviceManageCore.Companion.getInstance().querySingleDeviceInfo(playbackActivity.deviceBean.serialNumber, new CodeCallback<DeviceBean>() {
                @Override
                public void onSuccess(int i, @NonNull String str, @Nullable DeviceBean deviceBean) {
                    // A negative result code only logs the serial number, and the device's card
                    // flags are not checked.
                    if (i < 0) {
                        LogUtils.d(playbackActivity.tag, "getSingleDevice----====doOnNext---sn:" + playbackActivity.deviceBean.serialNumber);
                    } else if (!deviceBean.hasSdCardAndSupport()) {
                        PlaybackActivity.handleSdcardPushError(playbackActivity, PlaybackActivity.State.SDCARD_NOT_EXIT, Boolean.TRUE);
                    }
                }

                @Override
                public void onError(int i, @Nullable String str) {
                }
            });
            playbackActivity.subscriptions.add(querySingleDeviceInfo);
            return;
        }
        // Posting defers the work to the handler's thread, where the runnable re-checks the page
        // and fragment state at run time rather than at the moment the error arrived.
        playbackActivity.baseMainHandler.post(new ConnectErrorRunnable(this, i));
    }

    @Override
    public void onPlayError() {
        LogUtils.d(this.activity.tag, "sdcardPlayListener---onPlayError:");
    }

    @Override
    public void onPlayToEnd() {
        // Posting defers the check, so isPlaying and isPrepareing are read on the view's thread
        // after this callback returns.
        this.activity.playerView.post(new Runnable() {
            @Override
            public void run() {
                PlaybackActivity playbackActivity = SdcardPlayListener.this.activity;
                LogUtils.d(playbackActivity.tag, "sdcardPlayListener---toEnd:");
                if (playbackActivity.playerView.isPlaying() || playbackActivity.playerView.isPrepareing()) {
                    ToastUtils.showShort(R.string.sdcard_no_more_video);
                }
                PlaybackActivity.endSdcardPlay(playbackActivity);
            }
        });
    }

    /** Not in SdcardAddxVideoView.SdcardPlayCallback: the player view does not report push errors yet. */
    public void onReceivePushError(A4xCommonEntity.DeviceState deviceState) {
        final PlaybackActivity playbackActivity = this.activity;
        LogUtils.d(playbackActivity.tag, "sdcardPlayListener---onReceivePushError---state:" + deviceState);
        playbackActivity.baseMainHandler.post(new BindSuccessListener(this, deviceState));
    }
}
