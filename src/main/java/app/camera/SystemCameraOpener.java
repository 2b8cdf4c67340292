/*
 * Default CameraOpener that delegates to Camera.open(), which opens the first back-facing camera.
 */
package app.camera;

import android.hardware.Camera;

final class SystemCameraOpener implements CameraOpener {
    @Override
    public Camera open() {
        return Camera.open();
    }

    public SystemCameraOpener() {
    }
}
