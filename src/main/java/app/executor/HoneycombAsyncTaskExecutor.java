/*
 * Runs tasks on AsyncTask's shared thread pool, allowing concurrent execution instead of serial.
 */
package app.executor;

import android.os.AsyncTask;

public final class HoneycombAsyncTaskExecutor implements AsyncTaskExecutor {
    @Override
    public <T> void execute(AsyncTask<T, ?, ?> task, T... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
