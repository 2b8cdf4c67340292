/*
 * Result callback for adding a pre-location point on the camera. On success it reloads the
 * device's pre-location list through RockerControlManager and reports a success event. On failure
 * it shows a toast and reports the error code, except for code 2000.
 */
package com.ai.addxvideo.addxvideoplay;

import com.player.ResultCallback;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxvideo.R;

final class PreLocationCallback implements ResultCallback {
    final PreLocationAdapter adapter;
    final PlayerBase host;
    final String serialNumber;

    PreLocationCallback(PreLocationAdapter preLocationAdapter,
                        PlayerBase playerBase, String str) {
        this.adapter = preLocationAdapter;
        this.host = playerBase;
        this.serialNumber = str;
    }

    @Override
    public void onError(int i, String str) {
        // This code is reported with the label timeout instead of its number.
        if (i == -10000000) {
            ToastUtils.showShort(R.string.failed_to_add_location);
            PreLocationAdapter.reportLocationEvent("get_point_failure_from_camera:timeout",
                    host.isFullScreen(), false);
        } else if (i == 2000) {
            // Code 2000 goes only to the shared data-channel error handler, so no toast is shown
            // and no failure event is reported here.
            DataChannalCommandErrorHandle.INSTANCE.handleError(2000);
        } else {
            ToastUtils.showShort(R.string.failed_to_add_location);
            PreLocationAdapter.reportLocationEvent("get_point_failure_from_camera:" + i,
                    host.isFullScreen(), false);
        }
    }

    @Override
    public void onSuccess(int i, String str) {
        RockerControlManager.getInstance().onLoadPreLocationData(serialNumber,
                host.getAddxPlayer());
        PreLocationAdapter.reportLocationEvent(null, host.isFullScreen(), true);
    }
}
