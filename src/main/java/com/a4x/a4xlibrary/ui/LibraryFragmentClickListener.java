package com.a4x.a4xlibrary.ui;

import android.content.Intent;
import android.view.View;

import com.a4x.a4xlibrary.R$id;
import com.a4x.payment.activity.Sim4GPlanActivity;
import com.ixlevan.track.PaymentTrack;
import com.a4x.tracker_core.SpmEventType;
import com.a4x.tracker_core.Tracker;

import java.util.HashMap;

/**
 * One listener class shared by several views. The action value picks the fragment handler, and any
 * value other than 0 to 2 goes to the default handler.
 */
public final class LibraryFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final LibraryFragment fragment;

    public LibraryFragmentClickListener(LibraryFragment libraryFragment, int i) {
        this.action = i;
        this.fragment = libraryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LibraryFragment.handleViewClick(this.fragment);
                return;
            case 1:
                LibraryFragment.handleOtherViewClick(this.fragment);
                return;
            case 2:
                LibraryFragment libraryFragment = this.fragment;
                // The track node must be set before postTrack, which reads it from the view.
                view.setTag(R$id.tag_track_node, new TrackParamsNode(5));
                Tracker.postTrack(view, SpmEventType.CLK, PaymentTrack.Companion.get().getPayCommon(new HashMap<>()));
                Intent intent = new Intent(libraryFragment.requireActivity(), Sim4GPlanActivity.class);
                // The referrer is attached before the activity starts, so the event recorded on
                // the new screen is linked to this click.
                Tracker.putReferrerTrackNode(intent, view);
                libraryFragment.startActivity(intent);
                return;
            default:
                LibraryFragment.handleDefaultViewClick(this.fragment);
                return;
        }
    }
}
