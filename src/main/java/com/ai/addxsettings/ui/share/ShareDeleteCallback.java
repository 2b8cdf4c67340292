/*
 * Finishes a shared-user deletion. On success it closes the confirmation dialog and drops the
 * user's row from the activity's list. On error it only shows a toast, so the same dialog can be
 * used again.
 */
package com.ai.addxsettings.ui.share;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.addx.model.SharedStatueData;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxsettings.R;

final class ShareDeleteCallback implements CodeCallback<Object> {
    final DeviceSharedAdminActivity activity;
    final CommonCornerDialog dialog;
    final SharedStatueData.SharedUserItem shareItem;

    ShareDeleteCallback(DeviceSharedAdminActivity activity, CommonCornerDialog dialog, SharedStatueData.SharedUserItem shareItem) {
        super();
        this.activity = activity;
        this.dialog = dialog;
        this.shareItem = shareItem;
    }

    @Override
    public void onError(int code, @Nullable String message) {
        //  删除失败不 dismiss
        ToastUtils.showShort(R.string.other_error_with_code);
    }

    @Override
    public void onSuccess(int code, @NonNull String message, @Nullable Object result) {
        dialog.dismiss();
        // Removes the first element equal to shareItem. If none matches, the list is unchanged but
        // the adapter is still refreshed on the next line.
        activity.items.remove(shareItem);
        activity.adapter.notifyDataSetChanged();
    }
}
