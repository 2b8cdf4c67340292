package com.a4x.devicesessionmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.a4x.localserver.A4xLocalHttpServer;
import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.addxbase.frp.DeviceSessionBridge;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.util.Collections;
import java.util.Map;

/** Device sessions reach a camera's storage through its relay node (DDPS), from the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSessionManagerTest {

    /** Privacy consent given (the sessions start), signed in with one camera of the given model, device list loaded. */
    private static void signInWithCamera(String email, String serialNumber, boolean canStandby) throws Exception {
        ((MyApp) RuntimeEnvironment.getApplication()).initAfterPrivacyConsent();
        ExchangeActivityTest.signIn(email);
        TestMyApp.api.addBoundDevice(email, serialNumber, "Yard");
        TestMyApp.api.reportDevice(email, serialNumber, JsonParser.parseString(
                "{\"deviceSupport\": {\"supportDdps\": 1}, \"deviceModel\": {\"canStandby\": " + canStandby + "}}").getAsJsonObject());
        ScreenTests.deviceList();
    }

    @Test
    public void alwaysOnCameraGetsItsRelayNodeWithTheDeviceList() throws Exception {
        signInWithCamera("ddps@example.com", "SN-DDPS-1", false);
        DdpsNode node = null;
        for (int i = 0; i < 100 && node == null; i++) {
            Thread.sleep(50);
            node = DeviceSessionManager.Companion.getInstance().getCachedNodeBlocking("SN-DDPS-1");
        }
        assertNotNull(node);
        assertEquals(TestMyApp.api.baseUrl().replaceAll("/$", ""), node.validEndpoint());
        // the consent also started the phone's local HTTPS server that forwards over the sessions
        assertNotNull(A4xLocalHttpServer.Companion.getInstance().getRunningPort());
    }

    @Test
    public void batteryCameraIsWokenForTheLibraryAndLetSleep() throws Exception {
        signInWithCamera("wake@example.com", "SN-WAKE-1", true);
        // the library page opens a session and wakes the cameras it shows (DeviceSessionBridge.wakeupDevices)
        DeviceSessionBridge.INSTANCE.beginSession();
        DeviceSessionManager manager = DeviceSessionManager.Companion.getInstance();
        Map<String, Boolean> woken = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) ->
                manager.wakeup(Collections.singletonList("SN-WAKE-1"), (Continuation<? super Map<String, Boolean>>) done));
        // sdStart opened the storage session and the camera answered the readiness heartbeat through the local proxy
        assertEquals(Collections.singletonMap("SN-WAKE-1", true), woken);
        assertEquals(Collections.singleton("SN-WAKE-1"), TestMyApp.api.storageSessions());
        // leaving the library lets the camera sleep: the storage session ends with sdEnd
        manager.getConfig().setSleepDelay(0);
        DeviceSessionBridge.INSTANCE.sleepAllDevices();
        for (int i = 0; i < 100 && !TestMyApp.api.storageSessions().isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(TestMyApp.api.storageSessions().isEmpty());
    }
}
