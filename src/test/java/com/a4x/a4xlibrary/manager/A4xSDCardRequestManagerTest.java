package com.a4x.a4xlibrary.manager;

import static org.junit.Assert.assertEquals;

import com.a4x.a4xlibrary.model.response.LibraryStatusResponse;
import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.FilterEntry;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.FutureTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Recordings kept on a hub: the Library's calendar counts the hub's days from the hub's local store, not the other cameras' cloud events. */
@RunWith(RobolectricTestRunner.class)
public class A4xSDCardRequestManagerTest {

    @Test
    public void countsTheHubsRecordingDays() throws Exception {
        ExchangeActivityTest.signIn("hub@example.com");
        long now = System.currentTimeMillis() / 1000;
        record("hub@example.com", "event-hub", "HUB1", now - 60);
        record("hub@example.com", "event-cam", "SN0001", now - 60);
        DeviceBean hub = new DeviceBean();
        hub.serialNumber = "HUB1";
        hub.modelCategory = 4;                         // a home base: its recordings are read locally
        FilterEntry days = new FilterEntry();
        days.setStartTimestamp(now - 3 * 86400);
        days.setEndTimestamp(now);

        FutureTask<LibraryStatusResponse> status = new FutureTask<>(() -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, next) -> A4xSDCardRequestManager.Companion.getInstance()
                        .queryLibraryStatus(days, List.of(hub), next)));
        new Thread(status).start();
        for (int i = 0; i < 100 && !status.isDone(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();             // the answers come back on the main thread
        }
        List<record.CountAndTime> list = status.get().getData().getList();
        assertEquals(1, list.size());
        assertEquals(1, (int) list.get(0).getCount());
    }

    private static void record(String account, String key, String serialNumber, long startTime) {
        JsonObject event = new JsonObject();
        event.addProperty("videoEventKey", key);
        event.addProperty("traceIds", key + "-trace");
        event.addProperty("serialNumber", serialNumber);
        event.addProperty("startTime", startTime);
        TestMyApp.api.addLibraryEvent(account, event);
    }
}
