/*
 * Receives the result of a device lookup and passes it to the WebrtcPlayerWrap. A valid DeviceBean
 * becomes the player's data source, and then the device model is set from it. The error path does
 * nothing.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.CodeCallback;

final class DeviceCallback implements CodeCallback<DeviceBean> {

    final WebrtcPlayerWrap player;
    DeviceCallback(WebrtcPlayerWrap player){
        this.player=player;
    }
    @Override
    public void onSuccess(int businessId, @NonNull String msg, @Nullable DeviceBean data) {
        // A non-zero businessId or a null bean throws instead of returning, so the player never
        // gets a partial source. The message points to a serial number that is not in the device
        // list.
        if (businessId != 0 || data == null) {
            throw new IllegalArgumentException("serialNumber is error,ensure serialNumber in your device list");
        }
        player.setDataSource(data);
        player.setDeviceModel();
    }

    @Override
    public void onError(int code, @Nullable String data) {

    }
}
