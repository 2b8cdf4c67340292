/*
 * Handles the reply to saving a location in LocationActivity. Success returns the LocationBean
 * with isDelete false and RESULT_OK, shows a saved toast and finishes. A negative code or a
 * request error only shows the generic error toast and keeps the page open.
 */
package com.ai.addxbase.mvvm;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.R;
import com.ai.addxbase.util.ToastUtils;

final class SaveLocationCallback implements CodeCallback<BaseResponse> {
    final LocationActivity activity;

    SaveLocationCallback(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int resultCode, @NonNull String msg,
                          @Nullable BaseResponse baseResponse) {
        if (resultCode >= 0) {
            Intent intent = new Intent();
            intent.putExtra("isDelete", false);
            intent.putExtra("LOCATION_BEAN", activity.locationBean);
            activity.setResult(Activity.RESULT_OK, intent);
            ToastUtils.showShort(R.string.location_save_success);
            activity.finish();
            // Returning here keeps the success path from also showing the error toast.
            return;
        }
        ToastUtils.showShort(R.string.other_error_with_code);
    }

    @Override
    public void onError(int code, @Nullable String message) {
        ToastUtils.showShort(R.string.other_error_with_code);
    }
}
