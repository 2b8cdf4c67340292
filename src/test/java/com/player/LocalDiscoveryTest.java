/*
 * Drives MediaPlayerController's local discovery against Robolectric's connectivity and NSD
 * shadows. The active network's transport decides whether a browse for "_http._tcp" starts at all.
 * The test then plays the network by calling the registered listeners itself, announcing services
 * and resolving the camera with host, port and TXT attributes. A latch counted down by either
 * callback method lets each test wait for the outcome, whichever way discovery ends.
 */
package com.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** On Wi-Fi the SDK finds cameras on the local network by mDNS: a camera's service resolves to its serial number and address. */
@RunWith(RobolectricTestRunner.class)
public class LocalDiscoveryTest {

    @Test
    public void cameraOnTheWifiIsFoundWithItsAddress() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Discovery checks the active network's capabilities, so the shadow's entry for the active
        // network must report Wi-Fi before the call.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        List<A4xCommonEntity.DiscoveryDevice> found = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        // Asks for the single serial SN-LAN-1 with a 5.0 limit; the results arrive on another
        // thread, hence the latch.
        MediaPlayerController.instance().discoverLocalDevice(Collections.singletonList("SN-LAN-1"), 5.0, new DiscoveryCallback() {
            @Override
            public void onError(int code, String msg) {
                done.countDown();
            }

            @Override
            public void onResult(List<A4xCommonEntity.DiscoveryDevice> devices) {
                found.addAll(devices);
                done.countDown();
            }
        });

        // the network: a printer and the camera announce themselves; the camera's service resolves
        NsdManager nsd = app.getSystemService(NsdManager.class);
        // The browse starts asynchronously, so this polls up to 100 times at 20 ms, about 2 s. The
        // null check is needed because the shadow returns null while no listener is registered for
        // the type.
        List<NsdManager.DiscoveryListener> browsing = Collections.emptyList();
        for (int i = 0; i < 100 && (browsing == null || browsing.isEmpty()); i++) {
            Thread.sleep(20);
            browsing = shadowOf(nsd).getDiscoveryListeners("_http._tcp");
        }
        NsdServiceInfo printer = new NsdServiceInfo();
        printer.setServiceName("office-printer");
        printer.setServiceType("_http._tcp.");
        browsing.get(0).onServiceFound(printer);
        NsdServiceInfo camera = new NsdServiceInfo();
        camera.setServiceName("a4x-local-lan1");
        camera.setServiceType("_http._tcp.");
        browsing.get(0).onServiceFound(camera);
        // Only the camera's service was sent to resolve; the printer, found through the same
        // listener, got no resolve listener.
        assertNull(shadowOf(nsd).getResolveListeners(printer));
        // Host, port and the sn and version attributes must be set before the resolve callback,
        // which reads them to build the device entry.
        camera.setHost(InetAddress.getByName("192.168.1.23"));
        camera.setPort(8443);
        camera.setAttribute("sn", "SN-LAN-1");
        camera.setAttribute("version", "2.1.0");
        shadowOf(nsd).getResolveListeners(camera).get(0).onServiceResolved(camera);

        // await returns false on timeout, so a discovery that never reports fails here rather than
        // hanging.
        assertEquals(true, done.await(3, TimeUnit.SECONDS));
        assertEquals(1, found.size());
        assertEquals("SN-LAN-1", found.get(0).deviceSN);
        // The IPv4 text comes from the resolved host address.
        assertEquals("192.168.1.23", found.get(0).ipv4);
        assertNotNull(found.get(0).version);
    }

    /** Off Wi-Fi no camera can be on the same network: discovery is refused at once. */
    @Test
    public void onMobileDataNothingIsSearched() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        // The active network now reports only cellular transport.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), cellular);

        String[] refused = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        // This overload passes no serial list.
        MediaPlayerController.instance().discoverLocalDevice(new DiscoveryCallback() {
            @Override
            public void onError(int code, String msg) {
                refused[0] = msg;
                done.countDown();
            }

            @Override
            public void onResult(List<A4xCommonEntity.DiscoveryDevice> devices) {
                done.countDown();
            }
        });
        assertEquals(true, done.await(3, TimeUnit.SECONDS));
        assertEquals("not need to discovery", refused[0]);
        // No discovery listener was registered for the type, so no browse was ever started.
        assertNull(shadowOf(app.getSystemService(NsdManager.class)).getDiscoveryListeners("_http._tcp"));
    }
}
