/*
 * Holds one process-wide EGL context and builds WebRTC PeerConnectionFactory instances that share
 * it, optionally routing native WebRTC logs to a file. openRTCLog must run before createFactory
 * for the logger to be injected, and the logger is injected only when WebRTC debugging is enabled.
 */
package com.player.internal;

import com.player.ServiceContext;

import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.Logging;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.audio.AudioDeviceModule;

import java.io.File;

public final class PeerConnectionFactoryProxy {
    private static PeerConnectionFactoryProxy sharedInstance;
    /**
     * Created once, in the constructor. Its context goes to each video encoder factory and to
     * callers of getEglContext.
     */
    private EglBase eglBase;
    private AppLogger.RtcLogFile rtcLogWriter;

    private PeerConnectionFactoryProxy() {
        this.eglBase = EglBase.create();
    }

    public static synchronized PeerConnectionFactoryProxy instance() {
        if (sharedInstance == null) {
            sharedInstance = new PeerConnectionFactoryProxy();
        }
        return sharedInstance;
    }

    private PeerConnectionFactory createPeerConnectionFactory2(EglBase.Context context, VideoDecoderFactory videoDecoderFactory, AudioDeviceModule audioDeviceModule) {
        AppLogger.d("PeerConnectionFactoryProxy", "createPeerConnectionFactory, eglContext=" + context);
        PeerConnectionFactory.InitializationOptions.Builder builder = PeerConnectionFactory.InitializationOptions.builder(ServiceContext.instance().getContext());
        if (CommonEntry.debugWebrtc() && this.rtcLogWriter != null) {
            AppLogger.e("PeerConnectionFactoryProxy", "createPeerConnectionFactory, rtcLog:" + Integer.toHexString(this.rtcLogWriter.hashCode()));
            builder.setInjectableLogger(this.rtcLogWriter, Logging.Severity.LS_VERBOSE);
        }
        // Initialization runs on every factory creation and uses whichever log writer is open at
        // that moment.
        PeerConnectionFactory.initialize(builder.createInitializationOptions());
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        // The two true flags enable the Intel VP8 encoder and H.264 High Profile in WebRTC's
        // default encoder factory.
        DefaultVideoEncoderFactory defaultVideoEncoderFactory = new DefaultVideoEncoderFactory(context, true, true);
        return PeerConnectionFactory.builder().setVideoEncoderFactory(defaultVideoEncoderFactory).setVideoDecoderFactory(videoDecoderFactory).setOptions(options).setAudioDeviceModule(audioDeviceModule).createPeerConnectionFactory();
    }

    public void closeRTCLog() {
        AppLogger.RtcLogFile rtcLogFile = this.rtcLogWriter;
        if (rtcLogFile != null) {
            rtcLogFile.close();
        }
        this.rtcLogWriter = null;
    }

    public PeerConnectionFactory createFactory(VideoDecoderFactory videoDecoderFactory, AudioDeviceModule audioDeviceModule) {
        // Locks the class monitor, the same one the static synchronized instance() uses, so
        // initialization and building are serialized across threads.
        synchronized (PeerConnectionFactoryProxy.class) {
            return createPeerConnectionFactory2(getEglContext(), videoDecoderFactory, audioDeviceModule);
        }
    }

    public EglBase.Context getEglContext() {
        return this.eglBase.getEglBaseContext();
    }

    public void openRTCLog(String fileName) {
        String logFilePath = new File(AppLogger.getLogFileDir(), fileName).getPath();
        AppLogger.d("PeerConnectionFactoryProxy", "openRTCLog, fileName=" + fileName);
        // Any log file that is already open is closed first, so at most one writer is held.
        closeRTCLog();
        this.rtcLogWriter = new AppLogger.RtcLogFile();
        this.rtcLogWriter.open(logFilePath);
    }
}
