/*
 * Handles two UI events for a given activity: when an app-open ad finishes, it moves a guide
 * screen on to the main screen, and when a dialog button is clicked, it broadcasts a device-list
 * refresh and returns the app to the home screen.
 */
package com.ai.guard.taltelor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ai.guard.taltelor.modules.GuideActivity;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.utils.AppOpenAdManager;
import com.ai.guard.taltelor.utils.JumpUtils;
import com.ai.guard.taltelor.utils.Utils;
import com.blankj.rxbus.RxBus;

import taltelor.share.AudioDataListener;

public final class DialogHomeClickHandler implements AppOpenAdManager.ShowFinishedCallback, AudioDataListener.BuilderParent {
    public final Activity activity;

    public DialogHomeClickHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        int flowState = MyApp.launchState;
        // Only the guide screen navigates and finishes; on any other activity a finished ad leaves
        // the screen as it is.
        if (activity instanceof GuideActivity) {
            Log.d("MyApp", "Ad dismissed on guide, navigating to main");
            JumpUtils.toMainActivity(activity);
            activity.finish();
        }
    }

    @Override
    public void onClick(View v, Dialog dialogObj) {
        RxBus.getDefault().post(new Object(), "REFRESH_DEVICE_LIST");
        // HomeActivity is started only if it is not already open, and it is started before every
        // other activity is finished.
        if (!Utils.containsActivity(HomeActivity.class))
            activity.startActivity(new Intent(activity, HomeActivity.class));
        Utils.finishActivityExcept(HomeActivity.class);
        dialogObj.dismiss();
    }
}
