/*
 * Builds transcoders that all use the quality fixed at construction; the source argument is
 * ignored, and each call returns a new AudioConfig.
 */
package app.image.transcode;

import image.ImageSource;

public class ImageTranscoderFactory implements TranscoderFactory {

    private final int quality;

    public ImageTranscoderFactory(int quality) {
        this.quality = quality;
    }

    @Override
    public ImageTranscoder createImageTranscoder(ImageSource source, boolean isTranscodeAll) {
        return new AudioConfig(isTranscodeAll, quality);
    }
}
