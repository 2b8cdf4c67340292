// Stand-in for the Flutter engine: no Dart VM; holds the messenger, plugins, textures and platform views.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.TextureRegistry;

/**
 * No Dart VM or renderer runs here, unlike Flutter's engine, so messages reach only the native
 * handlers set on the DartExecutor.
 */
public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final TextureRegistry.Simple renderer = new TextureRegistry.Simple();
    private final PlatformViewRegistry platformViewRegistry = new PlatformViewRegistry();
    private final Plugins plugins = new Plugins();
    private Activity activity;

    public FlutterEngine(Context context) {
        this(context, true);
    }

    public FlutterEngine(Context context, boolean automaticallyRegisterPlugins) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (automaticallyRegisterPlugins) {
            registerGeneratedPlugins();
        }
    }

    /** The Flutter tool's io.flutter.plugins.GeneratedPluginRegistrant adds the app's plugins, when the app has one. */
    private void registerGeneratedPlugins() {
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getDeclaredMethod("registerWith", FlutterEngine.class)
                    .invoke(null, this);
        } catch (ClassNotFoundException e) {
            android.util.Log.w("FlutterEngine", "No GeneratedPluginRegistrant: plugins are not registered automatically");
        } catch (ReflectiveOperationException e) {
            android.util.Log.e("FlutterEngine", "Registering the generated plugins failed", e);
        }
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public TextureRegistry.Simple getRenderer() {
        return renderer;
    }

    public PlatformViewRegistry getPlatformViewRegistry() {
        return platformViewRegistry;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /** Attaches the activity-aware plugins to a container activity (null detaches them). */
    public void attachToActivity(final Activity next) {
        // Flutter attaches an activity through getActivityControlSurface() together with a
        // lifecycle; here the engine takes the activity directly, and the binding offers nothing
        // but getActivity().
        if (activity == next) {
            return;
        }
        for (FlutterPlugin p : plugins.plugins.values()) {
            if (p instanceof ActivityAware) {
                if (activity != null) ((ActivityAware) p).onDetachedFromActivity();
                if (next != null) ((ActivityAware) p).onAttachedToActivity(() -> next);
            }
        }
        activity = next;
    }

    public Activity getActivity() {
        return activity;
    }

    public void destroy() {
        // Here destroy only detaches and removes the plugins, because there is no native engine to
        // shut down as Flutter's destroy does.
        attachToActivity(null);
        plugins.removeAll();
    }

    private final class Plugins implements PluginRegistry {
        final Map<Class<?>, FlutterPlugin> plugins = new LinkedHashMap<>();

        @Override
        public void add(FlutterPlugin plugin) {
            if (plugins.containsKey(plugin.getClass())) {
                return;
            }
            plugins.put(plugin.getClass(), plugin);
            plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context, FlutterEngine.this));
            if (activity != null && plugin instanceof ActivityAware) {
                final Activity a = activity;
                ((ActivityAware) plugin).onAttachedToActivity(() -> a);
            }
        }

        @Override
        public boolean has(Class<? extends FlutterPlugin> pluginClass) {
            return plugins.containsKey(pluginClass);
        }

        @Override
        public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
            return plugins.get(pluginClass);
        }

        @Override
        public void remove(Class<? extends FlutterPlugin> pluginClass) {
            FlutterPlugin p = plugins.remove(pluginClass);
            if (p != null) {
                if (activity != null && p instanceof ActivityAware) ((ActivityAware) p).onDetachedFromActivity();
                p.onDetachedFromEngine(new FlutterPlugin.FlutterPluginBinding(context, FlutterEngine.this));
            }
        }

        @Override
        public void removeAll() {
            for (Class<?> c : new java.util.ArrayList<>(plugins.keySet())) {
                @SuppressWarnings("unchecked")
                Class<? extends FlutterPlugin> pc = (Class<? extends FlutterPlugin>) c;
                remove(pc);
            }
        }
    }
}
