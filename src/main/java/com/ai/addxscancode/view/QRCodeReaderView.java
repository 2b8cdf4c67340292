/*
 * Shows a camera preview and decodes QR codes from its frames or from a still image, reporting to
 * a QRCodeReadListener. Setup chains across threads: surfaceCreated opens the driver on a new
 * thread with this view as the CameraManager state callback, and cameraHasOpened starts CameraTask
 * 0 on another thread to init the camera and read the preview size. The transform values then go
 * to the UI thread in a TaskDispatcher. Setup errors post CameraTask 1 to the UI thread, which
 * closes the driver and reports cameraNotFound. One QRCodeReader serves both decode paths and is
 * reset after each attempt.
 */
package com.ai.addxscancode.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;


import com.belvovia.common.utils.LogUtils;
import com.ai.addxbind.devicebind.bluetooth.TaskDispatcher;
import com.ai.addxscancode.manager.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.EnumSet;
import java.util.Hashtable;
import java.util.Vector;


public class QRCodeReaderView extends SurfaceView implements
        SurfaceHolder.Callback, Camera.PreviewCallback , CameraManager.CameraStateCallback {

    private static final String TAG = "QRCodeReaderView";

    /**
     * Receives results and may be null, so every call site checks it first.
     */
    private QRCodeReadListener readListener;
    /**
     * Stays null when the device reports no camera feature, since only setupCameraHolder assigns
     * it.
     */
    private CameraManager cameraManager;
    private SurfaceHolder surfaceHolder;
    /**
     * Shared by onPreviewFrame and scanBitmap(Bitmap); each resets it in a finally block so state
     * from one decode does not carry into the next.
     */
    private com.google.zxing.qrcode.QRCodeReader reader = new com.google.zxing.qrcode.QRCodeReader();
    /**
     * Preview size in pixels, copied from CameraManager in initCameraAndApplyMatrix; zero until
     * then, and onPreviewFrame crops using these.
     */
    private int previewWidth;
    private int previewHeight;
    /**
     * When false, onPreviewFrame skips decoding; setCanScan toggles it.
     */
    private boolean canScan = true;

    public interface QRCodeReadListener {
        /**
         * cameraData and cameraParameters are the raw preview frame and camera settings for live
         * scans, and null for scanBitmap results.
         */
        void onQRCodeRead(String text, byte[] cameraData, Camera.Parameters cameraParameters);

        /**
         * fromPic is true when the miss came from a still image and false when it came from a
         * preview frame.
         */
        void QRCodeNotFoundOnCamImage(boolean fromPic);

        void cameraNotFound();
    }

    public QRCodeReaderView(Context context) {
        super(context);
        setupCameraHolder();
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupCameraHolder();
    }

    /**
     * Registers this view for surface callbacks only when a camera feature exists; otherwise
     * cameraManager and surfaceHolder stay unset.
     */
    private void setupCameraHolder() {
        Context context = getContext();
        if (hasCamera(context)) {
            cameraManager = new CameraManager(getContext());
            surfaceHolder = this.getHolder();
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        } else {
            SentryLogcatAdapter.e(TAG, "Error: Camera not found");
            if (readListener != null) {
                readListener.cameraNotFound();
            }
        }
    }

    /**
     * True if the package manager reports a back, front or any camera.
     */
    private boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA) ||
                context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) ||
                context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * Opens the driver on a new thread, off the UI thread, passing this view as the state callback
     * whose cameraHasOpened and cameraOpenFail this class implements.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        LogUtils.d(TAG, "surfaceCreated()");
        new Thread() {
            @Override
            public void run() {
                cameraManager.openDriver(QRCodeReaderView.this);
            }
        }.start();
    }

    /**
     * Starts CameraTask 0 on another new thread, which runs initCameraAndApplyMatrix.
     */
    @Override
    public void cameraHasOpened() {
        LogUtils.d(TAG, "cameraHasOpened()");
        new Thread(new CameraTask(this, 0)).start();
    }

    /**
     * Initializes the camera for this view's current size, reads the 3x3 surface transform into
     * nine floats, and stores the preview size before any frame is decoded. The values reach the
     * UI thread through a TaskDispatcher, but only when the context is an Activity. Any exception
     * goes to handleCameraError.
     */
    public static void initCameraAndApplyMatrix(QRCodeReaderView qrCodeReaderView) {
        try {
            LogUtils.d(TAG, "initCamera");
            qrCodeReaderView.cameraManager.initCamera(qrCodeReaderView.getHolder(), qrCodeReaderView.getWidth(), qrCodeReaderView.getHeight());

            Matrix transform = qrCodeReaderView.cameraManager.calculateSurfaceHolderTransform();
            float[] values = new float[9];
            transform.getValues(values);
            // Clears decoder state before the first frame of this camera session.
            qrCodeReaderView.reader.reset();
            qrCodeReaderView.previewWidth = qrCodeReaderView.cameraManager.getPreviewSize().x;
            qrCodeReaderView.previewHeight = qrCodeReaderView.cameraManager.getPreviewSize().y;
            LogUtils.d(TAG, "initCamera success, start preview");
            
            TaskDispatcher runnable = new TaskDispatcher(2, qrCodeReaderView, values);
            Context context = qrCodeReaderView.getContext();
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(runnable);
            }
        } catch (Exception e) {
            qrCodeReaderView.handleCameraError(e);
        }
    }

    /**
     * Runs as CameraTask 1: closes the driver, then tells the listener that no camera is usable.
     */
    public static void releaseCameraDriver(QRCodeReaderView qrCodeReaderView) {
        qrCodeReaderView.cameraManager.closeDriver();
        QRCodeReadListener listener = qrCodeReaderView.readListener;
        if (listener != null) {
            listener.cameraNotFound();
        }
    }

    /**
     * Changes view properties, so it belongs on the UI thread. Android Matrix values are
     * row-major, so indices 0 and 4 are the X and Y scale and 2 and 5 are the X and Y translation;
     * skew and perspective entries are not applied.
     */
    public static void applyMatrixAndStartPreview(QRCodeReaderView qrCodeReaderView, float[] values) {
        try {
            qrCodeReaderView.setTranslationX(values[2]);
            qrCodeReaderView.setTranslationY(values[5]);
            qrCodeReaderView.setScaleX(values[0]);
            qrCodeReaderView.setScaleY(values[4]);
            qrCodeReaderView.postInvalidate();
            qrCodeReaderView.cameraManager.stopPreview();
            // Attaching this view as the preview callback is what makes onPreviewFrame receive
            // frames; it happens between stop and start.
            qrCodeReaderView.cameraManager.getCamera().setPreviewCallback(qrCodeReaderView);
            // This fixed 90 is replaced right after by the value that setCameraDisplayOrientation
            // computes.
            qrCodeReaderView.cameraManager.getCamera().setDisplayOrientation(90);
            setCameraDisplayOrientation(qrCodeReaderView.getContext(), qrCodeReaderView.cameraManager.getCamera());
            qrCodeReaderView.cameraManager.startPreview();
            LogUtils.d(TAG, "start preview end");
        } catch (Exception e) {
            qrCodeReaderView.handleCameraError(e);
        }
    }

    /**
     * Logs the error, then posts CameraTask 1 to the UI thread to release the camera; with a
     * non-Activity context nothing is posted.
     */
    private void handleCameraError(Exception e) {
        LogUtils.e(TAG, "Camera init failed: " + e.getMessage());
        CameraTask runnable = new CameraTask(this, 1);
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(runnable);
        }
    }

    /**
     * Computes the preview rotation from the back camera's info and the display rotation. Example:
     * a back camera with orientation 90 and the display at ROTATION_0 gives (90 - 0 + 360) % 360 =
     * 90.
     */
    public static void setCameraDisplayOrientation(Context context, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = manager.getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        // Front cameras are mirrored, so the angle is taken the other way. The second % 360 turns
        // 360 into 0: orientation 270 with degrees 90 gives 360 - 0 = 360, then 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = 360 - ((info.orientation + degrees) % 360);
            result = result % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    /**
     * Detaches the preview callback before releasing so no frame arrives for a released camera,
     * then lets CameraManager close its driver.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "surfaceDestroyed");
        cameraManager.stopPreview();
        Camera camera = cameraManager.getCamera();
        if (camera != null) {
            camera.setPreviewCallback((Camera.PreviewCallback) null);
            camera.stopPreview();
            camera.release();
        }
        cameraManager.closeDriver();
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void setOnQRCodeReadListener(QRCodeReadListener qrCodeReadListener) {
        this.readListener = qrCodeReadListener;
    }

    /**
     * Runs for each preview frame once this view is the preview callback. A hit with non-empty
     * text goes to onQRCodeRead with the frame and the current parameters, NotFoundException
     * reports a miss with fromPic false, and checksum or format errors are only logged.
     */
    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        com.google.zxing.qrcode.QRCodeReader reader = this.reader;
        // Decode only a centered square of the preview frame
        int size = Math.min(previewWidth, previewHeight);
        // The square side is the shorter edge minus 212/720 of it. Example: 1280x720 gives size
        // 720 and hintSize 720 - 212 = 508, so the left offset is (1280 - 508) / 2 = 386 and the
        // top offset is (720 - 508) / 2 = 106.
        int hintSize = size - (int) (((float) size) / 720.0f * 212.0f);
        PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(bytes, previewWidth, previewHeight, (previewWidth - hintSize) / 2, (previewHeight - hintSize) / 2, hintSize, hintSize, false);
        HybridBinarizer bitmapDecoder = new HybridBinarizer(source);
        BinaryBitmap bitmap = new BinaryBitmap(bitmapDecoder);
        try {
            // The source is built even while scanning is paused; only the decode is skipped.
            if (canScan) {
                Result result = reader.decode(bitmap);
                if (readListener != null && result != null && !TextUtils.isEmpty(result.getText())) {
                    readListener.onQRCodeRead(result.getText(), bytes, camera.getParameters());
                }
            }
        } catch (NotFoundException e) {
            if (readListener != null) {
                readListener.QRCodeNotFoundOnCamImage(false);
            }
        } catch (ChecksumException e) {
            Log.d("QRCodeReaderView", "ChecksumException");
            e.printStackTrace();
        } catch (FormatException e) {
            Log.d("QRCodeReaderView", "FormatException");
            e.printStackTrace();
        } finally {
            reader.reset();
        }
    }

    /**
     * Decodes the file at path in two passes, first reading only the bounds and then the pixels at
     * a power-of-two sample size. A null bitmap is reported as a miss with fromPic true.
     */
    public void scanBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        // Double the sample size while both halved sides stay at least 400 px
        while (true) {
            // Example: 3000x2000 halves to 1500x1000 (size 2), then to 750x500 (size 4), then
            // width 375 stops the loop. So sampleSize is 4 and the decoded image is about 750x500.
            // Images with a side under 800 keep sampleSize 1.
            width >>= 1;
            if (width < 400) {
                break;
            }
            height >>= 1;
            if (height < 400) {
                break;
            }
            sampleSize <<= 1;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap sampledBitmap = BitmapFactory.decodeFile(path, options);
        if (sampledBitmap == null) {
            if (readListener != null) {
                readListener.QRCodeNotFoundOnCamImage(true);
            }
        } else {
            scanBitmap(sampledBitmap);
        }
    }

    /**
     * Decodes a whole in-memory bitmap with the shared QRCodeReader. Results are reported with
     * null frame data and parameters, and NotFoundException reports a miss with fromPic true.
     */
    public void scanBitmap(Bitmap bitmap) {
        com.google.zxing.qrcode.QRCodeReader reader = this.reader;
        MultiFormatReader formatReader = new MultiFormatReader();
        Hashtable hints = new Hashtable(2);
        Vector formats = new Vector(EnumSet.of(BarcodeFormat.DATA_MATRIX));
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        formatReader.setHints(hints);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Holds width * height ARGB ints, so memory grows with the bitmap; the path overload
        // downsamples before calling here.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        HybridBinarizer bitmapDecoder = new HybridBinarizer(new RGBLuminanceSource(width, height, pixels));
        BinaryBitmap binaryBitmap = new BinaryBitmap(bitmapDecoder);
        try {
            Result result = reader.decode(binaryBitmap);
            if (readListener != null && result != null && !TextUtils.isEmpty(result.getText())) {
                readListener.onQRCodeRead(result.getText(), null, null);
            }
        } catch (ChecksumException e) {
            Log.d("QRCodeReaderView", "ChecksumException");
            e.printStackTrace();
        } catch (NotFoundException e) {
            if (readListener != null) {
                readListener.QRCodeNotFoundOnCamImage(true);
            }
        } catch (FormatException e) {
            Log.d("QRCodeReaderView", "FormatException");
            e.printStackTrace();
        } finally {
            reader.reset();
        }
    }

    /**
     * Takes no action on size changes; camera setup uses the view size read in
     * initCameraAndApplyMatrix.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d(TAG, "surfaceChanged");
    }

    /**
     * Closes the driver and reports cameraNotFound, the same outcome as CameraTask 1 but on the
     * calling thread.
     */
    @Override
    public void cameraOpenFail() {
        LogUtils.d(TAG, "cameraOpenFail()");
        cameraManager.closeDriver();
        QRCodeReadListener listener = this.readListener;
        if (listener != null) {
            listener.cameraNotFound();
        }
    }

    /**
     * Also starts or stops the preview itself, and reattaches this view as the preview callback
     * when resuming.
     */
    public void setCanScan(boolean canRead) {
        this.canScan = canRead;
        if (canRead) {
            cameraManager.startPreview();
            Camera camera = cameraManager.getCamera();
            if (camera != null) {
                camera.setPreviewCallback(this);
            }
        } else {
            cameraManager.stopPreview();
        }
    }

    /**
     * Checks for a null camera; failures from getParameters or setParameters are logged, not
     * thrown.
     */
    public void turnOffFlashlight() {
        try {
            Camera camera = getCameraManager().getCamera();
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode("off");
                camera.setParameters(parameters);
            }
        } catch (Exception e) {
            SentryLogcatAdapter.e(TAG, "Error turning off flashlight: " + e.getMessage());
        }
    }

    /**
     * Torch mode keeps the light on during the preview; a null camera ends in the catch, which
     * only logs.
     */
    public void turnOnFlashlight() {
        try {
            Camera camera = getCameraManager().getCamera();
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(params);
        } catch (Exception e) {
            SentryLogcatAdapter.e(TAG, "Error turning on flashlight: " + e.getMessage());
        }
    }
}
