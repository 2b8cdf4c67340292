/*
 * Routes a click on an event record's feedback button to the adapter's thumb-up or thumb-down
 * handler, chosen by the action code given at construction.
 */
package com.a4x.a4xlibrary.ui;

import android.view.View;

import com.a4x.a4xlibrary.model.response.RecordBean;

public final class EventRecordClickListener implements View.OnClickListener {
    public final int action;
    public final RvEventRecordAdapter adapter;
    public final RecordBean record;

    public EventRecordClickListener(RvEventRecordAdapter rvEventRecordAdapter, RecordBean recordBean, int i) {
        this.action = i;
        this.adapter = rvEventRecordAdapter;
        this.record = recordBean;
    }

    @Override
    public final void onClick(View view) {
        // action selects which adapter handler receives the click
        switch (this.action) {
            case 0:
                RvEventRecordAdapter.onThumbUpClick(this.adapter, this.record, view);
                return;
            // Any action other than 0, not only 1, goes to the thumb-down handler.
            default:
                RvEventRecordAdapter.onThumbDownClick(this.adapter, this.record, view);
                return;
        }
    }
}
