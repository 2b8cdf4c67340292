package com.ai.addxscancode.manager;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.belvovia.common.utils.LogUtils;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * The QR scanner's camera driver: opens the back camera, sizes its preview to the view, and crops
 * preview frames for the decoder. The preview is turned 90 degrees on screen, so its width meets the
 * view's height.
 */
public final class CameraManager {
    private static final String TAG = "CameraManager";

    /** Told on the opening thread whether the camera could be opened. */
    public interface CameraStateCallback {
        void cameraHasOpened();

        void cameraOpenFail();
    }

    private final Context context;
    private Camera camera;
    private final Point previewSize = new Point();
    private int viewWidth;
    private int viewHeight;
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized void openDriver(CameraStateCallback callback) {
        try {
            if (camera == null) {
                camera = Camera.open();
            }
        } catch (RuntimeException e) {
            LogUtils.e(TAG, "open camera failed", e);
            camera = null;
        }
        if (camera != null) {
            callback.cameraHasOpened();
        } else {
            callback.cameraOpenFail();
        }
    }

    /**
     * Picks the preview size whose turned aspect ratio is closest to the view's, the largest of
     * those, and shows the preview on holder.
     */
    public synchronized void initCamera(SurfaceHolder holder, int viewWidth, int viewHeight) throws IOException {
        if (camera == null) {
            throw new IOException("camera is not open");
        }
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null && viewWidth > 0 && viewHeight > 0) {
            float target = (float) viewHeight / viewWidth;
            for (Camera.Size size : sizes) {
                float diff = Math.abs((float) size.width / size.height - target);
                if (best == null) {
                    best = size;
                    continue;
                }
                float bestDiff = Math.abs((float) best.width / best.height - target);
                if (diff < bestDiff || (diff == bestDiff && size.width > best.width)) {
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            camera.setParameters(parameters);
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewSize.set(size.width, size.height);
        camera.setPreviewDisplay(holder);
    }

    /**
     * Scale and offset that make the turned preview cover the whole view, centred.
     */
    public synchronized Matrix calculateSurfaceHolderTransform() {
        Matrix matrix = new Matrix();
        if (viewWidth <= 0 || viewHeight <= 0 || previewSize.x <= 0 || previewSize.y <= 0) {
            return matrix;
        }
        float shownWidth = previewSize.y;
        float shownHeight = previewSize.x;
        float scale = Math.max(viewWidth / shownWidth, viewHeight / shownHeight);
        float scaleX = shownWidth * scale / viewWidth;
        float scaleY = shownHeight * scale / viewHeight;
        matrix.setScale(scaleX, scaleY);
        matrix.postTranslate((viewWidth - viewWidth * scaleX) / 2f, (viewHeight - viewHeight * scaleY) / 2f);
        return matrix;
    }

    public synchronized Point getPreviewSize() {
        return previewSize;
    }

    public synchronized Camera getCamera() {
        return camera;
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** The part of a preview frame (YUV) that the decoder reads. */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int dataWidth, int dataHeight,
                                                         int left, int top, int width, int height,
                                                         boolean reverseHorizontal) {
        return new PlanarYUVLuminanceSource(data, dataWidth, dataHeight, left, top, width, height, reverseHorizontal);
    }
}
