package com.a4x.a4xlibrary.ui;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.a4x.a4xlibrary.R;
import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.addx.model.MultiItemFilterDevice;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** The Library filter offers each camera's whole view, drawn over the camera's cover (the default one before any thumbnail). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // images decode as on a device
public class FilterCameraZoneTest {

    @Test
    public void offersTheWholeViewOfACameraWithoutThumbnail() throws Exception {
        ExchangeActivityTest.signIn("zone@example.com");
        TestMyApp.api.addBoundDevice("zone@example.com", "SN0001", "Front door");
        JsonObject event = new JsonObject();
        event.addProperty("videoEventKey", "event-1");
        event.addProperty("traceIds", "trace-1");
        event.addProperty("serialNumber", "SN0001");
        event.addProperty("deviceName", "Front door");
        event.addProperty("startTime", System.currentTimeMillis() / 1000 - 60);
        TestMyApp.api.addLibraryEvent("zone@example.com", event);

        // as the Library tab's filter button starts it (LibraryManagerModeListener.onFilterClick)
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putExtra("EXTRA_FILTER_LIST", new ArrayList<MultiItemFilterDevice>())
                .putExtra("EXTRA_FILTER_ISSDCARD", false)
                .putExtra("EXTRA_FILTER_SN", "");
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class, start).setup().get();
        View whole = null;
        for (int i = 0; i < 100 && whole == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            whole = FilterActivityTest.rowOf(activity.getWindow().getDecorView(), activity.getString(R.string.all_screen));
        }
        assertNotNull("the camera's whole view is offered", whole);
    }
}
