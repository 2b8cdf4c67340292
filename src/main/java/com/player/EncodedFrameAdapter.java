/*
 * Implements both EncodeVideoCallback hooks as empty methods, so a subclass can override only the
 * video or the audio callback and silently ignore the other.
 */
package com.player;

import com.player.internal.EncodeVideoCallback;

import java.nio.ByteBuffer;

import org.webrtc.EncodedImage;

public class EncodedFrameAdapter extends EncodeVideoCallback {
    @Override
    public void onEncodedFrame(EncodedImage encodedImage) {
    }

    @Override
    public void OnEncodeAudio(EncodeVideoCallback.AudioFormat audioFormat, ByteBuffer byteBuffer, int size) {
    }
}
