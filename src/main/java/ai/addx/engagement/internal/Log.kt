/*
 * Writes SDK messages under a single fixed tag. Warnings and errors go through the Sentry adapter,
 * with the throwable passed only when it is non-null, while info calls Android's logcat directly.
 */
package ai.addx.engagement.internal

import io.sentry.android.core.SentryLogcatAdapter

/** SDK-side logger to wrap the Sentry android adapter. */
internal object Log {
    fun warn(msg: String, err: Throwable? = null) {
        if (err != null) SentryLogcatAdapter.w("EngagementSDK", msg, err) else SentryLogcatAdapter.w("EngagementSDK", msg)
    }

    fun error(msg: String, err: Throwable? = null) {
        if (err != null) SentryLogcatAdapter.e("EngagementSDK", msg, err) else SentryLogcatAdapter.e("EngagementSDK", msg)
    }

    fun info(msg: String) {
        android.util.Log.i("EngagementSDK", msg)
    }
}
