package com.player.internal;

import java.nio.ByteBuffer;

/**
 * Wraps one native instance identified by nativeHandle. Each public method forwards to a private
 * native method of the same name that takes the handle as an extra first argument, so the
 * overloads differ only by that long.
 */
public final class A4xSoundTouch {
    /**
     * 调用库初始化
     */
    static {
        // Not guarded like the tracker's load. A missing library makes class initialization fail,
        // so no instance can be created.
        System.loadLibrary("A4xSoundTouch");
    }

    private final native int processAudioData(long nativeHandle, ByteBuffer buf, int len);

    private final native int getProcessedAudio(long nativeHandle, ByteBuffer buf, int len);

    private final native int processFile(long nativeHandle, String fileInput, String fileOutput);

    private final native void deleteInstance(long nativeHandle);

    private final native void setAudioInfo(long nativeHandle, int sampleRate, int channels, int bitsPerSample, String endianness);

    private final native void setSpeed(long nativeHandle, float speed);

    private final native void setTempo(long nativeHandle, float tempo);

    private final native void setPitchSemiTones(long nativeHandle, float semiTones);

    private static final native long newInstance();

    /**
     * 0 means no instance: the value before newInstance returns and after close(). Calls made
     * after close() pass 0 to native code.
     */
    long nativeHandle = 0;

    /// Get the version string of the linked SoundTouch library.
    public static final native String getVersionString();

    /// Get the error text from the native library.
    public static final native String getErrorString();

    /**
     * Creates a new ST instance.
     */
    public A4xSoundTouch() {
        super();
        nativeHandle = newInstance();
    }

    /**
     * Discards the ST instance.
     */
    public void close() {
        // Nothing else in this class calls deleteInstance, and the class is not AutoCloseable, so
        // close() must be called explicitly. A second close() passes 0 to deleteInstance.
        deleteInstance(nativeHandle);
        nativeHandle = 0;
    }

    /**
     * Sets the ST audio parameters.
     *
     * @param sampleRate    音频的采样率
     * @param channels      音频的通道数
     * @param bitsPerSample 采样点的位数
     * @param endianness    字节序
     */
    public void setAudioParam(int sampleRate, int channels, int bitsPerSample, String endianness) {
        setAudioInfo(nativeHandle, sampleRate, channels, bitsPerSample, endianness);
    }

    /**
     * Sets the playback speed.
     *
     * @param speed 调整音频的播放速度
     */
    public void setSpeed(float speed) {
        setSpeed(nativeHandle, speed);
    }

    /**
     * Sets the change in tempo (rate).
     *
     * @param tempo 调整音频的播放节奏
     */
    public void setTempo(float tempo) {
        setTempo(nativeHandle, tempo);
    }

    /**
     * Sets the pitch change in semi tones.
     *
     * @param semiTones 调整音频的播放音高
     */
    public void setPitchSemiTones(float semiTones) {
        setPitchSemiTones(nativeHandle, semiTones);
    }

    /**
     * Adds input samples to the FIFO processing queue.
     */
    public int processAudio(ByteBuffer buf, int len) {
        return processAudioData(nativeHandle, buf, len);
    }

    /**
     * Retrieves the output samples from the processing queue.
     */
    public int getProcessedAudio(ByteBuffer buf, int len) {
        return getProcessedAudio(nativeHandle, buf, len);
    }

    /**
     * Processes the given input file and stores the output to a file.
     */
    public int processFile(String fileInput, String fileOutput) {
        return processFile(nativeHandle, fileInput, fileOutput);
    }
}
