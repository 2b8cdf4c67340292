package com.a4x.a4xlibrary.view;

import android.content.Context;
import android.content.Intent;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.addxmonitor.AddxMonitor;
import com.ai.guard.taltelor.utils.AppUtils;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager;
import com.ai.addxbind.devicebind.ui.ApnSettingActivity;
import com.ai.addxsettings.ui.playback.PlaybackActivity;
import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView;



/**
 * Runs one fixed action chosen by taskId. The id is set once in the constructor and never changes,
 * so each instance always does the same thing.
 */
public final class TaskRunner implements Runnable {
    public final int taskId;

    public TaskRunner(int i) {
        this.taskId = i;
    }

    private final void emptyHook() {
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 2:
                AppUtils.exitApp();
                return;
            // Reading a static field that is not a compile-time constant initializes its class on
            // first use. The value read is discarded. Cases 5 and 7 work the same way.
            case 3: {
                BleWifiManager.Companion companion = BleWifiManager.Companion;
                return;
            }
            case 4:
                BleWifiManager.Companion.getINSTANCE().cancelConnectSocket();
                return;
            case 5: {
                ApnSettingActivity.Companion companion = ApnSettingActivity.Companion;
                return;
            }
            case 7: {
                int initFlag = PlaybackActivity.initFlag;
                return;
            }
            case 8: {
                AddxBaseVideoView.Companion companion = AddxBaseVideoView.Companion;
                // Reads the companion first, then uploads the live log before the last live
                // content.
                AddxMonitor.getInstance(BaseSdk.getInstance().getmContext()).uploadOnlyLiveLog();
                AddxMonitor.getInstance(BaseSdk.getInstance().getmContext()).uploadLastLiveContent();
                return;
            }
            case 9:
                ToastUtils.showShort(R.string.limit_reached);
                return;
            case 10:
                ToastUtils.showShort(R.string.calibrating_now_try_later);
                return;
            // Never returns normally. It blocks the running thread until that thread is
            // interrupted, so it must be given a thread of its own.
            case 11:
                // Sends the FCM heartbeat broadcasts every three minutes until interrupted
                while (true) {
                    try {
                        Context context = BaseSdk.getInstance().getmContext();
                        LogUtils.d("A4xPushManager_FCM", "sendHeart---fcm----");
                        try {
                            context.sendBroadcast(new Intent("com.google.android.intent.action.GTALK_HEARTBEAT"));
                            context.sendBroadcast(new Intent("com.google.android.intent.action.MCS_HEARTBEAT"));
                        } catch (Exception e) {
                            // a failed heartbeat is ignored; the next round tries again
                        }
                        // 180000 ms is three minutes. Only an interrupt during this sleep ends the
                        // loop, because broadcast failures are swallowed above.
                        Thread.sleep(180000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            case 15:
                ToastUtils.showShort(com.ai.addxbase.R.string.toast_change_language);
                return;
            // Id 19 does nothing on purpose.
            case 19:
                break;
            // Ids 0, 1, 6, 12 to 14 and 16 to 18 and any other id do nothing: no caller passes them
            // any more, and the classes they ran exist nowhere.
            default:
                break;
        }
    }
}
