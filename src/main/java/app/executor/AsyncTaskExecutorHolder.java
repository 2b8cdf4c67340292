/*
 * Plugin holder for AsyncTaskExecutor, defaulting to the thread-pool implementation and
 * registering a named alternative under key 11.
 */
package app.executor;

import plugins.PluginBase;

public final class AsyncTaskExecutorHolder extends PluginBase<AsyncTaskExecutor> {
    public AsyncTaskExecutorHolder() {
        super(AsyncTaskExecutor.class, new HoneycombAsyncTaskExecutor());
        register(11, "com.belvovia.common.common.executor.HoneycombAsyncTaskExecInterface");
    }
}
