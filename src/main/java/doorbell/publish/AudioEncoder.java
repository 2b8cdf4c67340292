/*
 * Encodes raw audio buffers with an Android MediaCodec encoder, AAC or AMR-NB depending on the
 * config, and hands each encoded frame to a callback. start builds and configures the codec, then
 * launches a worker thread that starts it, takes buffers queued by putAudioData and feeds them
 * through encodeAudioData one at a time. The running flag gates both queueing and the worker loop;
 * stop and release clear it and interrupt the worker, which then stops and releases the codec it
 * started. addADTStoPacket is separate: it prefixes a 7-byte ADTS header to an encoded AAC frame,
 * using the sample rate index found at construction.
 */
package doorbell.publish;

import android.media.MediaCodec;
import android.media.MediaFormat;


import com.belvovia.common.utils.LogUtils;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.AudioMimeType;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

public final class AudioEncoder {
    private final AudioConfig config;
    // 音频编码器
    private MediaCodec codec;
    /**
     * A rate's position in this table is the ADTS sampling frequency index written into the
     * header, so 44100 maps to 4 and 16000 to 8; the -1 slots fill out the 16 entries and no real
     * rate matches them.
     */
    private int[] sampleRates = {
            96000,
            88200,
            64000,
            48000,
            44100,
            32000,
            24000,
            22050,
            16000,
            12000,
            11025,
            8000,
            7350,
            -1,
            -1,
            -1
    };

    /**
     * Reused for every output dequeue; start recreates it, and dequeueOutputBuffer fills in each
     * frame's offset, size and timestamp.
     */
    MediaCodec.BufferInfo bufferInfo;

    private OutputFrameCallback callback;

    /**
     * Shared between caller threads and the worker: putAudioData and encodeAudioData drop input
     * while it is false, and the worker loop exits once it is false.
     */
    private boolean running;

    /**
     * Unbounded, so put never waits for space; the worker takes entries in arrival order.
     */
    private LinkedBlockingQueue<byte[]> audioQueue;

    private int sampleRateIndex;

    private AudioEncoder(AudioConfig config) {
        this.config = config;
        this.audioQueue = new LinkedBlockingQueue<>();
        // The search stops at the first match; if no entry equals audioSample, the index keeps its
        // default of 0.
        for (int i = 0; i < this.sampleRates.length; i++) {
            if (this.sampleRates[i] == config.audioSample) {
                LogUtils.e("sampleId", "" + i);
                this.sampleRateIndex = i;
                break;
            }
        }
    }

    public static AudioEncoder newInstance(AudioConfig config) {
        return new AudioEncoder(config);
    }

    static void encodeAudioData(AudioEncoder audioEncoder, byte[] data) {
        if (!audioEncoder.running) {
            LogUtils.d("MediaEncoder", "encodeAudioData not invoke dur to audioEncodeLoop=false");
            return;
        }
        // A timeout of -1 waits until the codec frees an input buffer, so this call can block the
        // worker thread.
        int inputBufferIndex = audioEncoder.codec.dequeueInputBuffer(-1);
        if (inputBufferIndex >= 0) {
            ByteBuffer inputBuffer = audioEncoder.codec.getInputBuffers()[inputBufferIndex];
            inputBuffer.clear();
            inputBuffer.put(data);
            inputBuffer.limit(data.length);
            // Monotonic clock converted to microseconds, the unit MediaCodec uses for presentation
            // times.
            long pts = System.nanoTime() / 1000;
            audioEncoder.codec.queueInputBuffer(inputBufferIndex, 0, data.length, pts, 0);
        }

        // Timeout 0 drains only frames that are already ready, so a frame from this input may come
        // out on a later call.
        int outputBufferIndex = audioEncoder.codec.dequeueOutputBuffer(audioEncoder.bufferInfo, 0);
        while (outputBufferIndex >= 0) {
            ByteBuffer outputBuffer = audioEncoder.codec.getOutputBuffers()[outputBufferIndex];
            // Narrowing the window to offset..offset+size makes get copy exactly one encoded
            // frame.
            outputBuffer.position(audioEncoder.bufferInfo.offset);
            outputBuffer.limit(audioEncoder.bufferInfo.offset + audioEncoder.bufferInfo.size);

            if (audioEncoder.callback != null) {
                // The frame is copied out before releaseOutputBuffer hands the buffer back to the
                // codec.
                byte[] audioData = new byte[audioEncoder.bufferInfo.size];
                outputBuffer.get(audioData);
                audioEncoder.callback.onOutputFrame(audioData, audioEncoder.bufferInfo.presentationTimeUs);
            }

            audioEncoder.codec.releaseOutputBuffer(outputBufferIndex, false);
            outputBufferIndex = audioEncoder.codec.dequeueOutputBuffer(audioEncoder.bufferInfo, 0);
        }
    }

    /**
     * Returns a new array of rawDataLength + 7 bytes. For a 100-byte frame packetLen is 107, so
     * byte 4 is (107 & 0x7FF) >> 3 = 13 and byte 5 is ((107 & 7) << 5) + 0x1F = 127, spreading the
     * 13-bit length over bytes 3 to 5.
     */
    public byte[] addADTStoPacket(byte[] rawData, int rawDataLength) {
        int adtsLength = 7;
        int packetLen = rawDataLength + adtsLength;
        byte[] packet = new byte[packetLen];
        int profile = 2; // AAC LC
        // audioChannel equal to 12 gives channel configuration 2 and any other value gives 1, the
        // same rule start uses for the channel count.
        int chanCfg = (12 == this.config.audioChannel) ? 2 : 1;
        // Fill in ADTS data
        packet[0] = (byte) 0xFF;
        packet[1] = (byte) 0xF1;
        // Two bits of profile minus one, four bits of sample rate index, then the top bit of the
        // channel configuration; with index 4 and stereo this is 64 + 16 + 0 = 80.
        packet[2] = (byte) (((profile - 1) << 6) + (this.sampleRateIndex << 2) + (chanCfg >> 2));
        packet[3] = (byte) (((chanCfg & 3) << 6) + (packetLen >> 11));
        packet[4] = (byte) ((packetLen & 0x7FF) >> 3);
        // 0x1F here and 0xFC in the next byte set all eleven buffer fullness bits, and the last
        // two bits declare one raw data block per frame.
        packet[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
        System.arraycopy(rawData, 0, packet, 7, rawDataLength);

        return packet;
    }

    public void clear() {
        LogUtils.d("MediaEncoder", "clear buffer");
        if (this.audioQueue != null) {
            this.audioQueue.clear();
        }
    }

    /**
     * Only accepted after start has set running; data passed before start or after stop is dropped
     * with a log line.
     */
    public void putAudioData(byte[] audioData) {
        if (!running) {
            LogUtils.d("MediaEncoder", "putAudioData not invoke dur to audioEncodeLoop=false");
            return;
        }
        try {
            audioQueue.put(audioData);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    public void release() {
        LogUtils.d("MediaEncoder", "onRelease");
        this.running = false;
        audioQueue.clear();
        if (encodeThread != null) {
            encodeThread.interrupt();
        }
        if (null != codec){
            codec.release();
        }
    }

    public void setCallback(OutputFrameCallback callback) {
        this.callback = callback;
    }

    /**
     * Any previous worker is interrupted first, so it stops and releases its own codec while a
     * fresh one is built here.
     */
    public void start() {
        if (encodeThread != null) {
            encodeThread.interrupt();
        }
        LogUtils.d("MediaEncoder", "initAudioEncoder");
        int channelNum = 12 == this.config.audioChannel ? 2 : 1;
        String mimeType = AudioMimeType.AAC == this.config.outputAudioFormat ? MediaFormat.MIMETYPE_AUDIO_AAC : MediaFormat.MIMETYPE_AUDIO_AMR_NB;
        try {
            codec = MediaCodec.createEncoderByType(mimeType);
        } catch (IOException e) {
            throw new RuntimeException("请初始化音频编码器", e);
        }
        MediaFormat format = MediaFormat.createAudioFormat(mimeType, this.config.audioSample, channelNum);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 102400);// 最大音频数据字节数
        format.setInteger(MediaFormat.KEY_BIT_RATE, 12200);

        if (null != codec) {
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        }
        this.audioQueue.clear();
        this.bufferInfo = new MediaCodec.BufferInfo();

        LogUtils.d("MediaEncoder", "onStart");
        if (codec != null) {
            this.running = true;
            // The worker holds its own reference, so a later start that replaces codec does not
            // change which codec this thread stops and releases.
            final MediaCodec threadCodec = codec;
            // 开启编码线程
            encodeThread = new Thread() {
                @Override
                public void run() {
                    AudioEncoder encoder = AudioEncoder.this;
                    threadCodec.start();
                    while (running) {
                        try {
                            // Blocks until input arrives; stop or release interrupt this wait to
                            // end the loop.
                            byte[] audioData = encoder.audioQueue.take();
                            AudioEncoder.encodeAudioData(encoder, audioData);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                    if (threadCodec != null) {
                        // stop is guarded so that release still runs if stopping throws.
                        try {
                            threadCodec.stop();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        threadCodec.release();
                    }

                }
            };
            encodeThread.setName("audioEncoderThread");
            encodeThread.start();
        } else {
            throw new RuntimeException("请初始化音频编码器");
        }
    }

    private Thread encodeThread;

    /**
     * Returns at once: the worker stops and releases the codec on its own thread, and queued input
     * stays until clear, release or the next start.
     */
    public void stop() {
        this.running = false;
        if (encodeThread != null) {
            encodeThread.interrupt();
        }
    }

    /**
     * Receives each frame as the codec emits it, without an ADTS header, with its presentation
     * time in microseconds, on the worker thread.
     */
    public interface OutputFrameCallback {
        void onOutputFrame(byte[] data, long pts);
    }
}
