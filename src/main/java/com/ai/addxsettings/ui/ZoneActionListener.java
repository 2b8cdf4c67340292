/*
 * Relays zone edits from ZoneAddxVideoView to ZoneActivity. Adds and updates go straight to the
 * activity's static handlers. A delete first asks for confirmation in a dialog and calls
 * onDeleteZoneConfirmed only when the right-hand delete button is pressed.
 */
package com.ai.addxsettings.ui;

import com.ai.addxbase.mvvm.BaseActivity;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxsettings.R;
import com.ai.addxvideo.addxvideoplay.ZoneAddxVideoView;
import com.ai.addxvideo.addxvideoplay.view.ZoneView;

final class ZoneActionListener implements ZoneAddxVideoView.ZoneOperaCallback {
    final ZoneActivity activity;

    ZoneActionListener(ZoneActivity zoneActivity) {
        this.activity = zoneActivity;
    }

    @Override // com.ai.addxvideo.addxvideoplay.ZoneAddxVideoView.ZoneOperaCallback
    public void onAdd(ZoneView.ZoneItem zoneItem) {
        ZoneActivity.addZone(this.activity, zoneItem);
    }

    @Override // com.ai.addxvideo.addxvideoplay.ZoneAddxVideoView.ZoneOperaCallback
    public void onDelete(ZoneView.ZoneItem zoneItem) {
        BaseActivity activity = this.activity;
        CommonCornerDialog dialog = new CommonCornerDialog(activity.getContext());
        dialog.setLeftText(R.string.cancel);
        dialog.setRightText(R.string.delete);
        // The delete tap does not close the dialog itself; the dialog is passed to
        // onDeleteZoneConfirmed along with the zone.
        dialog.setDismissAfterRightClick(false);
        dialog.setMessage(R.string.sure_to_delete_zone);
        dialog.setRightClickListener(v -> ZoneActivity.onDeleteZoneConfirmed(this.activity, dialog, zoneItem));
        dialog.show();
    }

    @Override // com.ai.addxvideo.addxvideoplay.ZoneAddxVideoView.ZoneOperaCallback
    public void onUpdate(ZoneView.ZoneItem zoneItem) {
        ZoneActivity.updateZone(this.activity, zoneItem);
    }
}
