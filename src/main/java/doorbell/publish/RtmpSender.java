/*
 * Wraps RtmpJni: connect stores the native session handle, and every send and stop call passes it
 * back to native code. stop always zeroes the handle, even if the native call throws, so sends
 * after stop pass 0.
 */
package doorbell.publish;

import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.RtmpJni;

public final class RtmpSender {
    public static RtmpSender newInstance() {
        return new RtmpSender();
    }
    /**
     * Zero means no open session.
     */
    private long nativeHandle;

    /**
     * voiceTalkType is forwarded unchanged; MediaPublisher passes the audio format's ordinal.
     * Returns 0 when the handle is non-zero and -1 otherwise.
     */
    public  int   connect(String url,int voiceTalkType)
    {
        nativeHandle = RtmpJni.init(url, voiceTalkType);
        if(nativeHandle != 0)
            return 0;
        else
            return -1;
    }

    public  int sendAac(byte[]  data, int len,long timestamp)
    {
        return RtmpJni.sendAac(nativeHandle,data,len,timestamp);
    }

    /**
     * Sends codec config bytes and, unlike the frame senders, takes no timestamp.
     */
    public int sendAacSpec(byte[] data, int len){
        return RtmpJni.sendAacSpec(nativeHandle,data,len);
    }

    public  int sendAmr(byte[]  data, int len,long timestamp)
    {
        return RtmpJni.sendAmr(nativeHandle,data,len,timestamp);
    }

    // Goes through the native PCM sender.
    public int sendAmrData(byte[] data, int len, long timestamp) {
        return RtmpJni.sendPcm(nativeHandle, data, len, timestamp);
    }

    public  int sendPcm(byte[]  data, int len,long timestamp)
    {
        return RtmpJni.sendPcm(nativeHandle,data,len,timestamp);
    }

    /**
     * Returns the native result, or 0 if the native call throws.
     */
    public int stop() {
        int ret = 0;
        try {
            ret = RtmpJni.stop(nativeHandle);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            nativeHandle = 0;
        }
        return ret;
    }
}
