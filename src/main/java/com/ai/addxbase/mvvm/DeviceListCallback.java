/*
 * Handles the reply to deleting a location from LocationActivity. On success it returns the
 * deleted LocationBean with isDelete true and RESULT_OK, then finishes. On a failure that carries
 * a device list, it offers to rebind those devices to another location instead.
 */
package com.ai.addxbase.mvvm;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.R;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.view.dialog.CommonCornerDialog;

import java.util.List;

final class DeviceListCallback implements CodeCallback<List<DeviceBean>> {
    final LocationActivity activity;

    DeviceListCallback(LocationActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onSuccess(int resultCode, @NonNull String msg,
                          @Nullable List<DeviceBean> list) {
        if (resultCode < 0) {
            // A failure that carries a non-empty device list means devices still use this
            // location. The dialog shows their count; cancel just closes it, and change opens the
            // rebind screen for that list. A failure with a null or empty list only shows the
            // generic error toast.
            if (list != null && !list.isEmpty()) {
                CommonCornerDialog dialog = new CommonCornerDialog(activity)
                        .setMessage(activity.getString(R.string.n_device_use_this_location, list.size()))
                        .setLeftText(R.string.cancel)
                        .setLeftTextColor(activity.getResources().getColor(R.color.theme_color))
                        .setRightText(R.string.change)
                        .setRightTextColor(activity.getResources().getColor(R.color.dialog_button_black));
                dialog.setLeftClickListener(new CommonCornerDialogDismissListener(dialog));
                dialog.setRightClickListener(new RebindLocationClickListener(activity, list, dialog));
                dialog.show();
            } else {
                ToastUtils.showShort(R.string.other_error_with_code);
            }
        } else {
            ToastUtils.showShort(R.string.delete_success);
            Intent intent = new Intent();
            intent.putExtra("isDelete", true);
            intent.putExtra("LOCATION_BEAN",
                    activity.locationBean);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void onError(int code, @Nullable String message) {
    }
}
