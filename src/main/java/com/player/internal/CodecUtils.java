/*
 * Static helpers for a media player, grouped in one class with no shared state apart from the
 * system codec list they query. The codec helpers locate the first AVC and the first HEVC hardware
 * or software decoder through findDecoderInfo. They then read each decoder's video capabilities,
 * either to report the largest decodable size or to test one size and frame rate parsed from a
 * "WxH@F" string. The other helpers chunk long log lines, format bytes, maps and timestamps, test
 * a two-byte message header, choose a writable app directory, and collapse a resolution string
 * into one of two playback sizes.
 */
package com.player.internal;

import com.player.A4xCommonEntity;
import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Environment;
import android.util.Range;

import com.player.A4xCommonEntity.VideoResolution;
import com.player.ServiceContext;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

public class CodecUtils {

    /**
     * Parsed resolution; every field stays 0 when the input string has no "x" to split on.
     */
    public static class ResolutionInfo {
        int width;
        int height;
        int  frameRate;
    }

    /**
     * Logcat truncates long entries, so text over 4000 chars is emitted in 4000-char slices; e.g.
     * 9000 chars logs [0,4000), [4000,8000), [8000,9000), while exactly 4000 chars is one call.
     */
    public static void longLog(final String TAG, final String log) {

        if (log.length() > 4000) {
            int length = log.length();
            for (int start = 0; start < length; start += 4000) {
                AppLogger.d(TAG, log.substring(start, Math.min(length, start + 4000)));
            }
        } else {
            AppLogger.d(TAG, log);
        }

    }

    /**
     * Size is clamped to the array length, and a size of zero or less yields "". Each byte becomes
     * two uppercase hex digits and a space. %02X prints a negative byte unsigned, so {0x0A, (byte)
     * 0xFF} with size 5 gives "0A FF".
     */
    public static String bytesToHex(byte[] bytes, int size) {
        StringBuilder sb = new StringBuilder();

        size = Math.min(bytes.length, size);

        for (int i = 0; i < size; i++) {
            byte b = bytes[i];
            sb.append(String.format("%02X ", b)); // Format each byte as hex
        }

        return sb.toString().trim(); // Trim any trailing spaces
    }


    /**
     * Renders entries in the map's own iteration order; {a=1, b=2} becomes "{a:1, b:2}", an empty
     * map "{}" and null the literal "null".
     */
    public static String mapToString(Map<String, Object> map) {

        if (map == null) return "null";

        return map.entrySet()
                .stream()
                .map(entry -> entry.getKey() + ":" + entry.getValue())
                .collect(Collectors.joining(", ", "{", "}"));

    }

    /**
     * Reads the first two bytes as a big-endian 16-bit value. The & 0xFF masks stop sign
     * extension, so bytes 0xAB, 0xCD give (0xAB << 8) | 0xCD = 0xABCD and match. Null or shorter
     * input is false.
     */
    public static boolean checkSCPBinaryMsg(byte[] msg) {

        if (msg != null && msg.length >= 2) {
            int int1 = msg[0] & 0xFF;
            int int2 = msg[1] & 0xFF;
            int scpHeader = (int1 << 8) | int2;

            if (scpHeader == 0xABCD) {
                return true;
            } else {
                return false;
            }
        }

        return false;

    }

    /**
     * Returns {maxWidth, maxHeight} as the upper bounds of the AVC decoder's ranges, raised by
     * HEVC's where larger. Each dimension is maximised on its own, so the width and height may
     * come from different codecs. The result is {0, 0} when neither decoder exists.
     */
    public static int[] getSupportMaxWidthHeightCodec() {
        int outputWidth = 0;
        int outputHeight = 0;
        MediaCodecInfo codecInfo = findDecoderInfo(MediaFormat.MIMETYPE_VIDEO_AVC);
        if (codecInfo != null) {
            MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC);
            MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
            Range<Integer> heightRange = videoCapabilities.getSupportedHeights();
            Range<Integer> withRange = videoCapabilities.getSupportedWidths();
            outputWidth = withRange.getUpper();
            outputHeight = heightRange.getUpper();
        }
        codecInfo = findDecoderInfo(MediaFormat.MIMETYPE_VIDEO_HEVC);
        if (codecInfo != null) {
            MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_HEVC);
            MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
            Range<Integer> heightRange = videoCapabilities.getSupportedHeights();
            Range<Integer> withRange = videoCapabilities.getSupportedWidths();
            if (withRange.getUpper() > outputWidth)
                outputWidth = withRange.getUpper();
            if (heightRange.getUpper() > outputHeight)
                outputHeight = heightRange.getUpper();
        }

        int[] output = new int[2];
        output[0] = outputWidth;
        output[1] = outputHeight;

        return output;
    }

    /**
     * Input without an "x" reaches the size check as 0x0 at 0 fps.
     */
    public static Boolean checkResolutionSupport(String resolution) {

        ResolutionInfo info = getResolutionInteger(resolution);
        Boolean supported = supportVideoCodecSize(info.width, info.height, info.frameRate);
        AppLogger.d("Utility", "=====checkResolutionSupport, resolution=" + resolution + ", support=" + supported);
        return supported;
    }

    /**
     * Accepts "WxH" or "WxH@F", splitting at the first lowercase "x" and the first "@". For
     * example, "1920x1080@30" gives indexX=4 and index2=9, so width 1920, height 1080 and fps 30.
     * "1280x720" falls back to 15 fps.
     */
    public static ResolutionInfo getResolutionInteger(String resolution) {

        int indexX = resolution.indexOf("x");
        // No separator means there is nothing to parse, so the all-zero info is returned without
        // logging.
        if (indexX < 0) {
            return new ResolutionInfo();
        }
        int index2 = resolution.indexOf("@");
        String width;
        String height;
        if (index2 >= 0) {
            width = resolution.substring(0, indexX);
            height = resolution.substring(indexX + 1, index2);
        } else {
            width = resolution.substring(0, indexX);
            height = resolution.substring(indexX + 1);
        }

        ResolutionInfo info = new ResolutionInfo();

        // Width and height are not guarded, so non-numeric text such as "abcx720" throws
        // NumberFormatException to the caller.
        info.width = Integer.valueOf(width);
        info.height = Integer.valueOf(height);
        info.frameRate = 15; //default frame rate
        if (index2 >= 0) {
            // Skips a trailing "@" with nothing after it, keeping the default 15. A non-numeric
            // rate such as "@abc" is caught below and also becomes 15.
            if (index2 + 1 < resolution.length()) {
                try {
                    info.frameRate = Integer.valueOf(resolution.substring(index2 + 1));
                } catch (NumberFormatException e) {
                    info.frameRate = 15;
                }
            }
        }

        AppLogger.d("Utility", "====getResolutionInteger, width=" + info.width + ", height=" + info.height + ", framerate=" + info.frameRate);

        return info;

    }

    /**
     * Checks the size first and then whether the size's supported frame-rate range contains fps,
     * once for the first AVC decoder and once for the first HEVC decoder. A missing decoder leaves
     * its flag false.
     */
    public static Boolean supportVideoCodecSize(int width, int height, int fps) {

        AppLogger.d("Utility", "=====supportVideoCodecSize, width=" + width + ", height=" + height + ", framerate=" + fps);

        Boolean supportAvc = false;
        Boolean supportHevc = false;
        Range<Double> frameRate;
        Range<Integer> heightRange;
        Range<Integer> withRange;
        
        MediaCodecInfo codecInfo = findDecoderInfo(MediaFormat.MIMETYPE_VIDEO_AVC);
        if (codecInfo != null) {
            MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC);
            MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
            heightRange = videoCapabilities.getSupportedHeights();
            withRange = videoCapabilities.getSupportedWidths();

            // 首先检查尺寸是否被支持
            if (videoCapabilities.isSizeSupported(width, height)) {
                // 如果尺寸被支持，进一步检查帧率
                frameRate = null;
                // getSupportedFrameRatesFor throws IllegalArgumentException for sizes the codec
                // rejects, so the exception is logged and treated as unsupported rather than
                // propagated.
                try {
                    // 尝试获取当前尺寸下支持的帧率范围
                    frameRate = videoCapabilities.getSupportedFrameRatesFor(width, height);
                    supportAvc = frameRate.contains((double) fps);
                } catch (IllegalArgumentException e) {
                    AppLogger.w("Utility", "AVC getSupportedFrameRatesFor unsupported size: " + width + "x" + height + " exception: " + e.getMessage());
                    supportAvc = false;
                }
            } else {
                supportAvc = false;
                frameRate = null;
            }

            AppLogger.d("Utility", "avc heihtRange: " + heightRange + " withRange: " + withRange + ", " + width + "x" + height + " supportedframerate: " + frameRate + "supported=" + supportAvc);

        }

        codecInfo = findDecoderInfo(MediaFormat.MIMETYPE_VIDEO_HEVC);
        if (codecInfo != null) {
            MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_HEVC);
            MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
            heightRange = videoCapabilities.getSupportedHeights();
            withRange = videoCapabilities.getSupportedWidths();

            if (videoCapabilities.isSizeSupported(width, height)) {
                frameRate = null;
                try {
                    frameRate = videoCapabilities.getSupportedFrameRatesFor(width, height);
                    supportHevc = frameRate.contains((double) fps);
                } catch (IllegalArgumentException e) {
                    AppLogger.w("Utility", "HEVC getSupportedFrameRatesFor unsupported size: " + width + "x" + height + " exception: " + e.getMessage());
                    supportHevc = false;
                }
            } else {
                supportHevc = false;
                frameRate = null;
            }

            AppLogger.d("Utility", "hevc heightRange: " + heightRange + " withRange: " + withRange + ", " + width + "x" + height + " supportedframerate: " + frameRate + "supported=" + supportHevc);

        }

        // True only when both the AVC and the HEVC decoder accept the size and rate; one codec
        // alone is not enough.
        return supportAvc && supportHevc;
    }

    /**
     * Uses hyphens rather than colons between time fields, with milliseconds and the device
     * default locale, on a fresh formatter per call.
     */
    public static String getCurrentDateFormat() {
        Date tDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss.SSS", Locale.getDefault());
        return dateFormat.format(tDate);
    }

    /**
     * Builds a new REGULAR_CODECS list per call and returns the first non-encoder whose supported
     * MIME types match case-insensitively. It returns null if none matches.
     */
    private static MediaCodecInfo findDecoderInfo(String mimeType) {
        MediaCodecList list = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo[] allCodecs = list.getCodecInfos();
        for (int i = 0; i < allCodecs.length; i++) {
            MediaCodecInfo curCodecInfo = allCodecs[i];
            if (!curCodecInfo.isEncoder()) {
                String[] types = curCodecInfo.getSupportedTypes();
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(mimeType)) {
                        return curCodecInfo;
                    }
                }
            }
        }

        return null;
    }


    /**
     * Falls back to "/" when there is no context or every directory lookup returns null.
     */
    public static String getExternalStoreFilesPath() {

        String path = "/";

        Context context = ServiceContext.instance().getContext();
        if (context == null)
            return path;
        // With external storage mounted or built in, the order is external files dir, then
        // internal files, then cache. If that throws a RuntimeException, it retries with files
        // then cache. Otherwise cache is preferred over files.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            try {
                File externalFilesDir = context.getExternalFilesDir(null);
                if (externalFilesDir != null) {
                    path = externalFilesDir.getPath();
                } else if (context.getFilesDir() != null) {
                    path = context.getFilesDir().getPath();
                } else if (context.getCacheDir() != null) {
                    path = context.getCacheDir().getPath();
                }
            } catch (RuntimeException e) {
                if (context.getFilesDir() != null) {
                    path = context.getFilesDir().getPath();
                } else if (context.getCacheDir() != null) {
                    path = context.getCacheDir().getPath();
                }
            }
        } else if (context.getCacheDir() != null) {
            path = context.getCacheDir().getPath();
        } else if (context.getFilesDir() != null) {
            path = context.getFilesDir().getPath();
        }

        return path;
    }

    /**
     * Returns exactly the directory chosen by getExternalStoreFilesPath.
     */
    public static String getAppPrivateDir() {

        return getExternalStoreFilesPath();
    }

    /**
     * Buckets a resolution value into two outputs. The listed sizes from 1920x1080 up to 7680x4320
     * map to 1920x1080, while the smaller listed sizes and any unrecognised value map to 1280x720.
     * A null value throws NullPointerException on the first equals call.
     */
    public static String mapVideoSize(String value) {
        if (value.equals(A4xCommonEntity.VideoResolution.VIDEO_SIZE_640x360.getValue())
                || value.equals(A4xCommonEntity.VideoResolution.VIDEO_SIZE_640x480.getValue())
                || value.equals(A4xCommonEntity.VideoResolution.VIDEO_SIZE_960x720.getValue())) {
            return A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x720.getValue();
        } else if (value.equals(A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x720.getValue())
                || value.equals(A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x960.getValue())) {
            return A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x720.getValue();
        } else if (value.equals(A4xCommonEntity.VideoResolution.VIDEO_SIZE_1920x1080.getValue())
                || value.equals(A4xCommonEntity.VideoResolution.VIDEO_SIZE_2048x1440.getValue())
                || value.equals(A4xCommonEntity.VideoResolution.VIDEO_SIZE_2560x1440.getValue())
                || value.equals(A4xCommonEntity.VideoResolution.VIDEO_SIZE_2048x1536.getValue())
                || value.equals(A4xCommonEntity.VideoResolution.VIDEO_SIZE_2304x1296.getValue())
                || value.equals(A4xCommonEntity.VideoResolution.VIDEO_SIZE_3840x2160.getValue())
                || value.equals(A4xCommonEntity.VideoResolution.VIDEO_SIZE_7680x4320.getValue())) {
            return A4xCommonEntity.VideoResolution.VIDEO_SIZE_1920x1080.getValue();
        }
        return A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x720.getValue();
    }

}
