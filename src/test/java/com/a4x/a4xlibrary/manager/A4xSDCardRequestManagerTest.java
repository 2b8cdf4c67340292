package com.a4x.a4xlibrary.manager;

import static org.junit.Assert.assertEquals;

import com.a4x.a4xlibrary.model.response.LibraryStatusResponse;
import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.FilterEntry;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.FutureTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Recordings on a hub and on cameras: the Library's calendar reads the hub and DDPS-upgraded cameras from the local store; SD-card cameras only from their cards. */
@RunWith(RobolectricTestRunner.class)
public class A4xSDCardRequestManagerTest {

    @Test
    public void readsHubAndUpgradedCamerasFromTheLocalStore() throws Exception {
        ExchangeActivityTest.signIn("hub@example.com");
        long now = System.currentTimeMillis() / 1000;
        long at = Math.max(now - 30, now / 86400 * 86400);      // all on one (UTC) day
        for (String sn : new String[]{"HUB1", "CAM1", "SN0002", "SN0003"}) {
            TestMyApp.api.addBoundDevice("hub@example.com", sn, sn);
        }
        TestMyApp.api.reportDevice("hub@example.com", "CAM1", JsonParser.parseString("{\"associationSn\": \"HUB1\"}").getAsJsonObject());
        TestMyApp.api.recordOnSdCard("CAM1", at, at + 10);     // onto its hub
        TestMyApp.api.recordOnSdCard("SN0002", at, at + 10);
        TestMyApp.api.recordOnSdCard("SN0003", at, at + 10);
        DeviceBean hub = device("HUB1", 4, 0, 0);              // a home base: its recordings are read locally
        DeviceBean upgraded = device("SN0002", 1, 1, now - 10 * 86400);  // stores locally since before the range
        DeviceBean sdOnly = device("SN0003", 1, 0, 0);         // its own SD card (the camera's session, not here)
        FilterEntry days = new FilterEntry();
        days.setStartTimestamp(now - 3 * 86400);
        days.setEndTimestamp(now);

        FutureTask<LibraryStatusResponse> status = new FutureTask<>(() -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, next) -> A4xSDCardRequestManager.Companion.getInstance()
                        .queryLibraryStatus(days, List.of(hub, upgraded, sdOnly), next)));
        new Thread(status).start();
        for (int i = 0; i < 100 && !status.isDone(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();             // the answers come back on the main thread
        }
        // one day, counting the hub's and the upgraded camera's recordings; the SD-card camera's
        // come only from its card, which no session reaches here
        List<record.CountAndTime> list = status.get().getData().getList();
        assertEquals(1, list.size());
        assertEquals(2, (int) list.get(0).getCount());
    }

    private static DeviceBean device(String serialNumber, int modelCategory, int ddps, long ddpsSince) {
        DeviceBean device = new DeviceBean();
        device.serialNumber = serialNumber;
        device.modelCategory = modelCategory;
        DeviceBean.DeviceSupport support = new DeviceBean.DeviceSupport();
        support.setSupportDdps(ddps);
        support.setSupportDdpsStartTime(ddpsSince);
        device.setDeviceSupport(support);
        return device;
    }
}
