// Stand-in for the Flutter engine's plugin registry.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    void add(FlutterPlugin plugin);

    boolean has(Class<? extends FlutterPlugin> pluginClass);

    FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass);

    void remove(Class<? extends FlutterPlugin> pluginClass);

    void removeAll();
}
