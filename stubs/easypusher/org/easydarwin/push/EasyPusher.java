// Stand-in for the EasyPusher native RTSP push library, which can't be had here.
package org.easydarwin.push;

import android.content.Context;

import pusher.StatusListener;

/**
 * Without the native pusher no RTSP session can be opened: start reports connecting and then
 * connect failed; push sends nothing.
 */
public class EasyPusher {
    private StatusListener listener;
    private boolean started;

    public void initPush(Context context, StatusListener listener) {
        this.listener = listener;
    }

    public void setMediaInfo(int videoCodec, int frameRate, int audioCodec, int channels, int sampleRate, int audioFormat) {
    }

    public void start(String host, String port, String path, int transType) {
        started = true;
        report(1);
        report(3);
    }

    /** Nothing is sent without a session. */
    public void push(byte[] data, int offset, int length, long timestamp, int type) {
    }

    public void stop() {
        if (started) {
            started = false;
            report(6);
        }
    }

    private void report(int code) {
        if (listener != null) {
            listener.onCallback(code);
        }
    }
}
