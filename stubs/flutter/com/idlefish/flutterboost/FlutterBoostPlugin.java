// Stand-in for FlutterBoost's engine plugin: routes between native and Flutter pages and carries events.
package com.idlefish.flutterboost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

public class FlutterBoostPlugin implements FlutterPlugin {
    public static final String CHANNEL = "dev.flutter.pigeon.FlutterRouterApi";
    private FlutterBoostDelegate delegate;
    private BinaryMessenger messenger;
    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        messenger = binding.getBinaryMessenger();
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        messenger = null;
    }

    public void setDelegate(FlutterBoostDelegate delegate) {
        this.delegate = delegate;
    }

    public FlutterBoostDelegate getDelegate() {
        return delegate;
    }

    /** A Flutter page asks for a native page. */
    public void pushNativeRoute(FlutterBoostRouteOptions options) {
        if (delegate != null) delegate.pushNativeRoute(options);
    }

    /** A Flutter page (or native code) asks for a Flutter page. */
    public void pushFlutterRoute(FlutterBoostRouteOptions options) {
        if (delegate != null) delegate.pushFlutterRoute(options);
    }

    public boolean popRoute(FlutterBoostRouteOptions options) {
        return delegate != null && delegate.popRoute(options);
    }

    /** Back press of a container: the Dart side would pop its top route. */
    public void onBackPressed() {
        sendToDart("onBackPressed", null);
    }

    public ListenerRemover addEventListener(final String key, final EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
        return () -> {
            List<EventListener> l = listeners.get(key);
            if (l != null) l.remove(listener);
        };
    }

    /** An event from a Flutter page to native code: every listener of its key gets it. */
    public void sendEventToNative(String key, Map<String, Object> args) {
        List<EventListener> list = listeners.get(key);
        if (list == null) return;
        for (EventListener l : new ArrayList<>(list)) {
            l.onEvent(key, args);
        }
    }

    public void sendEventToFlutter(String key, Map<String, ?> args) {
        Map<String, Object> msg = new HashMap<>();
        msg.put("key", key);
        msg.put("arguments", args);
        sendToDart("sendEventToFlutter", msg);
    }

    void sendToDart(String method, Object arguments) {
        if (messenger != null) {
            messenger.send(CHANNEL, new io.flutter.plugin.common.MethodCall(method, arguments));
        }
    }
}
