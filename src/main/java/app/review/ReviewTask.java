/*
 * Runnable base that runs a subclass's execute and turns any exception into a failure of an
 * optional TaskCompletionSource.
 */
package app.review;

import androidx.annotation.Nullable;

import app.tasks.TaskCompletionSource;

public abstract class ReviewTask implements Runnable {
    @Nullable
    private final TaskCompletionSource completionSource;

    protected abstract void execute();

    /**
     * Tasks built this way have no source, so their failures are dropped.
     */
    ReviewTask() {
        completionSource = null;
    }

    @Nullable
    final TaskCompletionSource getCompletionSource() {
        return completionSource;
    }

    public final void fail(Exception exception) {
        TaskCompletionSource taskCompletionSource = completionSource;
        // A null source makes fail a no-op instead of throwing.
        if (taskCompletionSource != null) {
            taskCompletionSource.trySetException(exception);
        }
    }

    @Override
    public final void run() {
        // Only Exception is caught, so an Error still reaches the thread running the task.
        try {
            execute();
        } catch (Exception e) {
            fail(e);
        }
    }

    public ReviewTask(@Nullable TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }
}
