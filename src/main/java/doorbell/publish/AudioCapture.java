/*
 * Captures microphone audio for talk-back. initAudioDevice opens an AudioRecord and keeps it as
 * the current device. start begins recording and runs a thread that reads chunks and passes copies
 * of them to the listener. stop ends the thread and waits for it, and release stops and then frees
 * the recorder. The running flag is volatile because the capture thread reads it.
 */
package doorbell.publish;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.belvovia.common.utils.LogUtils;

import java.util.Arrays;

/**
 * Microphone capture for talk-back: an AudioRecord read on its own thread, each chunk handed to
 * the DataListener. initAudioDevice returns null when the recorder can't be opened (no
 * permission, unsupported format).
 */
public final class AudioCapture {

    public interface DataListener {
        void onGathererData(byte[] audioData);
    }

    /** The opened recorder and the chunk size it is read in. */
    public static final class CaptureDevice {
        final AudioRecord record;
        final int bufferSize;

        CaptureDevice(AudioRecord record, int bufferSize) {
            this.record = record;
            this.bufferSize = bufferSize;
        }
    }

    private DataListener callback;
    private CaptureDevice device;
    private volatile boolean running;
    private Thread thread;

    public static AudioCapture newInstance() {
        return new AudioCapture();
    }

    public void setCallback(DataListener callback) {
        this.callback = callback;
    }

    public CaptureDevice initAudioDevice(int sampleRate, int audioFormat, int channelConfig) {
        // getMinBufferSize returns a negative error code for an unsupported combination, which
        // this check catches.
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        if (bufferSize <= 0) {
            LogUtils.e("AudioCapture", "unsupported capture format " + sampleRate + "/" + channelConfig + "/" + audioFormat);
            return null;
        }
        try {
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, sampleRate, channelConfig, audioFormat, bufferSize);
            // The constructor can return a recorder that failed to initialize, so its state is
            // checked and it is freed.
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                record.release();
                return null;
            }
            device = new CaptureDevice(record, bufferSize);
            return device;
        } catch (RuntimeException e) {
            LogUtils.e("AudioCapture", "initAudioDevice failed", e);
            return null;
        }
    }

    public synchronized void start() {
        // Calling start with no device, or while already running, does nothing.
        if (device == null || running) {
            return;
        }
        // The thread keeps the device it started with, even if the field changes later.
        final CaptureDevice current = device;
        current.record.startRecording();
        running = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // One buffer is reused for each read. copyOf gives the listener its own array of
                // the exact length, so a read of 640 bytes into 1280 delivers 640.
                byte[] buffer = new byte[current.bufferSize];
                while (running) {
                    int read = current.record.read(buffer, 0, buffer.length);
                    // The callback is read again for each chunk, so setCallback takes effect while
                    // capturing.
                    DataListener listener = callback;
                    if (read > 0 && listener != null) {
                        listener.onGathererData(Arrays.copyOf(buffer, read));
                    } else if (read < 0) {
                        break;
                    }
                }
            }
        }, "audio-capture");
        thread.start();
    }

    public synchronized void stop() {
        if (!running) {
            return;
        }
        // The flag is cleared before the recorder stops, so the read loop exits once read returns.
        running = false;
        if (device != null) {
            device.record.stop();
        }
        Thread capture = thread;
        thread = null;
        // If stop runs on the capture thread itself (from the listener), the join is skipped so
        // the thread never waits for itself.
        if (capture != null && capture != Thread.currentThread()) {
            try {
                capture.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that join cleared.
                Thread.currentThread().interrupt();
            }
        }
    }

    public synchronized void release() {
        // Stopping first ensures the capture thread has finished before the recorder is released.
        stop();
        if (device != null) {
            device.record.release();
            device = null;
        }
    }
}
