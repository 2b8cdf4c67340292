/*
 * Handles the result of moving a device to another location for the multi-device rebinding
 * adapter. On each callback it reads the activity through the adapter's activityRef and does
 * nothing when that yields null. On error it hides the loading dialog, shows a generic error toast
 * and unchecks the box. On success it hides the dialog, toasts the destination location's name and
 * finishes the activity.
 */
package com.ai.addxsettings.ui;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.addx.model.LocationBean;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.GlobalSwap;
import com.ai.addxbase.mvvm.BaseActivity;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxsettings.R;

final class MoveLocationCallback implements CodeCallback<Boolean> {
    final RebindLocationForMultiDeviceActivity.Adapter adapter;
    final LocationBean location;
    final CheckBox checkBox;

    MoveLocationCallback(RebindLocationForMultiDeviceActivity.Adapter adapter, LocationBean location, CheckBox checkBox) {
        this.adapter = adapter;
        this.location = location;
        this.checkBox = checkBox;
    }

    @Override
    public void onError(int code, @Nullable String message) {
        BaseActivity activity = (BaseActivity)this.adapter.activityRef.get();
        if (activity != null) {
            activity.dismissLoadingDialog();
            ToastUtils.showShort(R.string.other_error_with_code);
            // Unchecking returns the checkbox to its unselected state, since the move did not
            // happen.
            this.checkBox.setChecked(false);
        }
    }

    @Override
    public void onSuccess(int code, @NonNull String message, @Nullable Boolean result) {
        BaseActivity activity = (BaseActivity)this.adapter.activityRef.get();
        if (activity != null) {
            activity.dismissLoadingDialog();
            // The page swapper builds the toast text from the already-moved string resource, then
            // appends the device part and the destination location's name.
            ToastUtils.showShort(GlobalSwap.pageSwapper.resConfig(R.string.alerdy_move_location).appendDevice().append(this.location.getLocationName()).build());
            activity.finish();
        }
    }
}
