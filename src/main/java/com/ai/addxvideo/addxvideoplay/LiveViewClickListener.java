/*
 * One click listener class serves two pre-location buttons: the action code given at construction
 * picks which static LiveAddxVideoView handler receives the live view and the adapter.
 */
package com.ai.addxvideo.addxvideoplay;

import android.view.View;

public final class LiveViewClickListener implements View.OnClickListener {

    public final int action;
    public final LiveAddxVideoView liveView;
    public final PreLocationAdapter adapter;

    public LiveViewClickListener(LiveAddxVideoView liveAddxVideoView, PreLocationAdapter preLocationAdapter, int i) {
        this.action = i;
        this.liveView = liveAddxVideoView;
        this.adapter = preLocationAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LiveAddxVideoView.onPrimaryPreLocationClick(this.liveView, this.adapter);
                return;
            // Any action other than 0, not only 1, goes to the secondary handler.
            default:
                LiveAddxVideoView.onSecondaryPreLocationClick(this.liveView, this.adapter);
                return;
        }
    }
}
