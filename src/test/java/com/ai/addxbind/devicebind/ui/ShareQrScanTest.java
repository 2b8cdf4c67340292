/*
 * Runs a camera share from scan to request. The owner account binds SN0003 and gets a share id,
 * then a second account signs in. With the camera feature and permission granted, it opens the QR
 * scanner from the device list and hands the scanner that share id as if read. The test waits for
 * the scanner to finish with RESULT_OK, then puts the owner's token back to check that the request
 * names the guest. Each signIn replaces the token on the shared ApiClient, so the calls act for
 * whichever account signed in last.
 */
package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ai.addx.model.request.AccountEntry;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.request.RegisterEntry;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addxbind.devicebind.utils.BindJumpUtils;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.device.list.DeviceManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A guest scans the QR code of an owner's shared camera and the owner gets the request. */
@RunWith(RobolectricTestRunner.class)
public class ShareQrScanTest {

    /**
     * Registers the email with a fixed password and logs in. It installs the token on the shared
     * ApiClient and returns it, so a test can switch back to that account later.
     */
    private static String signIn(String email) {
        // ApiClient and NodePreferences are singletons that outlive an earlier test's application
        ApiClient.getInstance().updateAPiHost(TestMyApp.api.baseUrl());
        RegisterEntry register = new RegisterEntry();
        register.setEmail(email);
        register.setPassword("secret-1");
        // The register result is not checked. Only the login below must succeed, since getData()
        // on its response is dereferenced for the token.
        ApiClient.getInstance().register(register).toBlocking().first();
        AccountEntry account = new AccountEntry();
        account.setEmail(email);
        account.setPassword("secret-1");
        String token = ApiClient.getInstance().login(account).toBlocking().first().getData().getToken().getToken();
        ApiClient.getInstance().setmToken(token);
        return token;
    }

    @Test
    public void scannedShareCodeReachesTheOwner() throws Exception {
        String owner = signIn("ann@home.test");
        TestMyApp.api.addBoundDevice("ann@home.test", "SN0003", "Hall");
        String shareId = ApiClient.getInstance().getShareToken(new SerialNoEntry("SN0003")).toBlocking().first()
                .getData().getShareId();
        signIn("bob@home.test");

        // a phone with a camera that the user lets the app use
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity list = Robolectric.buildActivity(DeviceManagerActivity.class).setup().get();
        // Robolectric records the started activity instead of launching it. So the intent is read
        // back from the list's shadow and the scanner is built from it by hand.
        BindJumpUtils.INSTANCE.toScanQrCodeActivity(list, false);
        Intent scan = shadowOf(list).getNextStartedActivity();
        ScanQrCodeOtherActivity scanner = Robolectric.buildActivity(ScanQrCodeOtherActivity.class, scan).setup().get();
        // the camera reads the owner's QR code
        scanner.onQRCodeRead(shareId, null, null);
        // Polls at most 100 times, 100 ms apart, about 10 seconds in all. Sleeping gives
        // background work time, and idling the main looper runs whatever it posted, until the
        // scanner finishes.
        for (int i = 0; i < 100 && !scanner.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());

        // The guest's token is still installed, so the owner's is restored before listing the
        // owner's share requests. The first request must carry the guest's email.
        ApiClient.getInstance().setmToken(owner);
        assertEquals("bob@home.test", ApiClient.getInstance().getAllShareRequest(new BaseEntry()).toBlocking().first()
                .getData().getList().get(0).getTargetEmail());
    }
}
