/*
 * Wraps a QRCodeReaderView camera step as a Runnable: id 0 sets up the camera and preview
 * transform, and any other id closes the driver and reports cameraNotFound to the listener.
 */
package com.ai.addxscancode.view;

public final class CameraTask implements Runnable {

    public final int taskId;
    public final QRCodeReaderView view;

    public CameraTask(QRCodeReaderView view, int taskId) {
        this.taskId = taskId;
        this.view = view;
    }

    @Override
    public final void run() {
        // 0 initializes the camera, anything else releases it
        switch (taskId) {
            case 0:
                QRCodeReaderView.initCameraAndApplyMatrix(view);
                break;
            default:
                QRCodeReaderView.releaseCameraDriver(view);
                break;
        }
    }
}
