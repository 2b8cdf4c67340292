package com.ai.addxbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.addx.model.ExchangeCode;
import com.ai.addx.model.request.RegisterEntry;
import com.ai.addx.model.response.cloudsave.UserVipResponse;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.NodePreferences;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import taltelor.prefs.AppPreferences;

/**
 * Account state (AccountVipManager): the membership comes from the cloud, not from what
 * was stored before: a stale flag is cleared for an unpaid account, and a redeemed exchange code
 * makes the account a member, which the listeners hear.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountVipManagerTest {

    private static void query(List<UserVipResponse.VipInfo> changes, int count) throws InterruptedException {
        AccountVipManager.get().queryVipInfoAsync();
        for (int i = 0; i < 100 && changes.size() < count; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(count, changes.size());
    }

    @Test
    public void membershipFollowsTheCloud() throws Exception {
        // the node preference as the app reads it (its singletons outlive an earlier test's application)
        NodePreferences.getInstance(MyApp.getInstance()).setBaseUrl(TestMyApp.api.baseUrl());
        ShadowLooper.idleMainLooper();
        RegisterEntry register = new RegisterEntry();
        register.setEmail("eve@home.test");
        register.setPassword("secret-1");
        ApiClient client = ApiClient.getInstance();
        client.setmToken(client.register(register).toBlocking().first().getData().getToken().getToken());
        AppPreferences.getInstance(MyApp.getInstance()).setIsUserVip(true);
        List<UserVipResponse.VipInfo> changes = new ArrayList<>();
        AccountVipManager.get().addVipChangeListener(changes::add, false);

        query(changes, 1);
        assertFalse(AccountVipManager.get().isUserVip());
        assertFalse("no plan, no AI assistant row", changes.get(0).vip);

        TestMyApp.api.issueExchangeCode("GIFT-1", new JsonObject());
        ExchangeCode code = new ExchangeCode();
        code.setCode("GIFT-1");
        assertEquals(0, client.consumeExchangeCode(code).toBlocking().first().getResult());
        query(changes, 2);
        assertTrue(AccountVipManager.get().isUserVip());
        assertTrue(changes.get(1).tierDeviceInfoMap.get("0").hasVip);
        assertTrue("the redeemed plan turns on Me's AI assistant row", changes.get(1).vip);
    }
}
