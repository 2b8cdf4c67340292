/*
 * Single-method source of an android.hardware.Camera, so callers can swap how it is opened.
 */
package app.camera;

import android.hardware.Camera;

public interface CameraOpener {
    Camera open();
}
