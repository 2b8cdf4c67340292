/*
 * Once an SDP has been created, wraps it as a JSON offer and removes the backslash JSONObject puts
 * before each '/'. It then Base64-encodes the text and sends it as a changed transceiver offer
 * through the PlayControl for the observer's device serial number. A JSON failure is printed, and
 * nothing is sent.
 */
package com.player.internal;

import android.os.Build;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdpOfferSender implements P2PConnection.CreateCallback {
    public final MediaPlayer$MediaSdpObserver player;

    public SdpOfferSender(MediaPlayer$MediaSdpObserver observer) {
        this.player = observer;
    }

    @Override
    public final void onCreateSucc(int code, String sdp) {
        String payload;
        MediaPlayer$MediaSdpObserver observer = this.player;
        // getClass() throws NullPointerException when the observer is null, before anything is
        // built or sent.
        observer.getClass();
        AppLogger.d("MediaPlayer", "======DataChannelObserver, CMD_REQUEST_CHANGE_TRANSCEIVER_OFFER, send sdpoffer");
        JSONObject offer = new JSONObject();
        try {
            offer.put("type", "offer");
            offer.put("sdp", sdp);
            // JSONObject escapes '/' as "\/", undo that before sending
            if (Build.VERSION.SDK_INT >= 26) {
                // Example: {"sdp":"a\/b"} splits into {"sdp":"a and b"}, then rejoins with '/'.
                // The SDK-version branches differ only in loop shape and produce the same text.
                String[] parts = offer.toString().split("\\\\/");
                StringBuilder sb = new StringBuilder();
                if (parts.length > 0) {
                    sb.append(parts[0]);
                    int i2 = 1;
                    while (i2 < parts.length) {
                        sb.append("/");
                        sb.append(parts[i2]);
                        i2++;
                    }
                }
                payload = sb.toString();
            } else {
                String[] parts = offer.toString().split("\\\\/");
                StringBuilder sb2 = new StringBuilder();
                int i3 = 0;
                while (i3 < parts.length) {
                    sb2.append(parts[i3]);
                    i3++;
                    if (i3 < parts.length) {
                        sb2.append("/");
                    }
                }
                payload = sb2.toString();
            }
            // Flag 2 is Base64.NO_WRAP, so the encoded offer has no line breaks; getBytes uses the
            // platform default charset.
            PlayControl.getPlayControl(observer.outer.serialNumber).changeTransceiverOffer(Base64.encodeToString(payload.getBytes(), 2), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
