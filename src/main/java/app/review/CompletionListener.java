/*
 * Task completion callback that hands its stored TaskCompletionSource to the manager's
 * finishReview, whatever the outcome of the finished task.
 */
package app.review;

import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

public final class CompletionListener implements OnCompleteListener {
    public final CoverageUtilsKt manager;
    public final TaskCompletionSource ctask;

    public CompletionListener(CoverageUtilsKt manager, TaskCompletionSource tcs) {
        this.manager = manager;
        ctask = tcs;
    }

    @Override
    public final void onComplete(Task task) {
        // The completed task argument is ignored; only ctask is passed on.
        manager.finishReview(ctask);
    }
}
