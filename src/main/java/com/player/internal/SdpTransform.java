/*
 * JNI bridge with four native string conversions between SDP text and another form, two for offers
 * and two for answers. Turning an answer back into SDP also takes the offer SDP. The native
 * library loads when the class is first initialized, and a load failure throws there.
 */
package com.player.internal;

public final class SdpTransform {
    static {
        System.loadLibrary("a4x_sdp_transform");
    }

    public static native String compressAnswerToJson(String answerSdp);

    public static native String compressOfferToJson(String offerSdp);

    public static native String decompressAnswerToSdp(String compressedAnswer, String offerSdp);

    public static native String decompressOfferToSdp(String compressedOffer);
}
