/*
 * Records a remote video track into an MP4 file through native writer and mixer handles. start
 * checks the path, creates the directory and the writer, raises recording, then starts the
 * encoded-frame adapter on the track. The adapter's callbacks write H.264 frames, starting at the
 * first key frame, and send remote audio to mixer input 0. localAudioListener sends local audio to
 * input 1, and mixed PCM goes to the writer. The field lock guards the handles and the recording
 * flag against these callback threads. Key-frame monitor state is guarded by the instance monitor
 * instead. stop clears the flags, cancels the monitor, stops the adapter, then releases both
 * handles.
 */
package com.player.internal;

import com.player.EncodedFrameAdapter;
import com.player.LocalAudioListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.webrtc.EncodedImage;
import org.webrtc.VideoTrack;

/**
 * Audio/Video recorder
 */
public class MediaFileRecorder {
    /**
     * Both references must be set before start, which returns -1 when the track is missing.
     * Without a connection, key-frame requests are skipped.
     */
    public WeakReference<P2PConnection> p2pConnection;
    public WeakReference<VideoTrack> remoteVideoTrack;
    public volatile boolean recording;
    /**
     * A value of 0 means no writer exists, and every write path checks this under lock.
     */
    private volatile long mp4WriterHandle = 0;
    public String filePath;
    public volatile boolean gotKeyFrame = false;
    private final EncodedFrameAdapter audioEncodeListener;
    private final Object lock = new Object();
    private long audioMixerHandle = 0;
    public LocalAudioListener localAudioListener;
    private ByteBuffer audioBuffer;
    private boolean audioMixEnabled;
    /**
     * A value of -1 means the format is not yet known, so the first audio callback always pushes
     * its format to the writer.
     */
    private int audioSampleRate = -1;
    private int audioChannels = -1;
    volatile long lastKeyFrameTime = 0L;
    private boolean keyFrameRequested = false;
    private boolean monitorScheduled = false;
    String monitorName;

    public MediaFileRecorder() {
        new ReentrantLock().newCondition();
        new LinkedList<>();
        new LinkedList<>();
        audioEncodeListener = new EncodedFrameAdapter() {

            @Override
            public void OnEncodeAudio(EncodeVideoCallback.AudioFormat format, ByteBuffer buffer, int error) {
                System.nanoTime();
                AppLogger.d("MediaFileRecord", "OnEncodeAudio, bytesWritten=" + error + ", format.sampleRate=" + format.sampleRate + ", channels=" + format.channels + ", bytelen="
                        + buffer.limit() + ", format.bit=" + 16);
                // This unlocked check is a fast exit; it is repeated under lock because stop may
                // clear recording in between.
                if (!recording)
                    return;

                synchronized (lock) {
                    if (!recording)
                        return;
                    if (audioMixerHandle == 0) {
                        // The mixer is created lazily with two inputs, using the first remote
                        // audio's channels and rate at 16 bits. Local audio is therefore dropped
                        // until remote audio has arrived.
                        audioMixerHandle = A4xAudioMixer.createAudioMixer(2,format.channels, format.sampleRate, 16);
                    }
                    // Keep MP4 audio params in sync with the incoming format
                    if (mp4WriterHandle != 0) {
                        // The writer is reconfigured only on an actual change, e.g. from 16000 Hz
                        // mono to 48000 Hz stereo.
                        if (audioSampleRate != format.sampleRate || audioChannels != format.channels) {
                            A4xMediaKit.setPcmAudioParam(mp4WriterHandle, format.sampleRate, format.channels);
                            audioSampleRate = format.sampleRate;
                            audioChannels = format.channels;
                        }
                    }
                    // Input 0 of the mixer carries remote audio; input 1 is fed by
                    // localAudioListener.
                    A4xAudioMixer.feedAudioSamples(audioMixerHandle, 0, buffer, buffer.limit());

                    if (audioBuffer == null) {
                        // One 2048-byte direct buffer is allocated once and reused on every
                        // callback.
                        audioBuffer = ByteBuffer.allocateDirect(2048);
                    }
                    audioBuffer.clear();
                    int PCM_8 = 2;
                    int readBufSize = 0;
                    if (error > 0 && error <= audioBuffer.remaining()) {
                        readBufSize = error;
                    }else {
                        int ch = Math.max(1, format.channels);
                        int sr = Math.max(8000, format.sampleRate);
                        int bytesPerSample = Math.max(1, PCM_8);
                        int chunk = Math.max(1, sr / 100) * ch * bytesPerSample; // 10ms
                        readBufSize = Math.min(chunk, audioBuffer.remaining());
                    }
                    // Reads up to the whole buffer's remaining space, 2048 bytes after clear().
                    // The returned byte count replaces error.
                    error = A4xAudioMixer.getMixedAudioSamples(audioMixerHandle, audioBuffer, audioBuffer.remaining());
                    if (error > 0) {
                        if (mp4WriterHandle != 0) {
                            AppLogger.d("MediaFileRecord", "mixed audio sample len:" + error);
                            A4xMediaKit.writePCM(mp4WriterHandle, audioBuffer, error);
                        }
                    }
                }
            }

            @Override
            public void onEncodedFrame(EncodedImage encodedImage) {
                AppLogger.d("MediaFileRecord", "====onEncodeImage, bytelen=" + encodedImage.buffer.remaining() + ", frameType=" + encodedImage.frameType + ", width:" + encodedImage.encodedWidth
                        + ", captureTimeMs:" + encodedImage.captureTimeMs);
                if (!recording)
                    return;

                boolean isKeyFrame = (encodedImage.frameType == EncodedImage.FrameType.VideoFrameKey);
                // Frames are dropped until the first key frame so the file starts at a decodable
                // frame. One key frame is requested per session, because keyFrameRequested is
                // reset by start and stop.
                if (!gotKeyFrame && !isKeyFrame) {
                    AppLogger.d("MediaFileRecord", "onEncodedFrame, frameType not key frame, ignore");
                    if (!keyFrameRequested) {
                        keyFrameRequested = true;
                        requestKeyFrame(MediaFileRecorder.this, "first encoded frame is not key frame");
                    }
                    return;
                }

                if (isKeyFrame) {
                    lastKeyFrameTime = System.currentTimeMillis();
                    if (!gotKeyFrame) {
                        // The monitor is started on the first key frame of a session;
                        // scheduleKeyFrameMonitor ignores repeats.
                        scheduleKeyFrameMonitor(MediaFileRecorder.this);
                    }
                }
                gotKeyFrame = true;

                // Save to local file
                ByteBuffer bufCopy = encodedImage.buffer.slice();
                int frame_len = bufCopy.remaining();
                synchronized (lock) {
                    // All three conditions are checked again under lock, so a concurrent stop
                    // cannot release the writer mid-write.
                    if (recording && mp4WriterHandle != 0 && frame_len > 0) {
                        AppLogger.d("MediaFileRecord", "writeH264, buffer len:" + frame_len + ", captureTimeMs:" + encodedImage.captureTimeMs);
                        A4xMediaKit.writeH264(mp4WriterHandle, bufCopy, frame_len, encodedImage.captureTimeMs);
                    }
                }
            }
        };
        localAudioListener = new LocalAudioListener() {

            @Override
            public void OnLocalAudio(byte[] data) {
                // The bytes are copied into a new direct buffer for the native mixer, one
                // allocation per callback.
                synchronized (lock) {
                    if (!recording || audioMixerHandle == 0) {
                        return;
                    }
                    ByteBuffer byteBuffer = ByteBuffer.allocateDirect(data.length);
                    byteBuffer.put(data);
                    A4xAudioMixer.feedAudioSamples(audioMixerHandle, 1, byteBuffer, data.length);
                }
            }
        };
        new A4xAudioMixer();
        audioMixerHandle = 0;
        // The identity hash makes the timer key unique per recorder, so stop cancels only this
        // recorder's monitor.
        monitorName = "recordKeyFrameMonitor-" + System.identityHashCode(this);
    }

    /**
     * Returns 0 on success, -2 when the directory cannot be created, and -1 for a path without
     * '/', a missing track or a failed writer. For example "/data/rec/a.mp4" needs directory
     * "/data/rec", while "a.mp4" returns -1.
     */
    public int start(String path, double fps, boolean enableAudio) {
        AppLogger.d("MediaFileRecord", "startRecord, path=" + path);
        filePath = path;
        // ensure directory exists
        int idx = filePath.lastIndexOf("/");
        if (idx < 0) {
            AppLogger.e("MediaFileRecord", "MediaFileRecord start fail, invalid filePath");
            return -1;
        }
        File fp = new File(filePath.substring(0, idx));
        if (!fp.exists()) {
            boolean ok = fp.mkdirs();
            if (ok == false) {
                AppLogger.e("MediaFileRecord", "mkdirs fail, dir=" + filePath.substring(0, idx));
                return -2;
            }
        }

        if (remoteVideoTrack == null || remoteVideoTrack.get() == null) {
            AppLogger.e("MediaFileRecord", "remote videotrack is null");
            return -1;
        }
        synchronized (lock) {
            // An existing writer from an earlier start without stop is reused rather than
            // replaced.
            if (mp4WriterHandle == 0) {
                mp4WriterHandle = A4xMediaKit.createMp4Writer(filePath, 15, fps, false);
                if (mp4WriterHandle == 0) {
                    AppLogger.e("MediaFileRecord", "createMp4Writer failed");
                    return -1;
                }
                audioSampleRate = -1;
                audioChannels = -1;
            }
            // Per-session key-frame state is reset so the new recording again waits for a key
            // frame.
            gotKeyFrame = false;
            lastKeyFrameTime = 0L;
            keyFrameRequested = false;
            recording = true;
        }
        // The adapter starts only after recording is true, so its first callbacks are not
        // discarded.
        audioEncodeListener.start(remoteVideoTrack.get(), enableAudio);
        AppLogger.d("MediaFileRecord", "startRecord done");
        return 0;
    }

    public int stop() {
        AppLogger.d("MediaFileRecord", "=====stopRecord");

        // Returns -1 when not recording, so a repeated stop does no work.
        if (!recording)
            return -1;

        // Recording is cleared under lock before any handle is released, so in-flight callbacks
        // stop writing first.
        synchronized (lock) {
            gotKeyFrame = false;
            recording = false;
        }
        // This uses the same monitor as scheduleKeyFrameMonitor, so cancelling and rescheduling
        // cannot interleave.
        synchronized (MediaFileRecorder.this) {
            TimerManager.instance().cancel(monitorName);
            monitorScheduled = false;
            lastKeyFrameTime = 0L;
            keyFrameRequested = false;
        }
        if (remoteVideoTrack != null && remoteVideoTrack.get() != null) {
            audioEncodeListener.stop(remoteVideoTrack.get());
        }
        synchronized (lock) {
            // Resetting the audio params makes the next session's first audio reconfigure the new
            // writer.
            if (mp4WriterHandle != 0) {
                A4xMediaKit.destory(mp4WriterHandle);
                mp4WriterHandle = 0;
                audioSampleRate = -1;
                audioChannels = -1;
            }
            // The mixer is released here and recreated by the next remote audio callback.
            if (audioMixerHandle != 0) {
                A4xAudioMixer.destroy(audioMixerHandle);
                audioMixerHandle = 0;
            }
        }
        AppLogger.d("MediaFileRecord", "stopRecord done");
        return 0;
    }

    /**
     * Enable/Disable audio recording
     *
     * @param enable true=start to record audio
     */
    public void enableAudio(boolean enable) {
        // This does nothing unless recording; it forwards to the writer only while a handle
        // exists.
        AppLogger.d("MediaFileRecord", "enableAudio, enable:" + enable);
        if (!recording)
            return;

        synchronized (lock) {
            if (!recording)
                return;
            if (mp4WriterHandle != 0) {
                A4xMediaKit.enableAudio(mp4WriterHandle, enable);
            }
        }
    }


    public void enableAudioMixed(boolean enable) {
        AppLogger.d("MediaFileRecord", "enableAudioMixed, enable:" + enable);
        if (enable) {
            audioMixEnabled = true;
            return;
        }
        audioMixEnabled = false;
    }

    /**
     * The connection is held weakly, so the request is logged and skipped when it is unset or has
     * been collected.
     */
    static void requestKeyFrame(MediaFileRecorder recorder, String reason) {
        P2PConnection conn = null;
        if (recorder.p2pConnection != null) {
            conn = recorder.p2pConnection.get();
        }
        if (conn == null) {
            AppLogger.w("MediaFileRecord", "requestKeyFrame skip, p2p connection is null, reason=" + reason);
            return;
        }
        AppLogger.d("MediaFileRecord", "requestKeyFrame result=" + conn.requestKeyFrame() + ", reason=" + reason);
    }

    /**
     * The monitorScheduled flag prevents a second timer; stop clears it. The monitor first runs
     * 2100 ms after the first key frame and then every 2100 ms.
     */
    static void scheduleKeyFrameMonitor(MediaFileRecorder recorder) {
        synchronized (recorder) {
            if (recorder.monitorScheduled)
                return;
            recorder.monitorScheduled = true;
            TimerManager.instance().scheduleAtFixedRate(recorder.monitorName, new KeyFrameMonitor(recorder),
                    2100, 2100, TimeUnit.MILLISECONDS);
        }
    }
}
