/*
 * Captures microphone audio, optionally encodes it, and publishes it to a remote server, either
 * through the native RTMP sender or through EasyPusher for RTSP. A caller builds it with
 * newInstance and an AudioConfig, then calls init to create the capture, sender and encoder. Next
 * comes startConnect, which connects on a pool thread; setMicEnable starts or stops capture, and
 * disconnect tears everything down and releases it. The connected, isPublishing and micDisabled
 * fields are read and written both from the caller's thread and from ThreadPoolUtils threads,
 * which is why two of them are volatile and one is atomic. Progress is reported by posting
 * numbered empty messages to the Handler given to startConnect.
 */
package doorbell.publish;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.ThreadPoolUtils;
import com.ai.addxvideo.addxvideoplay.addxplayer.LivePlayer;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.AudioMimeType;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.TransferProtocol;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.easydarwin.push.EasyPusher;

import unnamed.TextFormatKt;

public final class MediaPublisher {
    RtmpSender rtmpSender;
    AudioEncoder audioEncoder;
    WeakReference<LivePlayer> micFrameListener;
    private AudioCapture audioCapture;
    private Handler handler;
    EasyPusher pusher;
    public volatile boolean isPublishing;
    AudioConfig config;
    private AudioCapture.CaptureDevice audioTrack;
    volatile boolean micDisabled;
    AtomicBoolean connected;
    private long connectStartTime;

    /**
     * Runs on the ThreadPoolUtils executor. Requires init first, since audioCapture is stopped
     * without a null check.
     */
    public void disconnect() {
        ThreadPoolUtils.cachedPool.execute(new Runnable() {
            @Override
            public void run() {
                MediaPublisher mediaPublisher = MediaPublisher.this;
                // Only a connection started through startConnect has a handler, so only then is
                // connected cleared and message 3 posted. The handler is then dropped so nothing
                // further is posted to it.
                if (mediaPublisher.handler != null) {
                    mediaPublisher.connected.getAndSet(false);
                    mediaPublisher.handler.sendEmptyMessage(3);
                    mediaPublisher.handler = null;
                }
                if (mediaPublisher.audioEncoder != null) {
                    mediaPublisher.audioEncoder.stop();
                }
                // Clearing the flag lets the next setMicEnable(false) after a reconnect schedule
                // BindCodeHolder again.
                mediaPublisher.micDisabled = false;
                mediaPublisher.audioCapture.stop();
                if (mediaPublisher.pusher != null) {
                    mediaPublisher.pusher.stop();
                }
                // The native RTMP session exists only for RTMP; RtmpSender.stop also zeroes its
                // handle.
                if (mediaPublisher.config.transferProtocol == TransferProtocol.RTMP) {
                    mediaPublisher.rtmpSender.stop();
                }
                // onRelease clears handler and isPublishing, then releases capture and encoder.
                MediaPublisher.onRelease(mediaPublisher);
            }
        });
    }

    /**
     * Needs config, so it must follow newInstance. Each call creates a fresh sender and capture
     * and forgets any opened audio device, so the next setMicEnable(true) reopens it. The return
     * value is always true.
     */
    public boolean init(Context context) {
        rtmpSender = RtmpSender.newInstance();
        audioCapture = AudioCapture.newInstance();
        audioTrack = null;
        // With PCM output no encoder is built, and the later encoder calls are likewise skipped
        // for PCM.
        if (this.config.outputAudioFormat != AudioMimeType.PCM) {
            audioEncoder = AudioEncoder.newInstance(this.config);
        }
        // Raw capture data goes to AudioDataListener, and encoder output goes to DefaultInstances;
        // both hold this publisher.
        this.audioCapture.setCallback(new AudioDataListener(this));
        if (audioEncoder != null) {
            audioEncoder.setCallback(new DefaultInstances(this, context));
        }
        return true;
    }

    public static MediaPublisher newInstance(AudioConfig config) {
        MediaPublisher mediaPublisher = new MediaPublisher();
        // connected starts false and becomes true only after a successful RTMP connect.
        mediaPublisher.connected = new AtomicBoolean(false);
        mediaPublisher.config = config;
        return mediaPublisher;
    }

    /**
     * The loop runs once, with i = 0, so only the low byte survives: 300 gives 300 % 256 = 44.
     */
    public byte[] intToByte(int value) {
        byte[] bytes = new byte[1];
        for (int i = 0; i >= 0; i--) {
            bytes[i] = (byte) (value % 256);
            value /= 256;
        }
        return bytes;
    }

    public boolean isConnected() {
        return this.connected.get();
    }

    public void setMicEnable(boolean enable) {
        LogUtils.e("setMicEnable", "" + enable);
        if (enable) {
            this.micDisabled = false;
            // The device is opened lazily on the first enable and reused after that. If
            // initAudioDevice returns null, enabling does nothing.
            if (audioTrack == null) {
                audioTrack = audioCapture.initAudioDevice(this.config.audioSample, this.config.audioFormat, this.config.audioChannel);
            }
            if (audioTrack != null) {
                this.audioCapture.start();
                if (this.config.outputAudioFormat != AudioMimeType.PCM) {
                    audioEncoder.start();
                }
                return;
            }
            return;
        }
        // Disabling stops encoder and capture only when a device was opened; otherwise there is
        // nothing running.
        if (audioTrack != null) {
            if (this.config.outputAudioFormat != AudioMimeType.PCM) {
                audioEncoder.stop();
            }
            this.audioCapture.stop();
        }
        // For non-P2P protocols while connected, only the first disable sets micDisabled and runs
        // BindCodeHolder on the pool. Repeated disables skip it until an enable or a disconnect
        // clears the flag.
        if (this.config.transferProtocol != TransferProtocol.P2P && connected.get() && !this.micDisabled) {
            this.micDisabled = true;
            ThreadPoolUtils.cachedPool.execute(new BindCodeHolder(this));
        }
    }

    public void setOnMicFrameListener(LivePlayer livePlayer) {
        // A weak reference, so the publisher does not keep the player alive.
        micFrameListener = new WeakReference<>(livePlayer);
    }

    public void startConnect(final Handler handler, final Context context) {
        // The start time and handler are stored even when the call is refused below; connectRtmp
        // uses the time to log connect duration.
        connectStartTime = SystemClock.elapsedRealtime();
        this.handler = handler;
        if (isPublishing) {
            LogUtils.e("connect failed  return dur to isPublish=" + isPublishing);
        } else {
            ThreadPoolUtils.cachedPool.execute(new Runnable() {
                @Override
                public void run() {
                    MediaPublisher publisher = MediaPublisher.this;
                    // Only RTMP and RTSP start a connection here; any other protocol, such as P2P,
                    // does nothing on this path.
                    switch (MediaPublisher.this.config.transferProtocol) {
                        case RTMP:
                            connectRtmp(publisher, handler);
                            return;
                        case RTSP:
                            startPush(publisher, handler, context);
                            return;
                        default:
                    }
                }
            });
        }
    }

    static void connectRtmp(final MediaPublisher mediaPublisher, final Handler handler) {
        // The audio format's enum ordinal is passed as the voice-talk type. connect returns -1
        // when the native init yields a zero handle.
        if (mediaPublisher.rtmpSender.connect(mediaPublisher.config.url, mediaPublisher.config.outputAudioFormat.ordinal()) < 0) {
            Log.d("MediaPublisher", "connectRtmp\u8fde\u63a5\u5931\u8d25");
            if (handler != null) {
                mediaPublisher.connected.getAndSet(false);
                handler.sendEmptyMessage(2);
            }
            return;
        }
        Log.d("MediaPublisher", "connectRtmp\u8fde\u63a5\u6210\u529f ");
        LogUtils.d("MediaPublisher", TextFormatKt.appendLongThenString(new StringBuilder("connectServerTime-------"), "", SystemClock.elapsedRealtime() - mediaPublisher.connectStartTime));
        // connected is set and message 1 posted only when a handler exists, so with a null handler
        // isConnected stays false even though isPublishing becomes true.
        if (handler != null) {
            mediaPublisher.connected.getAndSet(true);
            handler.sendEmptyMessage(1);
        }
        mediaPublisher.isPublishing = true;
    }

    static void onRelease(final MediaPublisher mediaPublisher) {
        mediaPublisher.handler = null;
        mediaPublisher.isPublishing = false;
        Log.i("MediaPublisher", "onRelease: ");
        if (mediaPublisher.audioCapture != null) {
            mediaPublisher.audioCapture.release();
        }
        if (mediaPublisher.audioEncoder != null) {
            mediaPublisher.audioEncoder.release();
        }
    }

    static void sendAudioFrame(final MediaPublisher mediaPublisher, final byte[] buffer, final long timestamp) {
        // The timestamp is divided by 1000 before sending, so 2500000 becomes 2500. PCM and any
        // other format send nothing here.
        switch (mediaPublisher.config.outputAudioFormat) {
            case AAC:
                if (buffer.length != 2) {
                    mediaPublisher.rtmpSender.sendAac(buffer, buffer.length, timestamp / 1000);
                    return;
                } else {
                    // A two-byte AAC buffer is the codec spec config.
                    mediaPublisher.rtmpSender.sendAacSpec(buffer, 2);
                    return;
                }
            case AMR:
                mediaPublisher.rtmpSender.sendAmr(buffer, buffer.length, timestamp / 1000);
                return;
            default:
        }
    }

    // Sends a silent 16-byte frame in the configured format.
    static void sendEmptyData(MediaPublisher mediaPublisher) {
        byte[] silentFrame = new byte[16];
        // Each branch sends an all-zero 16-byte buffer with timestamp 0. PCM and AMR always go
        // through rtmpSender, whatever the protocol.
        if (mediaPublisher.config.outputAudioFormat == AudioMimeType.PCM) {
            silentFrame = new byte[16];
            mediaPublisher.rtmpSender.sendPcm(silentFrame, 16, 0);
        } else if (mediaPublisher.config.outputAudioFormat == AudioMimeType.AAC) {
            silentFrame = new byte[16];
            TransferProtocol transferProtocol = TransferProtocol.RTSP;
            TransferProtocol configuredProtocol = mediaPublisher.config.transferProtocol;
            // AAC over RTSP needs an ADTS header added by the encoder before EasyPusher takes it,
            // while RTMP gets the raw bytes.
            if (transferProtocol == configuredProtocol) {
                byte[] addADTStoPacket = mediaPublisher.audioEncoder.addADTStoPacket(silentFrame, 16);
                mediaPublisher.pusher.push(addADTStoPacket, 0, addADTStoPacket.length, 0, 0);
            } else if (configuredProtocol == TransferProtocol.RTMP) {
                mediaPublisher.rtmpSender.sendAac(silentFrame, 16, 0);
            }
        } else if (mediaPublisher.config.outputAudioFormat == AudioMimeType.AMR) {
            silentFrame = new byte[16];
            mediaPublisher.rtmpSender.sendAmr(silentFrame, 16, 0);
        }
        LogUtils.d("sendEmptyData", silentFrame);
    }

    static void startPush(final MediaPublisher mediaPublisher, final Handler handler, Context context) {
        // A new EasyPusher is created on every call; AlarmListener receives the publisher and the
        // caller's handler.
        mediaPublisher.pusher = new EasyPusher();
        mediaPublisher.pusher.initPush(context, new AlarmListener(mediaPublisher, handler));
        EasyPusher easyPusher = mediaPublisher.pusher;
        // A channel config of 12 maps to 2 channels, and any other value maps to 1.
        int channelCount = mediaPublisher.config.audioChannel == 12 ? 2 : 1;
        String str = mediaPublisher.config.url;
        easyPusher.setMediaInfo(28, 25, 86018, channelCount, mediaPublisher.config.audioSample, mediaPublisher.config.audioFormat);
        try {
            URI uri = new URI(str);
            Object[] objArr = new Object[]{str};
            LogUtils.e("audioUri", objArr);
            String host = uri.getHost();
            objArr = new Object[]{host};
            LogUtils.e("uri_host", objArr);
            objArr = new Object[]{"" + uri.getPort()};
            LogUtils.e("uri_port", objArr);
            // A leading separator is stripped from the path, so "/live/abc" becomes "live/abc".
            str = uri.getPath().startsWith(File.separator) ? uri.getPath().replaceFirst(File.separator, "") : uri.getPath();
            LogUtils.e("uri_path", new Object[]{str});
            // The port parsed from the URL is only logged; the push always goes to port 554.
            mediaPublisher.pusher.start(host, String.valueOf(554), str, 1);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            // A malformed URL is reported as message 2 when a handler exists.
            if (handler != null) {
                handler.sendEmptyMessage(2);
            }
        }
    }
}
