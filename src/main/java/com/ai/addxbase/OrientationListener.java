/*
 * Abstract accelerometer listener that turns gravity readings into a screen angle and calls
 * landscapeScreen, landscapeReverseScreen or portraitScreen when the view switches between
 * portrait and landscape. Call register() to start and unRegister() to stop; events are dropped
 * while system auto-rotate is off. isLandscape keeps the last state, so each callback fires only
 * on a change.
 */
package com.ai.addxbase;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.provider.Settings;

public abstract class OrientationListener implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor accelerometer;
    private volatile Boolean isLandscape = false;

    /**
     * BaseSdk's context must be set before construction, because the sensor manager is obtained
     * from it.
     */
    public OrientationListener() {
        BaseSdk baseSdk = BaseSdk.getInstance();
        sensorManager = (SensorManager) baseSdk.getmContext().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A missing setting defaults to 1, which counts as auto-rotate on.
        boolean isAutoRotate = Settings.System.getInt(BaseSdk.getInstance().getmContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1) != 0;
        if (!isAutoRotate) {
            return;
        }
        int degrees = -1;
        float x = -event.values[0];
        float y = -event.values[1];
        float z = -event.values[2];

        float magnitude = x * x + y * y;
        // Don't trust the angle if the magnitude is small compared to the z value
        if (magnitude * 4 >= z * z) {
            float oneEightyOverPi = 57.29577957855f;
            // 57.29577957855 converts radians to degrees.
            float angle = (float)Math.atan2(-y, x) * oneEightyOverPi;
            int orientation = 90 - Math.round(angle);
            // normalize to 0 - 359 range
            while (orientation >= 360) {
                orientation -= 360;
            }
            while (orientation < 0) {
                orientation += 360;
            }
            degrees = orientation;
        }


        // Example: values[0]=-9.8 with the others 0 gives x=9.8, angle 0 and orientation 90, so
        // reverse landscape. The exact boundaries 45, 135, 225 and 315 match no range and leave
        // the state as is.
        if (degrees > 45 && degrees < 135) {
            if (!isLandscape) {
                landscapeReverseScreen();
            }
            isLandscape = true;
            return;
        }

        // upside-down portrait is ignored
        if (degrees > 135 && degrees < 225) {
            return;
        }

        // Moving straight between the two landscape ranges fires no callback, because isLandscape
        // is already true.
        if (degrees > 225 && degrees < 315) {
            if (!isLandscape) {
                landscapeScreen();
            }
            isLandscape = true;
            return;
        }

        if (degrees > 315 && degrees < 360 || degrees > 0 && degrees < 45) {
            if (isLandscape) {
                portraitScreen();
            }
            isLandscape = false;
        }
    }

    public void register() {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    public void unRegister() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public abstract void landscapeScreen();

    public abstract void portraitScreen();

    public abstract void landscapeReverseScreen();
}
