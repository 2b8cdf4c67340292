/*
 * Runnable that, when run, passes its stored app and activity to one of two static MyApp handlers.
 * Index 0 goes to the hot-start consent handler, and any other value goes to the UMP network error
 * handler.
 */
package com.ai.guard.taltelor;

import android.app.Activity;

import androidx.annotation.NonNull;

/** Runs one of two MyApp actions for an activity, chosen by index. */
public final class ActivityRunnable implements Runnable {
    public final int        index;
    public final MyApp     app;
    public final Activity activity;

    public ActivityRunnable(@NonNull MyApp app,
            @NonNull Activity activity, int index) {
        this.index = index;
        this.app = app;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        // Only 0 is special-cased, so 1, -1 or any other index all take the network-error path.
        switch (this.index) {
            case 0:
                MyApp.onHotStartConsent(this.app, activity);
                return;

            default:
                MyApp.onUmpNetworkError(this.app, activity);
        }
    }
}
