package com.ai.addxbind.devicebind.ui;

import android.view.View;

import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity;

/**
 * Kind 0 expects a BindCameraAPSearchingActivity. A mismatched activity fails with
 * ClassCastException on the first item click, not at construction.
 */
public final class BindCameraItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BaseBindToolBarActivity activity;
    public final int kind;

    public BindCameraItemClickListener(BaseBindToolBarActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 0:
                BindCameraAPSearchingActivity.onApItemClick((BindCameraAPSearchingActivity)this.activity, position);
                return;
            // Other kinds are passed by no caller, and BindCameraActivity has no device list
            // (its found devices open from the find-device dialog): they do nothing.
            default:
                return;
        }
    }
}
