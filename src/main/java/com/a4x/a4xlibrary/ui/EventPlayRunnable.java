/*
 * Wraps one of two LibraryEventPlayActivity static callbacks as a Runnable so it can be posted and
 * run later: kind 0 runs onPlayerReady and any other value runs onPlayerRefresh, each given the
 * stored activity.
 */
package com.a4x.a4xlibrary.ui;

public final class EventPlayRunnable implements Runnable {
    // Selects which task runs.
    public final int kind;
    public final LibraryEventPlayActivity activity;

    public EventPlayRunnable(LibraryEventPlayActivity libraryEventPlayActivity, int i) {
        this.kind = i;
        this.activity = libraryEventPlayActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LibraryEventPlayActivity.onPlayerReady(this.activity);
                return;
            default:
                LibraryEventPlayActivity.onPlayerRefresh(this.activity);
                return;
        }
    }
}
