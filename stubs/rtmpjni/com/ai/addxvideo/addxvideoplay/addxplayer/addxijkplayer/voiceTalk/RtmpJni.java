// Stand-in for the RTMP push native library (talk-back audio to the device), which can't be had here.
package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Handles are real; no RTMP server can be reached, so init refuses a URL that isn't rtmp:// and
 * every send on an open handle reports the bytes as not sent (-1).
 */
public final class RtmpJni {
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, String> sessions = new ConcurrentHashMap<>();

    private RtmpJni() {
    }

    /** Returns a handle, or 0 when the URL is not an rtmp:// one. */
    public static long init(String url, int voiceTalkType) {
        if (url == null || !url.startsWith("rtmp://")) {
            return 0;
        }
        long handle = nextHandle.getAndIncrement();
        sessions.put(handle, url);
        return handle;
    }

    /** Nothing can be delivered without a server: every send fails. */
    private static int send(long handle, byte[] data, int len) {
        return -1;
    }

    public static int sendAac(long handle, byte[] data, int len, long timestamp) {
        return send(handle, data, len);
    }

    public static int sendAacSpec(long handle, byte[] data, int len) {
        return send(handle, data, len);
    }

    public static int sendAmr(long handle, byte[] data, int len, long timestamp) {
        return send(handle, data, len);
    }

    public static int sendPcm(long handle, byte[] data, int len, long timestamp) {
        return send(handle, data, len);
    }

    public static int stop(long handle) {
        return sessions.remove(handle) != null ? 0 : -1;
    }
}
