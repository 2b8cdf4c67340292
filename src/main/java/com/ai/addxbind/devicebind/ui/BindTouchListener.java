/*
 * Touch listener that passes events to BindDeviceCourseActivity.handleTouch when its case number
 * is 1 and ignores them otherwise.
 */
package com.ai.addxbind.devicebind.ui;

import android.view.MotionEvent;
import android.view.View;

import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity;

public final class BindTouchListener implements View.OnTouchListener {
    public final int caseIndex;
    public final BaseBindToolBarActivity target;

    public BindTouchListener(BaseBindToolBarActivity activity, int index) {
        this.caseIndex = index;
        this.target = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.caseIndex) {
            case 1:
                BindDeviceCourseActivity.handleTouch((BindDeviceCourseActivity) this.target, motionEvent);
                // Returning false in every case leaves the event unconsumed, so the view still
                // handles it and the page can still scroll normally.
                return false;
            default:
                return false;
        }
    }
}
