/*
 * Forwards the result of a page step to the event play activity's static handlePageStepResult,
 * along with the activity, adapter and two lists captured at construction; the page step itself is
 * not passed on.
 */
package com.a4x.a4xlibrary.ui;

import com.belvovia.common.steps.PageStep;

import java.util.List;

public final class PageStepResultListener implements PageStep.StepResultCallback {
    public final LibraryEventPlayActivity activity;
    public final RvEventRecordAdapter adapter;
    public final List firstList;
    public final List secondList;

    public PageStepResultListener(LibraryEventPlayActivity libraryEventPlayActivity, RvEventRecordAdapter rvEventRecordAdapter, List list, List list2) {
        this.activity = libraryEventPlayActivity;
        this.adapter = rvEventRecordAdapter;
        this.firstList = list;
        this.secondList = list2;
    }

    @Override
    public final void onStepResult(PageStep pageStep, PageStep.PageStepResult pageStepResult) {
        LibraryEventPlayActivity.handlePageStepResult(this.activity, this.adapter, this.firstList, this.secondList, pageStepResult);
    }
}
