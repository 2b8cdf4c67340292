/*
 * Two Robolectric tests drive the help pages against the test API in TestMyApp.api, each first
 * signing in and registering a setup-course path for serial SN0301. One feeds a scanned code to
 * ScanQrCodeOtherActivity opened with type 3 and checks that the activity finishes with that code
 * as its result. The other stores the help center host through AccountViewModel's node query, then
 * calls jumpToCourse and follows the started BindDeviceCourseActivity until its web view loads an
 * article. Both depend on running the main looper between steps, since results and page starts
 * arrive asynchronously.
 */
package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.viewmodel.AccountViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import taltelor.prefs.AppPreferences;

/** The bind help pages: scanning a camera's code for the feedback/bind flow, and the model's setup course from the help center that the node answer names. */
@RunWith(RobolectricTestRunner.class)
public class BindHelpTest {

    @Test
    public void scannedDeviceCodeGoesBackToTheCaller() throws Exception {
        BindTestSupport.signIn("ann@home.test");
        TestMyApp.api.addDeviceCourse("SN0301", "/hc/en-us/articles/360001");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // as the feedback page asks for a device code (type 3)
        ScanQrCodeOtherActivity scanner = Robolectric.buildActivity(ScanQrCodeOtherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanQrCodeOtherActivity.class).putExtra("type", 3)).setup().get();

        // Passing the serial straight to the read callback skips real camera decoding.
        scanner.onQRCodeRead("SN0301", null, null);
        // Finishing may be posted, so the looper runs (clock stepping 100 ms) until it happens.
        BindTestSupport.waitFor(scanner::isFinishing, Duration.ofMillis(100));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("SN0301", shadowOf(scanner).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void courseShowsTheModelsArticle() throws Exception {
        BindTestSupport.signIn("ann@home.test");
        TestMyApp.api.addDeviceCourse("SN0301", "/hc/de/articles/360001");
        // Only built, not set up: it serves as a Context and the caller of jumpToCourse.
        ScanQrCodeOtherActivity scanner = Robolectric.buildActivity(ScanQrCodeOtherActivity.class,
                new Intent().putExtra("type", 1)).get();
        // the sign-in page's node query keeps the help center's host that the node answer names
        new AccountViewModel(RuntimeEnvironment.getApplication()).queryNodeHost(scanner, "ann@home.test");
        // jumpToCourse needs the stored help center URL, so this waits until the query has saved
        // it.
        BindTestSupport.waitFor(() -> !AppPreferences.getInstance(scanner).getZendeskUrl().isEmpty(), Duration.ofMillis(100));
        scanner.jumpToCourse(scanner, "/hc/de/articles/360001", "SN0301", "bind_failed");
        // Duration.ZERO runs queued work without moving the looper's clock.
        Intent course = BindTestSupport.awaitStart(BindDeviceCourseActivity.class, Duration.ZERO);
        BindDeviceCourseActivity page = Robolectric.buildActivity(BindDeviceCourseActivity.class, course).setup().get();

        BindTestSupport.waitFor(() -> shadowOf(page.webView).getLastLoadedUrl() != null, Duration.ofMillis(100));
        String loaded = shadowOf(page.webView).getLastLoadedUrl();
        // Though the de path was passed, the expected URL is the en-us article on the test API's
        // host.
        assertEquals(TestMyApp.api.baseUrl() + "hc/en-us/articles/360001", loaded);
        // A real request confirms the test API serves the article at that URL.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(loaded).openConnection()).getResponseCode());
    }
}
