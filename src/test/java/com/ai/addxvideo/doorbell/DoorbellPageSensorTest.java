package com.ai.addxvideo.doorbell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.ai.addxvideo.addxvideoplay.addxplayer.doorbell.DoorbellHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

/** The doorbell page (its own class: the ring tests need the first application of their JVM for the push handler). */
@RunWith(RobolectricTestRunner.class)
public class DoorbellPageSensorTest {

    /** The page listens to the proximity sensor while open and lets it go once it is closed. */
    @Test
    public void closedPageNoLongerListensToTheProximitySensor() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY));
        ActivityController<ShowDoorbellPushLiveActivity> page = Robolectric.buildActivity(ShowDoorbellPushLiveActivity.class,
                DoorbellHelper.getJumpDoorbellIntent(app, "SN-BELL-1", false, false, false, false,
                        (int) (System.currentTimeMillis() / 1000), "")).setup();
        assertTrue(shadowOf(sensors).hasListener(page.get()));

        page.pause().stop().destroy();
        assertFalse(shadowOf(sensors).hasListener(page.get()));
    }
}
