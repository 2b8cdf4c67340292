/*
 * Receives local audio data as a raw byte array per call.
 */
package com.player;

public interface LocalAudioListener {
    void OnLocalAudio(byte[] bArr);
}
