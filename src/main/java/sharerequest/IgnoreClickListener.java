/*
 * Ignores the current share request when the dialog is closed: it shows a toast, removes that
 * record and reports it with handling value -2, discarding the reply. The dialog is dismissed once
 * no records remain and is otherwise shown again.
 */
package sharerequest;

import android.content.DialogInterface;

import com.ai.addx.model.response.ShareRecordList;
import com.ai.addxbase.util.ToastUtils;
import com.ai.devicesharecore.DeviceShareCore;
import com.ai.deviceshareui.R;
import com.ai.deviceshareui.ui.HandlerShareRequestDialog;

final class IgnoreClickListener implements DialogInterface.OnClickListener{

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ToastUtils.showShort(R.string.already_ignore);
        // Assumes this listener is attached only to a HandlerShareRequestDialog, as
        // ShareRequestHelper does.
        HandlerShareRequestDialog dialog = (HandlerShareRequestDialog) dialogInterface;
        ShareRecordList.ShareRecord data = dialog.removeHandlerBean();
        if (data != null) {
            DeviceShareCore.getInstance().handleShareDeviceInfo(data.getId(), data.getTargetId(), -2, data.getShareId(), new EmptyCallback());
        }
        if (dialog.getDataMap().isEmpty()) {
            dialog.dismiss();
        }else {
            dialog.show();
        }
    }

    public IgnoreClickListener() {}

}
