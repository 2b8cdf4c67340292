/*
 * Static navigation helpers that each build an Intent and start an activity, a settings screen or
 * a media picker, sometimes for a result. Flags decide the back stack: login and splash replace
 * the whole task, and main adds NEW_TASK only for a context that is not an Activity.
 */
package com.ai.guard.taltelor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.LocationBean;
import com.ai.addxavlinkage.ui.AuthorizationActivity;
import com.ai.addxbase.mvvm.LocationActivity;
import com.ai.addxbase.mvvm.WebViewActivity;
import com.ai.guard.taltelor.SplashActivity;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.LoginAndRegisterActivity;

public class JumpUtils {
    public static void toLoginAndRegisterActivity(Context context) {
        Intent intent = new Intent(context, LoginAndRegisterActivity.class);
        // NEW_TASK with CLEAR_TASK drops every existing activity, so the target becomes the root
        // of a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void toMainActivity(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // Starting an activity from a context that is not an Activity requires NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Returns null when there is no top activity. When the top activity is not HomeActivity,
     * everything else is finished and the found HomeActivity, possibly null, is returned without
     * selecting the page; position is applied only when home is already on top.
     */
    public static HomeActivity toMainWithoutRecreate(int position) {
        Activity activity = Utils.getTopActivityExceptActivityDialog();
        if (activity == null) {
            return null;
        }

        if (!(activity instanceof HomeActivity)) {
            HomeActivity homeActivity = (HomeActivity) Utils.getActivity(HomeActivity.class);
            Utils.finishActivityExcept(HomeActivity.class);
            return homeActivity;
        } else {
            HomeActivity homeActivity = (HomeActivity) activity;
            homeActivity.selectFragmentPage(position);
            return homeActivity;
        }
    }

    public static void toSplashActivity(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void toWebViewActivity(Context context, String activityTitle, String webViewUrl, boolean isWebViewTitleSource) {
        LogUtils.d("JumpUtils", "toWebViewActivity=====url:" + webViewUrl);
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("WEBVIEW_URL", webViewUrl);
        intent.putExtra("EXTRA_ACTIVITY_TITLE", activityTitle);
        intent.putExtra("WEB_VIEW_TITLE_SOURCE", isWebViewTitleSource);
        context.startActivity(intent);
    }

    public static void toSystemLocationSetting(@NonNull Activity activity) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result comes back to the caller's onActivityResult with request code 1001.
        activity.startActivityForResult(intent, 1001);
    }


    public static void toSystemAblum(Activity activity) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT, null);
        photoPickerIntent.setType("*/*");
        photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/*", "image/*"});
        activity.startActivityForResult(photoPickerIntent, 1000);
    }

    public static void toAuthorizationActivity(Context context) {
        Intent intent = new Intent(context, AuthorizationActivity.class);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, because it is cast for startActivityForResult; the result
     * arrives with request code 1000.
     */
    public static void toLocationActivityForResult(Context context, int locationActivityFlag, LocationBean locationBean, boolean isFlowRegister, boolean isLastPosition) {
        Intent intent = new Intent(context, LocationActivity.class);
        intent.putExtra("LOCATION_ACTIVITY_FLAG", locationActivityFlag);
        intent.putExtra("LOCATION_BEAN", locationBean);
        intent.putExtra("EXTRA_IS_FLOW_REGISTER", isFlowRegister);
        intent.putExtra("IS_LAST_POSITION", isLastPosition);
        ((Activity) context).startActivityForResult(intent, 1000);
    }
}
