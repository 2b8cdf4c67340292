/*
 * Pushes microphone audio to a device's audio URL through a MediaPublisher. startPush picks the
 * protocol from the URL scheme and the codec and sample rate from the device model, then builds,
 * inits and connects the publisher. It hands the publisher this session's Handler, whose callback
 * notifies the server. setMicEnable and setOnMicFrameListener do nothing until startPush has
 * created the publisher. stopPush optionally tells the server that talk has stopped and
 * disconnects.
 */
package app.voicetalk;

import android.content.Context;
import android.os.Handler;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addxnet.ApiClient;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.AudioMimeType;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.TransferProtocol;
import com.ai.addxvideo.addxvideoplay.addxplayer.LivePlayer;

import doorbell.publish.AudioConfig;
import doorbell.publish.MediaPublisher;

public class VoiceTalkSession {
    /**
     * Protected so the handler callback in this package can read it when sending the start
     * notification.
     */
    protected String audioUrl;
    public DeviceBean device;
    /**
     * Stays null until startPush, and is replaced on each later call.
     */
    private MediaPublisher publisher;
    protected String tag = getClass().getSimpleName();
    private TransferProtocol protocol = TransferProtocol.RTMP;
    /**
     * Handler(Callback) binds to the constructing thread's Looper, so the session must be created
     * on a thread that has one, or construction throws.
     */
    private Handler handler = new Handler(new VoiceTalkMessageHandler(this));

    public VoiceTalkSession(DeviceBean device, String audioUrl) {
        this.device = device;
        this.audioUrl = audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setDeviceBean(DeviceBean device) {
        this.device = device;
    }

    public void setMicEnable(boolean isEnable) {
        if (this.publisher != null) {
            this.publisher.setMicEnable(isEnable);
        }
    }

    public void setOnMicFrameListener(LivePlayer player) {
        if (this.publisher != null) {
            this.publisher.setOnMicFrameListener(player);
        }
    }

    public void startPush(Context context) {
        // Only URLs starting with "rtsp", in any case, switch to RTSP. Otherwise the field is
        // set to RTMP.
        if (!(audioUrl == null || !audioUrl.toLowerCase().startsWith("rtsp")) ) {
            protocol = TransferProtocol.RTSP;
        } else {
            protocol = TransferProtocol.RTMP;
        }
        // PCM stays the fallback when the device, model or codec is null, or the codec name is not
        // an AudioMimeType constant; valueOf throws in those cases and the catch swallows it.
        AudioMimeType mime = AudioMimeType.PCM;
        try {
            mime = AudioMimeType.valueOf(device.deviceModel.audioCodecType.toUpperCase());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: codec "aac" becomes AAC after upper-casing and gives 16000; "pcm" or any
        // fallback gives 8000.
        int audioSample = mime == AudioMimeType.AAC ? 16000 : 8000;
        this.publisher = MediaPublisher.newInstance(new AudioConfig.PusherConfigBuilder().setAudioSample(audioSample).setAudioFormat(2).setAudioChannel(16).setTimeOut(6000).setTransferProtocol(protocol).setOutputAudioFormat(mime).setUrl(audioUrl).build());
        // init must run before startConnect.
        this.publisher.init(context);
        // An already-connected publisher is not connected again.
        if (publisher != null && !publisher.isConnected()) {
            this.publisher.startConnect(this.handler, context);
        }
    }

    /**
     * Does nothing unless the publisher exists and is connected. The server is told only when
     * isNotify is true and a device is set, and a disconnect happens only while the publisher is
     * publishing.
     */
    public void stopPush(boolean isNotify) {
        LogUtils.e(this.tag, "stopPush--------");
        if (publisher != null && publisher.isConnected()) {
            if (isNotify && device != null) {
                ApiClient.getInstance().notifyStopVoiceTalk(new SerialNoEntry(device.serialNumber), new StopTalkSubscriber());
            }
            if (publisher != null && publisher.isPublishing) {
                try {
                    // A failure while disconnecting is printed and swallowed, so stopPush never
                    // throws from here.
                    publisher.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
