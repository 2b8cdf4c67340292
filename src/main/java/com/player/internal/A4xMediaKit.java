/*
 * Declares the JNI entry points of the a4xmediakit library for H.264, AAC and PCM writes and for
 * TS and MP4 conversion. The create and init methods return a long handle, and every other method
 * takes such a long handle as its first argument.
 */
package com.player.internal;

import java.nio.ByteBuffer;

public class A4xMediaKit {

    static {
        // Not guarded. If the library cannot load, the UnsatisfiedLinkError escapes class
        // initialization, and any later use of the class throws NoClassDefFoundError.
        System.loadLibrary("a4xmediakit");
    }

    public static native long writeH264(long handle, ByteBuffer buf, int len, long ts);

    public static native long writeAAC(long handle, ByteBuffer buf, int len);

    public static native long writePCM(long handle, ByteBuffer buf, int len);

    public static native int setPcmAudioParam(long handle, int sampleRate, int channelCount);

    public static native long initMp4ConverterWithSpeedRatio(String filePath, String outputPath, double speedRatio, boolean hasAudio);

    public static native int ts2Mp4(long handle);

    public static native void enableAudio(long handle, boolean enable);

    public static native long createMp4Writer(String filePath, int recordType, double speedRatio, boolean hasAudio);

    public static native void done(long handle);

    public static native long createTsConverter(String filePath, String outputPath, int outputFileSizeMB, double speedRatio, boolean hasAudio);

    public static native void convertMp4(long handle);

    public static native void stopConvert(long handle);

    public static native void destory(long handle);

}
