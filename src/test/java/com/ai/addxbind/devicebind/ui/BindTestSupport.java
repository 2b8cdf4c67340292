package com.ai.addxbind.devicebind.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.ConnectivityManager.NetworkCallback;
import android.net.DhcpInfo;
import android.net.IpPrefix;
import android.net.LinkProperties;
import android.net.Network;
import android.net.RouteInfo;
import android.net.wifi.WifiManager;

import com.ai.addx.model.request.AccountEntry;
import com.ai.addx.model.request.RegisterEntry;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.TestMyApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.net.InetAddress;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in and waiting as the bind tests share them. */
final class BindTestSupport {

    private static final Set<NetworkCallback> granted = new HashSet<>();

    private BindTestSupport() {
    }

    /** Registers and signs in, as the login screen leaves the app. */
    static void signIn(String email) throws InterruptedException {
        // the answers to the signed-out app's start requests come first: a late one would end the new session
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // ApiClient and NodePreferences are singletons that outlive an earlier test's application
        ApiClient.getInstance().updateAPiHost(TestMyApp.api.baseUrl());
        RegisterEntry register = new RegisterEntry();
        register.setEmail(email);
        register.setPassword("secret-1");
        ApiClient.getInstance().register(register).toBlocking().first();
        AccountEntry account = new AccountEntry();
        account.setEmail(email);
        account.setPassword("secret-1");
        ApiClient.getInstance().setmToken(ApiClient.getInstance().login(account).toBlocking().first().getData().getToken().getToken());
    }

    /** Runs the main looper (its clock too, by step) until done holds, for at most about 10 s. */
    static boolean waitFor(BooleanSupplier done, Duration step) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(step.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return done.getAsBoolean();
    }

    /**
     * The system grants the app's pending request (a callback of requester's) for a camera's Wi-Fi: a network whose gateway
     * (default route, DHCP) is the camera at camera, a loopback address (one a test class: the camera's ports are fixed and
     * test classes run side by side).
     */
    static void joinCameraWifi(ConnectivityManager cm, Class<?> requester, InetAddress camera) throws Exception {
        NetworkCallback[] request = new NetworkCallback[1];
        assertTrue(waitFor(() -> (request[0] = shadowOf(cm).getNetworkCallbacks().stream().filter(c -> !granted.contains(c)
                && c.getClass().getName().startsWith(requester.getName())).findFirst().orElse(null)) != null, Duration.ofMillis(100)));
        granted.add(request[0]);
        Network network = ShadowNetwork.newInstance(700 + granted.size());
        LinkProperties link = new LinkProperties();
        link.addRoute(ReflectionHelpers.callConstructor(RouteInfo.class, ClassParameter.from(IpPrefix.class, null),
                ClassParameter.from(InetAddress.class, camera)));
        shadowOf(cm).setLinkProperties(network, link);
        DhcpInfo dhcp = new DhcpInfo();
        byte[] ip = camera.getAddress();
        dhcp.gateway = (ip[0] & 0xff) | (ip[1] & 0xff) << 8 | (ip[2] & 0xff) << 16 | (ip[3] & 0xff) << 24;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setDhcpInfo(dhcp);
        request[0].onAvailable(network);
    }

    /** Runs the main looper until the app starts page (others started meanwhile are dropped); its intent, or null after about 10 s. */
    static Intent awaitStart(Class<? extends Activity> page, Duration step) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(page.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, step);
        return found[0];
    }
}
