/*
 * Handles the server reply to creating a location from LocationActivity. Failures show a toast and
 * leave the activity open. A success may first open Wi-Fi setup, then returns the saved
 * LocationBean to the caller under "LOCATION_BEAN" with RESULT_OK and finishes.
 */
package com.ai.addxbase.mvvm;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.addx.model.LocationBean;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.R;
import com.ai.addxbase.util.ToastUtils;

final class CameraViewCallback implements CodeCallback<LocationBean> {
    final LocationActivity activity;
    /**
     * When true, the page type 0 branch skips the jump to Wi-Fi setup.
     */
    final boolean skipWifiSetup;

    CameraViewCallback(LocationActivity activity, boolean skipWifiSetup) {
        this.activity = activity;
        this.skipWifiSetup = skipWifiSetup;
    }

    @Override
    public void onError(int code, @Nullable String message) {

        ToastUtils.showShort(R.string.other_error_with_code);
    }

    @Override
    public void onSuccess(int resultCode, @NonNull String msg,
                          @Nullable LocationBean locationBean) {
        // A negative code is a failure: -2201 gets the name-exists message, and every other
        // negative code gets the generic one.
        if (resultCode < 0) {
            if (resultCode == -2201) {
                ToastUtils.showShort(R.string.location_name_exist);
            } else {
                ToastUtils.showShort(R.string.other_error_with_code);
            }
            return;
        }
        if (locationBean == null) {
            ToastUtils.showShort(R.string.other_error_with_code);
            return;
        }
        // Page type 0 opens Wi-Fi setup with the new location id before finishing, page type 3
        // only shows a creation toast, and other types go straight to returning the result.
        if (activity.pageType == 0) {
            if (!skipWifiSetup) {
                activity.toSetWifiActivity(activity.getContext(),
                        locationBean.getId(),
                        null,
                        false,
                        activity.wifiSetupExtra);
            }
        } else if (activity.pageType == 3) {
            ToastUtils.showShort(R.string.location_create_success);
        }
        Intent intent = new Intent();
        intent.putExtra("LOCATION_BEAN", locationBean);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
