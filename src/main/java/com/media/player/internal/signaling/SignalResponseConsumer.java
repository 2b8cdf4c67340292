/*
 * Turns the raw reply to one sent signaling command into JSON, using the device serial and command
 * stored at construction. It then reports the outcome to the send callback, and exactly one
 * callback method runs for each accept call.
 */
package com.media.player.internal.signaling;

import com.player.internal.AppLogger;
import com.a4x.player.internal.signaling.Account;
import com.norsaro.ByteArrayConsumer;

public final class SignalResponseConsumer implements ByteArrayConsumer {
    public final String cmd;
    public final String sn;
    public final XLinkSignalConnection.SendCallback callback;

    public SignalResponseConsumer(String sn, XLinkSignalConnection.SendCallback callback, String cmd) {
        this.sn = sn;
        this.callback = callback;
        this.cmd = cmd;
    }

    @Override
    public final void accept(byte[] obj) {
        String jsonResponse;
        byte[] raw = obj;
        String deviceSn = this.sn;
        XLinkSignalConnection.SendCallback callback = this.callback;
        // A null or empty reply reports error -1 and returns, so onSendMsgResponse is not called
        // on this path.
        if (raw == null || raw.length == 0) {
            AppLogger.w("XLinkSignalConnection", "onResponse empty sn=" + deviceSn);
            callback.onSendMsgError(-1, "empty signaling response");
            return;
        }
        String method = this.cmd;
        String json = Account.signalingResponseToJson(deviceSn, method, raw);
        // A failed conversion is only logged. The null JSON is still passed to onSendMsgResponse,
        // so that callback must cope with a null argument.
        if (json == null) {
            AppLogger.w("XLinkSignalConnection", "onResponse jsonFail sn=" + deviceSn + " cmd=" + method + " len=" + raw.length);
            jsonResponse = json;
        } else {
            StringBuilder msg = new StringBuilder("onResponse sn=");
            msg.append(deviceSn);
            msg.append(" cmd=");
            msg.append(method);
            msg.append(" jsonLen=");
            msg.append(json.length());
            AppLogger.d("XLinkSignalConnection", msg.toString());
            jsonResponse = json;
        }
        callback.onSendMsgResponse(jsonResponse);
    }
}
