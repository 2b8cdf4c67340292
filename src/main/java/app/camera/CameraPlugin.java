/*
 * Gives the base class CameraOpener with a SystemCameraOpener default, then registers
 * CameraFeature's class name under 9.
 */
package app.camera;

import app.plugin.PluginBase;

public final class CameraPlugin extends PluginBase<CameraOpener> {
    public CameraPlugin() {
        super(CameraOpener.class, new SystemCameraOpener());
        register(9, CameraFeature.class.getName());
    }
}
