/*
 * Runs an AsyncTask with the given parameters on some executor.
 */
package app.executor;

import android.os.AsyncTask;

public interface AsyncTaskExecutor {
    <T> void execute(AsyncTask<T, ?, ?> task, T... params);
}
