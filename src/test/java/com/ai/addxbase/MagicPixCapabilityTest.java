/*
 * Registers a user and tells the test cloud that the current Build.MODEL has image level "weak"
 * and video level "none". It then runs AppConfigViewModel.queryAiCapability and polls
 * AppPreferences until the image level is stored. Finally it checks that BaseSdk offers image
 * MagicPix but not video MagicPix.
 */
package com.ai.addxbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.ai.addx.model.request.RegisterEntry;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.NodePreferences;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.AppConfigViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import taltelor.prefs.AppPreferences;

/** Device helpers (MagicPix): the phone's enhancement levels come from the cloud's catalogue and decide what the app offers. */
@RunWith(RobolectricTestRunner.class)
public class MagicPixCapabilityTest {

    @Test
    public void storesThePhonesLevels() throws Exception {
        // the node preference as the app reads it (its singletons outlive an earlier test's application)
        NodePreferences.getInstance(MyApp.getInstance()).setBaseUrl(TestMyApp.api.baseUrl());
        ShadowLooper.idleMainLooper();
        RegisterEntry register = new RegisterEntry();
        register.setEmail("gil@home.test");
        register.setPassword("secret-1");
        ApiClient client = ApiClient.getInstance();
        client.setmToken(client.register(register).toBlocking().first().getData().getToken().getToken());
        // The catalogue entry is keyed by Build.MODEL so it matches the model that the test device
        // reports.
        TestMyApp.api.setAiCapability(Build.MODEL, "weak", "none");

        new AppConfigViewModel(MyApp.getInstance()).queryAiCapability();
        AppPreferences prefs = AppPreferences.getInstance(MyApp.getInstance());
        // The query stores its result asynchronously, so the loop watches the preference itself;
        // it stops once "weak" is stored or after about 10 s.
        for (int i = 0; i < 100 && !"weak".equals(prefs.getMagicPixImageLevel()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("weak", prefs.getMagicPixImageLevel());
        // A "weak" image level turns the image option on, while "none" leaves the video option
        // off.
        assertTrue(BaseSdk.getInstance().isShowImageMagicPix());
        assertEquals(false, BaseSdk.getInstance().isShowVideoMagicPix());
    }
}
