/*
 * Adapts a PageStep result callback to LibraryEventPlayActivity.handleListStepResult. It captures
 * the activity and a list at construction, so when the step finishes the result is forwarded
 * together with them; the PageStep argument itself is not passed on.
 */
package com.a4x.a4xlibrary.ui;

import com.belvovia.common.steps.PageStep;

import java.util.List;

public final class EventPlayStepHandler implements PageStep.StepResultCallback {
    public final LibraryEventPlayActivity activity;
    public final List items;

    public EventPlayStepHandler(LibraryEventPlayActivity libraryEventPlayActivity, List list) {
        this.activity = libraryEventPlayActivity;
        this.items = list;
    }

    @Override
    public final void onStepResult(PageStep pageStep, PageStep.PageStepResult pageStepResult) {
        LibraryEventPlayActivity.handleListStepResult(this.activity, this.items, pageStepResult);
    }
}
