/*
 * A VideoSink that native code can also hand encoded frames to through onEncodedFrame.
 */
package org.webrtc;

public interface EncodeVideoSink extends VideoSink {

  @CalledByNative void onEncodedFrame(EncodedImage encodedImage);

}
