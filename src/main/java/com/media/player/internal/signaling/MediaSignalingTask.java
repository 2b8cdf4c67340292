/*
 * Handles one inbound media signaling frame. It drops an empty payload, parses the rest into an
 * envelope for the stored serial, and passes the parsed method and JSON to the connection's
 * per-device dispatchers and then to every global observer.
 */
package com.media.player.internal.signaling;

import com.player.internal.AppLogger;
import com.a4x.player.internal.signaling.Account;

public final class MediaSignalingTask implements Runnable {
    public final String sn;
    public final byte[] payload;
    public final XLinkSignalConnection.XLinkObserver owner;

    public MediaSignalingTask(XLinkSignalConnection.XLinkObserver observer, byte[] data, String sn) {
        this.owner = observer;
        this.payload = data;
        this.sn = sn;
    }

    @Override
    public final void run() {
        XLinkSignalConnection.XLinkObserver observer = this.owner;
        // Null and zero-length payloads are both rejected here, before any parsing is attempted.
        if (payload == null || payload.length == 0) {
            AppLogger.w("XLinkSignalConnection", "media_signaling empty payload");
            return;
        }
        Account.ParsedEnvelope envelope = Account
                .parseEnvelope(sn, payload);
        // A null envelope means parsing failed, and nothing is dispatched.
        if (envelope == null) {
            AppLogger.w("XLinkSignalConnection",
                    "media_signaling parseFail len=" + payload.length);
            return;
        }
        AppLogger.i("XLinkSignalConnection",
                "media_signaling ok method=" + envelope.method + " sn=" + envelope.deviceId
                        + " payloadLen="
                        + (envelope.payloadJson == null ? 0 : envelope.payloadJson.length()));
        // The device ID used from here on comes from the parsed envelope, not from the sn passed
        // to the constructor.
        XLinkSignalConnection connection = observer.outer;
        // The message-received dispatch runs first, then online status, then each global observer,
        // and all of them get the same method and JSON.
        XLinkSignalConnection.dispatchMessageReceived(connection, envelope.deviceId, envelope.method,
                envelope.payloadJson);
        XLinkSignalConnection.dispatchDeviceOnlineStatus(connection, envelope.deviceId,
                envelope.method, envelope.payloadJson);
        for (XLinkSignalConnection.SignalObserver signalObserver : connection.globalObservers) {
            XLinkSignalConnection.notifyMessageReceived(signalObserver,
                    envelope.method, envelope.payloadJson);
        }
    }
}
