// Stand-in for FlutterBoost: one cached engine, the app's route delegate, container tracking and events.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {
    public static final String ENGINE_ID = "flutter_boost_default_engine";
    private static final FlutterBoost INSTANCE = new FlutterBoost();
    private FlutterEngine engine;
    private FlutterBoostPlugin plugin;
    private Activity topActivity;
    private Application application;
    private boolean appIsForeground;
    private int started;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        setup(application, delegate, callback, FlutterBoostSetupOptions.createDefault());
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback, FlutterBoostSetupOptions options) {
        // In this stub the options are ignored: the engine is not put in FlutterEngineCache under
        // ENGINE_ID, and no initial route or Dart entrypoint is run, unlike FlutterBoost, which
        // starts Dart with them.
        if (engine == null) {
            engine = new FlutterEngine(application);
            plugin = new FlutterBoostPlugin();
            engine.getPlugins().add(plugin);
        }
        // one application a process on a device; a host that makes a new one (a test) is tracked anew
        if (this.application != application) {
            this.application = application;
            application.registerActivityLifecycleCallbacks(new Tracker());
        }
        plugin.setDelegate(delegate);
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public FlutterBoostPlugin getPlugin() {
        return plugin;
    }

    public Activity currentActivity() {
        return topActivity;
    }

    public boolean isAppInBackground() {
        return !appIsForeground;
    }

    public void open(String pageName, Map<String, Object> arguments) {
        open(new FlutterBoostRouteOptions.Builder().pageName(pageName).arguments(arguments).build());
    }

    public void open(FlutterBoostRouteOptions options) {
        plugin.pushFlutterRoute(options);
    }

    public void close(String uniqueId) {
        plugin.popRoute(new FlutterBoostRouteOptions.Builder().uniqueId(uniqueId).build());
    }

    public ListenerRemover addEventListener(String key, EventListener listener) {
        return plugin.addEventListener(key, listener);
    }

    public void sendEventToFlutter(String key, Map<String, ?> args) {
        plugin.sendEventToFlutter(key, args);
    }

    private final class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            topActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            started++;
            appIsForeground = true;
            topActivity = activity;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = activity;
            if (activity instanceof com.idlefish.flutterboost.containers.FlutterBoostActivity) {
                engine.attachToActivity(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started--;
            if (started <= 0) {
                started = 0;
                appIsForeground = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (engine.getActivity() == activity) {
                engine.attachToActivity(null);
            }
            if (topActivity == activity) {
                topActivity = null;
            }
        }
    }
}
