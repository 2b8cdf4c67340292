/*
 * Handles the result of loading the shared-user list. Both outcomes first end the pull-to-refresh
 * animation. Only a non-null result with an existing adapter updates the empty-state view and the
 * adapter data.
 */
package com.ai.addxsettings.ui.share;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.addx.model.SharedStatueData;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxsettings.R;

import java.util.List;

final class ShareListLoadCallback implements CodeCallback<List<SharedStatueData.SharedUserItem>> {
    final DeviceSharedAdminActivity activity;

    ShareListLoadCallback(DeviceSharedAdminActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(int code, @Nullable String message) {
        // The refresh layout may not exist yet, so it is null-checked before use.
        if (activity.refreshLayout != null) {
            activity.refreshLayout.onRefreshComplete();
        }
        ToastUtils.showShort(R.string.other_error_with_code);
    }

    @Override
    public void onSuccess(int code, @NonNull String message, @Nullable List<SharedStatueData.SharedUserItem> result) {
        if (activity.refreshLayout != null) {
            activity.refreshLayout.onRefreshComplete();
        }
        // A null result, or a missing adapter, leaves both the empty state and the list untouched.
        // An empty list passes true to the helper and then clears the adapter.
        if (result != null && activity.adapter != null) {
            boolean isEmpty = result.isEmpty();
            activity.emptyStateHelper.handleDataLoaded(isEmpty);
            activity.adapter.replaceData(result);
        }
    }
}
