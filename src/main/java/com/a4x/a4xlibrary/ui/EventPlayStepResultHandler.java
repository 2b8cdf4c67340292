/*
 * Forwards a PageStep result to LibraryEventPlayActivity.handleIndexedStepResult, together with a
 * list, an index and the activity, all captured at construction; the PageStep argument is dropped.
 */
package com.a4x.a4xlibrary.ui;

import com.belvovia.common.steps.PageStep;

import java.util.List;

public final class EventPlayStepResultHandler implements PageStep.StepResultCallback {
    public final LibraryEventPlayActivity activity;
    public final List items;
    /**
     * Passed through unchanged; nothing here compares it with the list's size.
     */
    public final int index;

    public EventPlayStepResultHandler(List list, int i, LibraryEventPlayActivity libraryEventPlayActivity) {
        this.items = list;
        this.index = i;
        this.activity = libraryEventPlayActivity;
    }

    @Override
    public final void onStepResult(PageStep pageStep, PageStep.PageStepResult pageStepResult) {
        LibraryEventPlayActivity.handleIndexedStepResult(this.items, this.index, this.activity, pageStepResult);
    }
}
