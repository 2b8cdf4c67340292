// Stand-in for the dynamic_color Flutter package's Android plugin (a pub package, not served): answers its channel from the system's Material You colours.
package io.material.plugins.dynamic_color;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DynamicColorPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private static final String[] PALETTES = {"accent1", "accent2", "accent3", "neutral1", "neutral2"};
    private static final int[] TONES = {0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000};
    private MethodChannel channel;
    private Context context;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "io.material.plugins/dynamic_color");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    /** getCorePalette: the system palettes (5 x 13 tones, Android 12 and later; null before); getAccentColor: none on Android. */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("getCorePalette".equals(call.method)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                result.success(null);
                return;
            }
            List<Integer> colors = new ArrayList<>();
            for (String palette : PALETTES) {
                for (int tone : TONES) {
                    int id = context.getResources().getIdentifier("system_" + palette + "_" + tone, "color", "android");
                    colors.add(context.getColor(id));
                }
            }
            result.success(colors);
        } else if ("getAccentColor".equals(call.method)) {
            result.success(null);
        } else {
            result.notImplemented();
        }
    }
}
