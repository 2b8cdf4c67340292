/*
 * Implements ImageEnhancer by forwarding each call straight to the native lightness routines,
 * turning the format enums into their integer values. Nothing is returned; results reach the
 * caller only through the supplied callback.
 */
package taltelor.enhance;

import com.a4x.ai.callback.ImageAlgorithmCallBack;
import com.a4x.ai.callback.VideoStreamAlgorithmCallback;
import com.a4x.ai.common.AlgoImageFormat;
import com.a4x.ai.nativeinterface.VisionAlgorithmNativeInterface;
import com.a4x.ai.vision.core.enhancer.ImageEnhancer;

public class LightnessImageEnhancer implements ImageEnhancer {

    @Override
    public void processImage(byte[] imageData, int width, int height, ImageAlgorithmCallBack callBack, AlgoImageFormat inputFormat, AlgoImageFormat outputFormat) {
        VisionAlgorithmNativeInterface.processImgLightness(imageData, width, height, callBack, inputFormat.getValue(), outputFormat.getValue());
    }

    @Override
    public void processVideoStream(byte[] imageData, int width, int height, VideoStreamAlgorithmCallback callBack, String streamId, AlgoImageFormat inputFormat, AlgoImageFormat outputFormat) {
        // The stream id is handed unchanged to the native stream routine, which uses the stream
        // callback type instead of the single-image one.
        VisionAlgorithmNativeInterface.processStreamLightness(imageData, width, height, callBack, streamId, inputFormat.getValue(), outputFormat.getValue());
    }

    @Override
    public void processImage(byte[] imageData, int width, int height, ImageAlgorithmCallBack callBack) {
        // This shorter overload fixes both the input and output format to RGB.
        VisionAlgorithmNativeInterface.processImgLightness(imageData, width, height, callBack, AlgoImageFormat.RGB.getValue(), AlgoImageFormat.RGB.getValue());
    }

}
