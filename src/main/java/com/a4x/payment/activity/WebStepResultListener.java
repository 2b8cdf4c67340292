/*
 * Routes a page-step permission result to one of two web view activities, chosen by the kind given
 * at construction.
 */
package com.a4x.payment.activity;

import com.belvovia.common.steps.PageStep;

public final class WebStepResultListener implements PageStep.StepResultCallback {
    public final int kind;

    public WebStepResultListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onStepResult(PageStep pageStep, PageStep.PageStepResult pageStepResult) {
        // Kind 0 reaches AiBotHomeWebViewActivity; any other value reaches AiBotWebViewActivity,
        // with the step and its result passed through.
        switch (kind) {
            case 0:
                AiBotHomeWebViewActivity.onPermissionResult(pageStep, pageStepResult);
                return;
            default:
                AiBotWebViewActivity.onPermissionResult(pageStep, pageStepResult);
                return;
        }
    }
}
