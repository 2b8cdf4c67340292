/*
 * Routes button clicks to static LibraryFragment handlers, picked by an action code set at
 * construction, and passes the fragment and title bar listener through to them. Action 3 handles
 * the click itself: it tags the view with a track node and posts a click tracking event. It then
 * opens Sim4GPlanActivity with the view recorded as referrer.
 */
package com.a4x.a4xlibrary.ui;

import android.content.Intent;
import android.view.View;

import com.a4x.a4xlibrary.R;
import com.a4x.payment.activity.Sim4GPlanActivity;
import com.ixlevan.track.PaymentTrack;
import com.a4x.tracker_core.SpmEventType;
import com.a4x.tracker_core.Tracker;
import com.ai.addxbase.theme.ThemeLibraryViewBase;

import java.util.HashMap;

/**
 * The buttons of the "4G device without a data plan" dialogs. The action value picks the fragment
 * handler: 0 cancel, 1 subscribe (back to the cloud library), 3 subscribe from the device
 * selector, any other value close.
 */
public final class LibraryFragmentClickListener implements View.OnClickListener {
    /**
     * The action code is fixed for the life of the listener, so each button needs its own
     * instance.
     */
    public final int action;
    public final LibraryFragment fragment;
    public final ThemeLibraryViewBase.TitleBarListener titleBarListener;

    public LibraryFragmentClickListener(LibraryFragment libraryFragment,
            ThemeLibraryViewBase.TitleBarListener titleBarListener, int i) {
        this.action = i;
        this.fragment = libraryFragment;
        this.titleBarListener = titleBarListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LibraryFragment.onNo4GPlanCancel(this.fragment, this.titleBarListener);
                return;
            case 1:
                LibraryFragment.onSubscribe4GPlanClick(this.fragment, this.titleBarListener, view);
                return;
            // Only this case ignores titleBarListener. The track node is set on the view before
            // the view is handed to postTrack and putReferrerTrackNode.
            case 3:
                LibraryFragment libraryFragment = this.fragment;
                view.setTag(R.id.tag_track_node, new TrackParamsNode(5));
                Tracker.postTrack(view, SpmEventType.CLK, PaymentTrack.Companion.get().getPayCommon(new HashMap<>()));
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity at click time.
                Intent intent = new Intent(libraryFragment.requireActivity(), Sim4GPlanActivity.class);
                Tracker.putReferrerTrackNode(intent, view);
                libraryFragment.startActivity(intent);
                return;
            // Value 2 has no case of its own and ends up here.
            default:
                LibraryFragment.onNo4GPlanClose(this.fragment, this.titleBarListener);
                return;
        }
    }
}
