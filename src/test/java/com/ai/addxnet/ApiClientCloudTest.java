/*
 * Exercises ApiClient against the server behind TestMyApp.api. It points the node preference at
 * that base URL, registers an account, and binds one device to it on the server side. It checks
 * that a wrong password gives the WRONG_PASSWORD result. It then logs in, installs the token, and
 * expects the device list to hold exactly that device. Each step needs what the one before left in
 * place: the base URL, the account, then the token.
 */
package com.ai.addxnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ai.addx.model.request.AccountEntry;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.request.RegisterEntry;
import com.ai.addx.model.response.AllDeviceV4Response;
import com.ai.addx.model.response.LoginResponse;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.cloudapi.CloudApiServer;

/** Log in and read the device list through the app's ApiClient, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientCloudTest {

    @Test
    public void logsInAndReadsTheDeviceList() {
        // the node preference as the app reads it (its singletons outlive an earlier test's application)
        NodePreferences.getInstance(MyApp.getInstance()).setBaseUrl(TestMyApp.api.baseUrl());
        // Idling the main looper runs anything the preference change posted before the client's
        // base URL is compared.
        ShadowLooper.idleMainLooper();
        ApiClient client = ApiClient.getInstance();
        assertEquals(TestMyApp.api.baseUrl(), client.getmBaseUrl());

        RegisterEntry register = new RegisterEntry();
        register.setEmail("ann@home.test");
        register.setPassword("secret-1");
        client.register(register).toBlocking().first();
        TestMyApp.api.addBoundDevice("ann@home.test", "SN0001", "Porch");

        AccountEntry wrong = new AccountEntry();
        wrong.setEmail("ann@home.test");
        wrong.setPassword("secret-2");
        // The login answers with a result code rather than a token. The right password must give 0
        // below, and this one gives WRONG_PASSWORD.
        assertEquals(CloudApiServer.WRONG_PASSWORD, client.login(wrong).toBlocking().first().getResult());

        AccountEntry account = new AccountEntry();
        account.setEmail("ann@home.test");
        account.setPassword("secret-1");
        LoginResponse login = client.login(account).toBlocking().first();
        assertEquals(0, login.getResult());
        assertNotNull(login.getData().getToken().getToken());
        // The device list below is read with this token installed, so it is this account's list.
        client.setmToken(login.getData().getToken().getToken());

        AllDeviceV4Response devices = client.listDeviceV4(new BaseEntry()).toBlocking().first();
        assertEquals(0, devices.getResult());
        // Only SN0001 was bound to the account, after registration, so the list must hold that one
        // entry.
        assertEquals(1, devices.getData().getDeviceList().size());
        assertEquals("SN0001", devices.getData().getDeviceList().get(0).serialNumber);
    }
}
