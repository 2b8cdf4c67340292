package com.a4x.a4xlibrary.view;

import android.content.Context;
import android.content.Intent;

import com.player.internal.ApiClient;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.addxmonitor.AddxMonitor;
import com.ai.guard.taltelor.utils.AppUtils;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager;
import com.ai.addxbind.devicebind.ui.ApnSettingActivity;
import com.ai.addxbind.devicebind.ui.BindedLiveActivity;
import com.ai.addxsettings.ui.playback.PlaybackActivity;
import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;

import io.sentry.android.ndk.SentryNdk;
import io.sentry.android.replay.RootViewsSpy;

import util.TaskHelper;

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
            // Reading a static field that is not a compile-time constant initializes its class on
            // first use. The value read is discarded. Cases 3, 5, 6, 7, 12 and 18 work the same
            // way.
            case 0: {
                int initFlag = ViewStateHolder.initFlag;
                return;
            }
            case 1:
                ApiClient.instance().destroyConnection();
                return;
            case 2:
                AppUtils.exitApp();
                return;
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
            case 6: {
                int initFlag = BindedLiveActivity.initFlag;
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
            case 12: {
                int initFlag = FlutterBoostFragment.fenritor_o00OooO;
                return;
            }
            case 13:
                SentryNdk.vicohome_1789958764_0o00OOoOo();
                return;
            case 14:
                RootViewsSpy.vicohome_1789958764_0o00OOoOo();
                return;
            case 15:
                ToastUtils.showShort(com.ai.addxbase.R.string.toast_change_language);
                return;
            case 16:
                com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.vicohome_1789958764_00O0o0oOO.vicohome_1789958764_0o00OOoOo();
                return;
            case 17:
                com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.vicohome_1789958764_00O0o0oOO.vicohome_1789958764_0o00OOoo0();
                return;
            case 18: {
                int initFlag = AlarmManagerSchedulerBroadcastReceiver.vicohome_1789958764_0o00OOoOo;
                return;
            }
            // Id 19 does nothing on purpose.
            case 19:
                break;
            // Any id outside 0 to 19, including a negative one, runs TaskHelper.execute().
            default:
                TaskHelper.execute();
                break;
        }
    }
}
