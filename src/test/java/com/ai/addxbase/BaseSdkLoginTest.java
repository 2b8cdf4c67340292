package com.ai.addxbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.addx.model.request.RegisterEntry;
import com.ai.addx.model.response.RegisterResponse;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.NodePreferences;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import standin.cloudapi.CloudApiServer;

/**
 * SDK start and server choice + account state: initSDK takes the base URL from the node
 * preferences; a token logs in through the node query and the account info, which AccountManager
 * keeps; a new base URL in the preferences moves the client there.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseSdkLoginTest {

    /** The account singletons outlive this test's application: log out so that later tests start as a new install. */
    @After
    public void logOut() {
        AccountManager.getInstance().clearInfo();
    }

    @Test
    public void logsInWithATokenAndFollowsTheStoredBaseUrl() throws Exception {
        // the node preference as the app reads it (its singletons outlive an earlier test's application)
        NodePreferences.getInstance(MyApp.getInstance()).setBaseUrl(TestMyApp.api.baseUrl());
        ShadowLooper.idleMainLooper();
        assertEquals(TestMyApp.api.baseUrl(), ApiClient.getInstance().getmBaseUrl());
        RegisterEntry register = new RegisterEntry();
        register.setEmail("bob@home.test");
        register.setPassword("secret-1");
        RegisterResponse registered = ApiClient.getInstance().register(register).toBlocking().first();
        String token = registered.getData().getToken().getToken();
        ApiClient.getInstance().setmToken("");

        List<String> results = new ArrayList<>();
        BaseSdk.getInstance().login(token, new CodeCallback<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                results.add("ok " + code);
            }

            @Override
            public void onError(int code, String msg) {
                results.add("error " + code + " " + msg);
            }
        });
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("ok 0"), results);
        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals("bob@home.test", AccountManager.getInstance().getUserEmail());
        assertEquals(token, ApiClient.getInstance().getmToken());

        CloudApiServer other = new CloudApiServer();
        other.start(0);
        try {
            NodePreferences.getInstance(MyApp.getInstance()).setBaseUrl(other.baseUrl());
            ShadowLooper.idleMainLooper();
            assertEquals(other.baseUrl(), ApiClient.getInstance().getmBaseUrl());
        } finally {
            other.stop();
        }
    }
}
