/*
 * start sets enabled and attaches this sink to a VideoTrack; stop clears enabled and detaches it.
 * onWebRtcAudioTrackInit stores the audio format, and each buffer from onWebRtcAudioTracking is
 * then passed with it to OnEncodeAudio, which does nothing here and can be overridden.
 * FirstFrameObserver turns the enabled flag into a one-shot trigger for the first encoded frame.
 */
package com.player.internal;

import java.nio.ByteBuffer;

import org.webrtc.EncodeVideoSink;
import org.webrtc.EncodedImage;
import org.webrtc.VideoFrame;
import org.webrtc.VideoTrack;

/**
 * Sink for encoded video frames and recorded audio; the enabled flag gates all forwarding.
 * The served org.webrtc (stream-webrtc) has no encoded-frame sink and no playout-audio hook: the
 * sink is added as a plain VideoSink, and the audio callbacks are only reached by direct calls.
 */
public class EncodeVideoCallback implements EncodeVideoSink {
    public static class FirstFrameObserver extends EncodeVideoCallback {
        public interface EncodeFrameListener {
            void onEncodeFrame(EncodedImage frame);
        }

        public EncodeFrameListener listener;

        // Reports only the first encoded frame after start, then disables itself.
        @Override
        public void onEncodedFrame(EncodedImage frame) {
            AppLogger.d("FirstEncodeFrameReceiveObserver", "onEncodedFrame");
            // enabled is cleared after the first frame, so later frames return here until start
            // sets it again.
            if (!this.enabled) {
                return;
            }
            // Read into a local so the null check and the call both see the same listener.
            EncodeFrameListener listener = this.listener;
            if (listener != null) {
                listener.onEncodeFrame(frame);
            }
            // Cleared even when no listener is set.
            this.enabled = false;
        }
    }

    public final static class AudioFormat {
        public int sampleRate;
        public int channels;

        AudioFormat(int sampleRate, int channels) {
            this.sampleRate = sampleRate;
            this.channels = channels;
        }
    }

    /**
     * volatile so changes made by start and stop are seen on the threads that deliver frames and
     * audio.
     */
    public volatile boolean enabled = false;
    /**
     * Stays 48 kHz mono until onWebRtcAudioTrackInit replaces it.
     */
    private AudioFormat audioFormat = new AudioFormat(48000, 1);

    @Override
    public void onEncodedFrame(EncodedImage frame) {
        AppLogger.d("EncodeVideoCallback", "onEncodeImage");
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {

    }

    public void onWebRtcAudioTrackInit(int audioformat, int sampleRate, int channels) {
        // A new object replaces the old one, so a format already passed to OnEncodeAudio is never
        // changed.
        audioFormat = new AudioFormat(sampleRate, channels);
        AppLogger.d("EncodeVideoCallback", "onWebRtcAudioTrackInit, audioformat=" + audioformat +
            ", sampleRate=" + sampleRate +
            ", channels=" +  channels);
    }

    public int onWebRtcAudioTracking(ByteBuffer audioData, int sizeInBytes, boolean silence) {
        // Returns -1 without forwarding while disabled, and 0 after forwarding.
        if (!enabled) {
            return -1;
        }
        OnEncodeAudio(audioFormat, audioData, sizeInBytes);
        return 0;
    }

    public void OnEncodeAudio(AudioFormat audioFormat, ByteBuffer audioData, int sizeInBytes) { }

    public void start(VideoTrack track, boolean recordAudio) {
        AppLogger.d("EncodeVideoCallback", "start");
        // A null track returns without changing enabled.
        if (null == track) {
            return;
        }
        try {
            // Set before addSink, so frames delivered right after the sink is attached are already
            // handled.
            this.enabled = true;
            track.addSink(this);
        } catch(IllegalStateException e) {
            AppLogger.d("EncodeVideoCallback", "start failed, e:" + e);
        }
    }

    public void stop(VideoTrack track) {
        AppLogger.d("EncodeVideoCallback", "stop");
        if (null == track) {
            return;
        }
        // Cleared before removeSink, so callbacks already running stop forwarding.
        this.enabled = false;
        try {
            track.removeSink(this);
        } catch (IllegalStateException e) {
            AppLogger.d("EncodeVideoCallback", "stop failed, e:" + e);
        }
    }
}
