/*
 * Wraps SdpTransform to compress and decompress SDP offers and answers, and decides whether RTC
 * connect acceleration applies. The lenient helpers catch every Throwable and hand back their
 * input unchanged. compressOfferToJsonString instead throws. Acceleration requires both an
 * A/B-test flag from ServiceContext and a device-support level of at least 1 from
 * MediaPlayerController.
 */
package com.player.internal;

import com.player.A4xCommonEntity;
import com.player.A4xCommonEntity.DeviceSupport;
import com.player.MediaPlayerController;
import com.player.ServiceContext;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdpCompression {

    /**
     * Null or empty input, any Throwable or a null result all return answerSdp unchanged, so
     * callers always get a usable string when given one.
     */
    public static String maybeDecompressAnswerToSdp(String answerSdp, String logInfo) {
        String decompressed;
        if (answerSdp != null) {
            if (!answerSdp.isEmpty()) {
                try {
                    decompressed = SdpTransform.decompressAnswerToSdp(answerSdp, logInfo);
                } catch (Throwable t) {
                    decompressed = null;
                }
                if (decompressed != null) {
                    return decompressed;
                }
            }
        }
        return answerSdp;
    }

    /**
     * Round-trips the offer through compression and decompression. The round-tripped text is
     * returned only when compression yields a non-empty string and decompression is non-null;
     * otherwise the original is kept.
     */
    public static String refactorUnifiedSdpOfferFromNative(String originalSdp) {
        String compressed;
        String decompressed;
        if (originalSdp != null) {
            if (!originalSdp.isEmpty()) {
                try {
                    compressed = SdpTransform.compressOfferToJson(originalSdp);
                    if (compressed != null && !compressed.isEmpty() && (decompressed = SdpTransform.decompressOfferToSdp(compressed)) != null) {
                        return decompressed;
                    }
                } catch (Throwable t) {
                }
            }
        }
        return originalSdp;
    }

    /**
     * Strict variant. Empty input throws IllegalArgumentException, and a null or empty result
     * throws IllegalStateException.
     */
    public static String compressOfferToJsonString(String originalSdp, String uniqueKey) {
        if (originalSdp == null || originalSdp.isEmpty()) {
            throw new IllegalArgumentException("empty offer sdp");
        }
        try {
            String json = SdpTransform.compressOfferToJson(originalSdp);
            if (json == null || json.isEmpty()) {
                throw new IllegalStateException("offer sdp compression failed");
            }
            return json;
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException("offer sdp compression failed", t);
        }
    }

    /**
     * Returns "" for null or empty input, malformed JSON or a missing key. optString converts
     * non-string values, so {"version":2} yields "2".
     */
    public static String getSignalMessageVersion(String signalMessageJson) {
        if (signalMessageJson == null || signalMessageJson.isEmpty()) {
            return "";
        }
        try {
            return new JSONObject(signalMessageJson).optString("version", "");
        } catch (JSONException e) {
            AppLogger.w("RtcSessionDescription", "getSignalMessageVersion failed: " + e);
            return "";
        }
    }

    /**
     * Any failure reading the A/B flag counts as disabled. The flag is read once for the log line
     * and again for the result.
     */
    public static boolean isRtcConnectAccelerationActive(String clientId) {
        boolean abEnabled;
        try {
            abEnabled = ServiceContext.instance().getLiveABTest().isRtcConnectAccelerationEnabled();
        } catch (Throwable t) {
            abEnabled = false;
        }
        AppLogger.d("RtcSessionDescription", "isRtcConnectAccelerationActive, recipientClientId:" + clientId + ", isRtcConnectAccelerationAbEnabled:" + abEnabled + ", isRtcConnectAccelerationSupported:" + isRtcConnectAccelerationSupported(clientId));
        try {
            abEnabled = ServiceContext.instance().getLiveABTest().isRtcConnectAccelerationEnabled();
        } catch (Throwable t) {
            abEnabled = false;
        }
        return abEnabled && isRtcConnectAccelerationSupported(clientId);
    }

    /**
     * Null or empty ids, a lookup that throws and an unknown device all count as unsupported;
     * otherwise a support level of 1 or more passes.
     */
    private static boolean isRtcConnectAccelerationSupported(String clientId) {
        A4xCommonEntity.DeviceSupport deviceSupport;
        if (clientId == null || clientId.isEmpty()) {
            return false;
        }
        try {
            deviceSupport = MediaPlayerController.instance().getDeviceSupport(clientId);
        } catch (Throwable t) {
            deviceSupport = null;
        }
        return deviceSupport != null && deviceSupport.supportRtcConnectAcceleration >= 1;
    }
}
