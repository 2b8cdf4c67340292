package com.ai.guard.taltelor;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.a4x.a4xlibrary.manager.A4xSDCardRequestManager;
import com.a4x.a4xlibrary.manager.SDCardSelectManager;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.frp.DeviceSessionBridge;
import com.ai.addxbind.devicebind.BindCore;
import com.ai.addxbind.devicebind.BindPageController;
import com.ai.addxbind.devicebind.base.BindCheckManager;
import com.ai.addxbind.devicebind.ui.AddDeviceQRCodeActivity;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.NodePreferences;
import com.belvovia.common.utils.SharedPrefs;
import com.media.player.internal.signaling.XLinkSignalConnection;

import org.robolectric.Robolectric;
import org.robolectric.TestLifecycleApplication;

import java.io.IOException;
import java.lang.reflect.Method;

import standin.cloudapi.CloudApiServer;

/**
 * MyApp as Android starts it, against the cloud API stand-in on 127.0.0.1. Robolectric takes a
 * "Test" + application class of the manifest's package in place of the application. Before
 * MyApp.onCreate: the stand-in starts and the node preferences point the app's base URL and the
 * bird encyclopedia's host at it (settings the app reads, so no request leaves this machine); and the manifest's content providers
 * are created, as Android does and Robolectric doesn't (robolectric#8461; MyApp.ContextProvider
 * hands the context to the SDK there).
 */
public class TestMyApp extends MyApp implements TestLifecycleApplication {

    /** The stand-in that this application's requests reach; a test reads and seeds it. */
    public static CloudApiServer api;

    @Override
    public void onCreate() {
        try {
            // a phone with a back camera, as the app's QR scanners take for granted (Robolectric's has none)
            org.robolectric.Shadows.shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
            api = new CloudApiServer();
            api.start(0);
            getSharedPreferences("addx_net_node", MODE_PRIVATE).edit()
                    .putString("key_local_base_url", api.baseUrl())
                    .putString("key_wiki_base_url", api.baseUrl() + "wikipedia/%1$s").commit();
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                        .create(provider);
            }
            // a new process holds no camera sessions: an earlier test's tickets name its stand-in's address, which a
            // stand-in of another test JVM may hold by now
            java.lang.reflect.Field field = com.a4x.player.internal.WebRTCTicketInfo.class.getDeclaredField("tickets");
            field.setAccessible(true);
            java.util.Map<?, ?> tickets = (java.util.Map<?, ?>) field.get(null);
            synchronized (tickets) {
                tickets.clear();
            }
            // nor a sign-out's live-SDK shutdown that an earlier test's end cut short (its task, left on the SDK's signal
            // thread, is dropped with the test's messages): it completes, so the sign-in here initializes the SDK anew
            XLinkSignalConnection xlink = XLinkSignalConnection.getInstance();
            if ((boolean) field(XLinkSignalConnection.class, "uninitRequested").get(xlink)) {
                XLinkSignalConnection.handleSdkShutdown(xlink);
            }
            // nor what an earlier test's application left in the app's statics: its preference files (its stopped
            // stand-in's address, where MyApp's first requests and its tracker would go; its signed-in account), its
            // token, its activities and its bind pages' listeners; the app's API clients move to this stand-in first
            field(NodePreferences.class, "instance").set(null, null);
            field(SharedPrefs.class, "instance").set(null, null);
            field(AccountManager.class, "loginInfo").set(AccountManager.getInstance(), null);
            ((java.util.Collection<?>) field(com.belvovia.common.utils.Utils.class, "ACTIVITY_LIST").get(null)).clear();
            ((java.util.Collection<?>) field(com.ai.guard.taltelor.utils.Utils.class, "ACTIVITIES").get(null)).clear();
            ((java.util.Collection<?>) field(BindPageController.class, "bindListeners").get(BindPageController.get())).clear();
            ApiClient.getInstance().setmToken("");
            ApiClient.getInstance().updateAPiHost(api.baseUrl());
        } catch (IOException | ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        // and no bind of an earlier test runs on: its bind, its bind check and the QR page's count of tries end
        BindCore.getInstance().stopBind();
        BindCheckManager.get().stopBindCheck();
        BindPageController.get().stopBindCheck();
        AddDeviceQRCodeActivity.Starter.setTryCount(0);
        // nor the library's state of an earlier test, cleared as a sign-out clears it: its SD-card selection, its cached
        // days (kept under the account's id, which each test's first account shares) and its woken cameras (their
        // heartbeats and pending sleeps would reach this stand-in)
        SDCardSelectManager.Companion.getInstance().reset();
        A4xSDCardRequestManager.Companion.getInstance().clearAll();
        DeviceSessionBridge.INSTANCE.reset();
        // the app's clock starts again each test: a first click is no repeat of an earlier test's click
        com.belvovia.common.utils.ClickUtils.isInvalidClick(null);
    }

    /** The field name of type, made accessible. */
    private static java.lang.reflect.Field field(Class<?> type, String name) throws NoSuchFieldException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        api.stop();
    }
}
