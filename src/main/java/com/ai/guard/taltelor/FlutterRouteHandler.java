/*
 * Routes page requests coming from FlutterBoost. Flutter pages open in one of two container
 * activities, chosen by whether the route is opaque. Two native page names are mapped to Android
 * activities. Both push methods use FlutterBoost's current activity as the launch context.
 */
package com.ai.guard.taltelor;

import android.app.Activity;
import android.content.Intent;

import com.ai.addxbase.DeviceManager;
import com.ai.addxbase.FlutterAcitity;
import com.ai.addxbase.LocalDevice;
import com.ai.addxbind.devicebind.BindCodeHolder;
import com.ai.addxbind.devicebind.BindUtil;
import com.ai.addxbind.devicebind.ui.ConnResultActivity;
import com.ai.addxsettings.ui.DeviceSettingActivity;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.util.Objects;

public class FlutterRouteHandler implements FlutterBoostDelegate {

    @Override
    public boolean popRoute(FlutterBoostRouteOptions info) {
        // Returns false for every route, so no pop is handled here.
        return false;
    }

    @Override
    public void pushFlutterRoute(FlutterBoostRouteOptions info) {
        // Opaque routes use FlutterAcitity with an opaque background; other routes use
        // TransparencyPageActivity with a transparent background.
        Class<? extends FlutterBoostActivity> clazz = info.opaque() ? FlutterAcitity.class : TransparencyPageActivity.class;
        // The cached engine is kept when this activity is destroyed, so it stays available to
        // later pages.
        Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(clazz)
                .destroyEngineWithActivity(false)
                .uniqueId(info.uniqueId())
                .backgroundMode(info.opaque() ? FlutterActivityLaunchConfigs.BackgroundMode.opaque : FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                .url(info.pageName())
                .urlParams(info.arguments())
                .build(FlutterBoost.instance().currentActivity());
        // The local bind code is stored before startActivity, so it is already set when the
        // add-device page opens.
        if (info.pageName().equals("AddDevicePage")) {
            BindCodeHolder.INSTANCE.setSBindCodeLocal(BindUtil.INSTANCE.getBindCodeByLocal());
        }
        FlutterBoost.instance().currentActivity().startActivity(intent);
    }

    @Override
    public void pushNativeRoute(FlutterBoostRouteOptions info) {
        if (info.pageName().equals("BindCameraActivity")) {
            // Both ssid and password must be present; a missing one, or null arguments, throws
            // NullPointerException and no screen opens.
            String ssid = Objects.requireNonNull(info.arguments().get("ssid")).toString();
            String psw = Objects.requireNonNull(info.arguments().get("password")).toString();
            Intent intent = new Intent(FlutterBoost.instance().currentActivity(), ConnResultActivity.class);
            intent.putExtra("SSID", ssid);
            intent.putExtra("PASSWORD", psw);
            FlutterBoost.instance().currentActivity().startActivity(intent);
            return;
        }
        if (info.pageName().equals("device_settings_page")) {
            // Unlike the bind route, this route tolerates null arguments or a missing serial
            // number, which become an empty string and end the call.
            Object obj = info.arguments() == null ? null : info.arguments().get("serialNumber");
            String sn = obj == null ? "" : obj.toString();
            Activity cur = FlutterBoost.instance().currentActivity();
            if (sn.isEmpty() || cur == null) {
                return;
            }
            LocalDevice dev = DeviceManager.getInstance().get(sn);
            // A serial number unknown to DeviceManager opens nothing; page names other than these
            // two are ignored.
            if (dev != null) {
                Intent it = new Intent(cur, DeviceSettingActivity.class);
                it.putExtra("DEVICE_BEAN", dev);
                cur.startActivity(it);
            }
        }
    }
}
