/*
 * Completes a rebind of a device to the location at a given position in RebindLocationActivity's
 * list. On success it marks that location selected and every other one unselected, refreshes the
 * adapter, and posts the chosen location on RxBus under the RESET_DEVICE_LOCATION tag. On error it
 * only shows a toast.
 */
package com.ai.addxsettings.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxsettings.R;
import com.blankj.rxbus.RxBus;

final class RebindLocationCallback implements CodeCallback<Boolean> {
    final RebindLocationActivity activity;
    final int position;

    RebindLocationCallback(RebindLocationActivity rebindLocationActivity, int position) {
        this.activity = rebindLocationActivity;
        this.position = position;
    }

    @Override // com.ai.addxbase.CodeCallback
    public void onError(int code, @Nullable String msg) {
        ToastUtils.showShort(R.string.other_error_with_code);
    }

    @Override // com.ai.addxbase.CodeCallback
    public void onSuccess(int code, @NonNull String msg, @Nullable Boolean data) {
        int i = 0;
        while (true) {
            RebindLocationActivity rebindLocationActivity = this.activity;
            if (i >= rebindLocationActivity.locations.size()) {
                rebindLocationActivity.adapter.notifyDataSetChanged();
                // position must be a valid index into locations, or this get throws after the list
                // has already been redrawn.
                RxBus.getDefault().post(rebindLocationActivity.locations.get(this.position), "RESET_DEVICE_LOCATION");
                return;
            } else {
                // For example, with three locations and position 1, the loop sets false, true,
                // false.
                rebindLocationActivity.locations.get(i).setSelect(i == this.position);
                i++;
            }
        }
    }
}
