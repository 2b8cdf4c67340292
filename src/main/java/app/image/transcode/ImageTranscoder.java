package app.image.transcode;

import android.graphics.ColorSpace;

import java.io.IOException;
import java.io.OutputStream;

import image.ImageSource;

import imagedata.InputImage;

import imageoptions.ImageSize;
import imageoptions.ImageOrientation;

/**
 * Contract for one image transcoder. transcode writes the result into outputStream and may throw
 * IOException. Quality is a boxed Integer, so callers may pass null.
 */
public interface ImageTranscoder {

    /**
     * get transcoder identifier
     */
    String getIdentifier();

    /**
     * can transcode image source
     */
    boolean canTranscode(ImageSource encodedImage);

    /**
     * can resize image source
     */
    boolean canResize(
            InputImage encodedImage,
            ImageSize resizeOptions,
            ImageOrientation imageOrientation);

    /**
     * transcode the image stream to outputStream in target format
     */
    ModeVerifier transcode(
            InputImage encodedImage,
            OutputStream outputStream,
            ImageSize resizeOptions,
            ImageOrientation rotationOptions,
            ImageSource encodedCacheKey,
            Integer quality,
            ColorSpace colorSpace)
            throws IOException;
}
