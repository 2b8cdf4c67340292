/*
 * Handles the response to the firmware list request for ChooseFirmwareActivity, ending the loading
 * dialog and the pull-to-refresh state on both error and success. On a usable success it replaces
 * the activity's firmwares list with the returned list and tells the adapter to redraw.
 */
package com.ai.addxsettings.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.addx.model.response.AllFirewareResponse;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.util.ToastUtils;

final class ChooseFirmwareCallback implements CodeCallback<AllFirewareResponse> {
    final ChooseFirmwareActivity activity;

    ChooseFirmwareCallback(ChooseFirmwareActivity chooseFirmwareActivity) {
        this.activity = chooseFirmwareActivity;
    }

    @Override // com.ai.addxbase.CodeCallback
    public void onError(int i, @Nullable String str) {
        this.activity.dismissLoadingDialog();
        this.activity.refreshLayout.onRefreshComplete();
    }

    @Override // com.ai.addxbase.CodeCallback
    public void onSuccess(int i, @NonNull String str, @Nullable AllFirewareResponse allFirewareResponse) {
        this.activity.dismissLoadingDialog();
        this.activity.refreshLayout.onRefreshComplete();
        if (allFirewareResponse == null) {
            return;
        }
        // A negative result code is a failed request: the code and message go into a short toast
        // and the current list is kept.
        if (allFirewareResponse.getResult() < 0) {
            ToastUtils.showShort("error code" + allFirewareResponse.getResult() + "::::" + allFirewareResponse.getMsg());
            return;
        }
        if (allFirewareResponse.getData() == null || allFirewareResponse.getData().getList() == null) {
            return;
        }
        ChooseFirmwareActivity chooseFirmwareActivity = this.activity;
        // Clearing first means each successful refresh replaces the list rather than appending to
        // it.
        chooseFirmwareActivity.firmwares.clear();
        chooseFirmwareActivity.firmwares.addAll(allFirewareResponse.getData().getList());
        chooseFirmwareActivity.adapter.notifyDataSetChanged();
    }
}
