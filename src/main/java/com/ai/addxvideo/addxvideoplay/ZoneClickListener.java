/*
 * One click listener class serves seven zone-editing buttons; the action code fixed at
 * construction picks the static ZoneAddxVideoView handler: 0 add, 1 delete, 2 save, 3 cancel, 4
 * reset, 5 back.
 */
package com.ai.addxvideo.addxvideoplay;

import android.view.View;

public final class ZoneClickListener implements View.OnClickListener {
    public final int action;
    public final ZoneAddxVideoView view;

    public ZoneClickListener(ZoneAddxVideoView zoneAddxVideoView, int i) {
        this.action = i;
        this.view = zoneAddxVideoView;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ZoneAddxVideoView.onZoneAddClick(this.view);
                return;
            case 1:
                ZoneAddxVideoView.onZoneDeleteClick(this.view);
                return;
            case 2:
                ZoneAddxVideoView.onZoneSaveClick(this.view);
                return;
            case 3:
                ZoneAddxVideoView.onZoneCancelClick(this.view);
                return;
            case 4:
                ZoneAddxVideoView.onZoneResetClick(this.view);
                return;
            case 5:
                ZoneAddxVideoView.onZoneBackClick(this.view);
                return;
            // Every code outside 0 to 5 falls through to the full-screen handler, so an unexpected
            // value opens full screen instead of doing nothing.
            default:
                ZoneAddxVideoView.onZoneFullScreenClick(this.view);
                return;
        }
    }
}
