package com.belvovia.common.steps;

/**
 * One step of a page flow (a permission, a service to switch on...). execute(callback) runs it;
 * the step ends with finish(result), which hands the result to the callback once.
 */
public abstract class PageStep {

    public enum PageStepResult {
        Success,
        Failed,
        Skipped
    }

    public interface StepResultCallback {
        void onStepResult(PageStep pageStep, PageStepResult result);
    }

    private StepResultCallback callback;
    private boolean finished;

    protected abstract void execute();

    public String getName() {
        return getClass().getSimpleName();
    }

    public void execute(StepResultCallback callback) {
        this.callback = callback;
        this.finished = false;
        execute();
    }

    public void finish(PageStepResult result) {
        if (finished) {
            return;
        }
        finished = true;
        StepResultCallback cb = callback;
        callback = null;
        if (cb != null) {
            cb.onStepResult(this, result);
        }
    }
}
