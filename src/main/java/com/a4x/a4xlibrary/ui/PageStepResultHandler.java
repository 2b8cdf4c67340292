/*
 * Routes a PageStep result to one of two static handlers by casting the untyped target according
 * to kind. Kind 0 treats it as a LibraryFragment for onStoragePermissionResult, and any other kind
 * treats it as a LocationActivity for handleLocationStepResult. The target must match the kind, or
 * the cast throws ClassCastException.
 */
package com.a4x.a4xlibrary.ui;

import com.belvovia.common.steps.PageStep;
import com.ai.addxbase.mvvm.LocationActivity;

public final class PageStepResultHandler implements PageStep.StepResultCallback {
    // Selects which target handles the result.
    public final int kind;
    public final Object target;

    public PageStepResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStepResult(PageStep pageStep, PageStep.PageStepResult pageStepResult) {
        switch (this.kind) {
            case 0:
                LibraryFragment.onStoragePermissionResult((LibraryFragment) this.target, pageStepResult);
                return;
            default:
                LocationActivity.handleLocationStepResult((LocationActivity) this.target, pageStepResult);
                return;
        }
    }
}
