/*
 * Declares the MagicPix calls; each result arrives through a callback rather than a return value,
 * and the pixel layouts come from AlgoImageFormat.
 */
package com.a4x.ai.vision.core.enhancer;

import com.a4x.ai.callback.ImageAlgorithmCallBack;
import com.a4x.ai.callback.VideoStreamAlgorithmCallback;
import com.a4x.ai.common.AlgoImageFormat;

/**
 * Brightens dark images and video frames (MagicPix).
 */
public interface ImageEnhancer {
    /**
     * Input and output layouts are separate arguments, so a YUV_I420 input can be asked back as
     * RGB.
     */
    void processImage(byte[] imageData, int width, int height, ImageAlgorithmCallBack callBack, AlgoImageFormat inputFormat, AlgoImageFormat outputFormat);

    /**
     * The same streamId goes with every frame of a stream.
     */
    void processVideoStream(byte[] imageData, int width, int height, VideoStreamAlgorithmCallback callBack, String streamId, AlgoImageFormat inputFormat, AlgoImageFormat outputFormat);

    /** RGB in and out. */
    void processImage(byte[] imageData, int width, int height, ImageAlgorithmCallBack callBack);
}
