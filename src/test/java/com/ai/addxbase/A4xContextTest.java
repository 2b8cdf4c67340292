/*
 * Registers an account on the test cloud and passes its token to initA4xSdk with no node argument.
 * It then polls until AccountManager reports a login, and checks that the logged-in email is the
 * one that was registered.
 */
package com.ai.addxbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.addx.model.request.RegisterEntry;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The SDK's third-party start (initA4xSdk) logs the token's account in. */
@RunWith(RobolectricTestRunner.class)
public class A4xContextTest {

    @Test
    public void thirdPartyStartWithoutANodeLogsIn() throws Exception {
        RegisterEntry register = new RegisterEntry();
        register.setEmail("sdk@home.test");
        register.setPassword("secret-1");
        // The token comes straight from the register response, so the start path under test gets
        // only a token and never a password.
        String token = ApiClient.getInstance().register(register).toBlocking().first().getData().getToken().getToken();

        // no node: the stored base URL stays
        A4xContext.getInstance().initA4xSdk(MyApp.getInstance(), "vicoo", "en", "US", null, token, null);
        // This allows up to 100 rounds of 100 ms, about 10 s; each round idles the main looper so
        // callbacks posted to it can run under Robolectric.
        for (int i = 0; i < 100 && !AccountManager.getInstance().isLogin(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals("sdk@home.test", AccountManager.getInstance().getUserEmail());
    }
}
