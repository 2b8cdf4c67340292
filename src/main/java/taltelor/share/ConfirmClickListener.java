/*
 * Handles the got-it click on the share dialog. It first hands the view and the dialog to the
 * caller's BuilderParent, then posts a click event keyed by the record's serial number and
 * attached to the dialog's window view.
 */
package taltelor.share;

import android.app.Dialog;
import android.view.View;

import com.a4x.tracker_core.SpmEventType;
import com.a4x.tracker_core.Tracker;
import com.ai.addx.model.response.ShareRecordList;

import java.util.HashMap;

final class ConfirmClickListener implements View.OnClickListener{
    /**
     * All three are fixed at construction by bindConfirmClick, which creates one listener on each
     * show.
     */
    final AudioDataListener.BuilderParent parent;
    final ShareRecordList.ShareRecord record;
    final AudioDataListener dialog;
    ConfirmClickListener(ShareRecordList.ShareRecord record, AudioDataListener.BuilderParent parent, AudioDataListener dialog){
        this.dialog=dialog;
        this.parent=parent;
        this.record=record;
    }

    @Override
    public void onClick(View v) {
        parent.onClick(v,dialog);
        HashMap<String, String> trackData = new HashMap<>();
        trackData.put("spmB", "home_page");
        trackData.put("spmC", "bind_share_wait_dialog_confirm_click");
        trackData.put("click_type", "got_it");
        trackData.put("device_id", record.getSerialNumber());
        Tracker.postTrack(dialog.getWindow().getDecorView(), SpmEventType.CLK, trackData);
    }
}
