/*
 * Acts as a UMP consent-update failure listener or a SyncGuard task, depending on the constructor
 * used, relaying its captured values to a static handler. Fields are stored as Object and cast
 * back in each callback, so an instance must only be used through the interface its constructor
 * matches.
 */
package com.ai.guard.taltelor;

import com.google.android.ump.ConsentInformation;

public final class ConsentResultCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener,
        eventsync.SyncGuard.GuardedTask {

    public final Object activity;

    public final long startTime;

    public final Object task;

    public final Object key;


    @Override
    public void onConsentInfoUpdateFailure(com.google.android.ump.FormError formError) {
        MyApp.onConsentUpdateFailed((MyApp) activity, startTime, (String) key, (ActivityRunnable) task, formError);
    }

    @Override
    public Object execute() {
        eventupload.EventUploader.updateEventState((eventupload.EventUploader) activity, (Iterable) key, (eventmodel.EventContext) task, startTime);
        return null;
    }

    public ConsentResultCallback(eventupload.EventUploader activity, Iterable task, eventmodel.EventContext action, long startTime) {
        this.activity = activity;
        // In this role the iterable goes into key and the event context into task, matching the
        // casts in execute.
        key = task;
        this.task = action;
        this.startTime = startTime;
    }

    public ConsentResultCallback(MyApp app, long startTime, String entryPoint, ActivityRunnable action) {
        this.activity = app;

        this.startTime = startTime;
        this.key = entryPoint;
        this.task = action;
    }
}
