package com.sdk.sdk.ijkplayer;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public final class PlayerViewFactory extends PlatformViewFactory {
    private final BinaryMessenger messenger;

    public PlayerViewFactory(BinaryMessenger binaryMessenger) {
        // Creation arguments from the Dart side are decoded with StandardMessageCodec.
        super(StandardMessageCodec.INSTANCE);
        this.messenger = binaryMessenger;
    }

    @Override // io.flutter.plugin.platform.PlatformViewFactory
    public PlatformView create(Context context, int i, Object obj) {
        String str = null;
        // Null or non-map arguments, a missing key, or a non-string playerId all give an empty id,
        // never null.
        Map map = obj instanceof Map ? (Map) obj : null;
        Object obj2 = map != null ? map.get("playerId") : null;
        if (obj2 instanceof String) {
            str = (String) obj2;
        }
        return new FijkPlayerView(context, this.messenger, i, str != null ? str : "");
    }
}
