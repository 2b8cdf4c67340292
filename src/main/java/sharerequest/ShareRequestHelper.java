/*
 * Entry points for showing incoming device share requests. dealShareRequestWithUI queries pending
 * pre-shared devices through DeviceShareCore and, if any come back, loads them into the share
 * request dialog with IgnoreClickListener handling close. showDialogWhenReceivePush instead shows
 * a single pushed record through AudioDataListener.
 */
package sharerequest;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.addx.model.response.ShareRecordList;
import com.ai.addxbase.CodeCallback;
import com.ai.devicesharecore.DeviceShareCore;
import com.ai.deviceshareui.ui.HandlerShareRequestDialog;

import java.util.List;

import taltelor.share.AlarmListener;
import taltelor.share.AudioDataListener;

public class ShareRequestHelper {


    /**
     * 处理预分享设备信息，自带UI
     */
    public static void dealShareRequestWithUI(Activity activity) {
        dealShareRequestWithUI(activity, null);
    }

    public static void showDialogWhenReceivePush(Activity activity, ShareRecordList.ShareRecord shareRecord, AudioDataListener.BuilderParent parent) {
        AudioDataListener.show(activity, shareRecord, parent);
    }

    /**
     * 处理预分享设备信息，自带UI
     */
    public static void dealShareRequestWithUI(Activity activity, AlarmListener alarmListener) {
        // onStart fires before the query; onFailed fires only on error, and the listener gets no
        // further call after a successful query.
        if (alarmListener != null) {
            alarmListener.onStart();
        }
        DeviceShareCore.getInstance().queryPreShareDeviceInfo(new CodeCallback<List<ShareRecordList.ShareRecord>>() {
            @Override
            public void onSuccess(int code, @NonNull String message, @Nullable List<ShareRecordList.ShareRecord> shareList) {
                // A null or empty result shows no dialog.
                if (shareList == null || shareList.isEmpty()) {
                    return;
                }
                HandlerShareRequestDialog dialog = HandlerShareRequestDialog.getInstance(activity);
                dialog.addNewData(shareList);
                // The close listener ignores one record per click and keeps the dialog open while
                // others remain.
                dialog.setOnCloseListener(new IgnoreClickListener());
                dialog.show();
            }

            @Override
            public void onError(int code, @Nullable String message) {
                if (alarmListener != null) {
                    alarmListener.onFailed();
                }
            }
        });
    }
}
