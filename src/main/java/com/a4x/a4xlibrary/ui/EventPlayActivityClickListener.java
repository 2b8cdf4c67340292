/*
 * Routes a click to one of LibraryEventPlayActivity's static handlers, so this single listener
 * class serves several views of that activity.
 */
package com.a4x.a4xlibrary.ui;

import android.view.View;

/**
 * Kinds 0 to 3 map to fixed handlers; any other value runs videoOptionBuilder. Only kind 0
 * receives the clicked view.
 */
public final class EventPlayActivityClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
    /**
     * Passed to every handler.
     */
    public final LibraryEventPlayActivity activity;

    /**
     * The kind is fixed here and cannot change afterwards.
     */
    public EventPlayActivityClickListener(LibraryEventPlayActivity libraryEventPlayActivity, int i) {
        this.kind = i;
        this.activity = libraryEventPlayActivity;
    }

    @Override
    public final void onClick(View view) {
        // A new handler needs its own case, or its kind silently runs the default one.
        switch (this.kind) {
            case 0:
                LibraryEventPlayActivity.tipText(this.activity, view);
                return;
            case 1:
                LibraryEventPlayActivity.onActionButtonClick(this.activity);
                return;
            case 2:
                LibraryEventPlayActivity.bottomLayout(this.activity);
                return;
            case 3:
                LibraryEventPlayActivity.onMoreButtonClick(this.activity);
                return;
            default:
                LibraryEventPlayActivity.videoOptionBuilder(this.activity);
                return;
        }
    }
}
