/*
 * Handles the server reply to a logout request started from AccountSettingActivity. An error or a
 * negative result only dismisses the loading dialog and shows a network-timeout toast, which
 * leaves the confirm dialog open and the session intact. Any other result notifies Flutter, clears
 * per-account caches, SDK state, account info and cookies, dismisses both dialogs, stops playback
 * and downloads, and records a login_out event. It then restarts the app at
 * LoginAndRegisterActivity in a fresh task.
 */
package com.ai.guard.taltelor.modules.mine.account;

import ai.addx.engagement.EngagementSDK;

import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.a4x.a4xlibrary.LibraryCore;
import com.a4x.a4xlibrary.manager.A4xSDCardRequestManager;
import com.a4x.a4xlibrary.manager.SDCardSelectManager;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.DirManager;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.frp.DeviceSessionBridge;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.HttpSubscriber;
import com.ai.addxvideo.addxvideoplay.addxplayer.LiveManagerInstance;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.engagement.G0PaywallHostProvidersFactory;
import com.ai.guard.taltelor.weiget.dialog.LoadingDialog;

import java.util.HashMap;

import com.ai.addxbase.AppCache;
import app.download.m3u8.LibraryDownloadHelper;
import app.download.m3u8.LibraryDownloadQueueController;
import com.idlefish.flutterboost.FlutterBoost;
import taltelor.prefs.AppPreferences;

final class LogoutSubscriber extends HttpSubscriber<BaseResponse> {
    final AccountSettingActivity activity;
    final LoadingDialog loadingDialog;
    final CommonCornerDialog confirmDialog;
    LogoutSubscriber(AccountSettingActivity activity, LoadingDialog loadingDialog, CommonCornerDialog confirmDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void doOnError(Throwable th) {
        super.doOnError(th);
        ToastUtils.showShort(R.string.network_timeout);
        loadingDialog.dismiss();
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        // A result below zero counts as failure; 0 and above go on to the full logout.
        if (baseResponse.getResult() < 0) {
            loadingDialog.dismiss();
            ToastUtils.showShort(R.string.network_timeout);
            return;
        }
        FlutterBoost.instance().sendEventToFlutter("userLogOut", new HashMap<>());
        // Removes any posted notification that has this fixed id and no tag.
        NotificationManagerCompat.from(activity.getContext()).cancel(10241024);
        AppPreferences.getInstance(activity).setAppLinkageShow(Boolean.FALSE);
        DirManager.getInstance().removeCachePics();
        LibraryCore.Companion.getSInstance().onLogout();
        SDCardSelectManager.Companion.getInstance().reset();
        A4xSDCardRequestManager.Companion.getInstance().clearAll();
        AppCache.CacheStore.getInstance().remove("FILTER_CONDITION");
        EngagementSDK.invalidateAllTouchpointCache();
        EngagementSDK.resetFreeTrialReminderForAccountChange();
        G0PaywallHostProvidersFactory.resetForAccountChange();
        AccountManager.getInstance().clearInfo();
        DeviceSessionBridge.INSTANCE.reset();
        ApiClient.clearAllCookies();
        // Both dialogs are dismissed together only on success; the failure paths dismiss the
        // loading dialog alone.
        loadingDialog.dismiss();
        confirmDialog.dismiss();
        LiveManagerInstance.getInstance().releaseAll();
        LibraryDownloadQueueController.getInstance().LogoutStopAndClear();
        LibraryDownloadHelper.getInstance().listenerLock = false;
        // The event reports code 0 with the device id and name read from BaseSdk after the account
        // info above has been cleared.
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", 0);
        params.put("user_device_id",  BaseSdk.getInstance().getUserDeviceId());
        params.put("user_device_name",  BaseSdk.getInstance().getUserDeviceName());
        TrackHelper.INSTANCE.trackCustom("login_out", params);
        // Any exception from starting the login screen is caught and ignored, and the cleanup
        // above has already run by then.
        try {
            Intent intent = new Intent(activity.getContext(), LoginAndRegisterActivity.class);
            // NEW_TASK together with CLEAR_TASK discards the whole back stack, including
            // AccountSettingActivity, so Back cannot return to logged-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
