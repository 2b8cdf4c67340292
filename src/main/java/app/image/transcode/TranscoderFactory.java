/*
 * Supplies an ImageTranscoder for an image source and a transcode-all flag.
 */
package app.image.transcode;

import image.ImageSource;

public interface TranscoderFactory {

    ImageTranscoder createImageTranscoder(ImageSource source, boolean isTranscodeAll);
}
