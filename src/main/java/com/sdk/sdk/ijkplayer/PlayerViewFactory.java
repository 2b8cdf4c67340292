/*
 * Creates Flutter platform views that show a FijkPlayerView, decoding their creation arguments
 * with the standard message codec.
 */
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
        // This codec decodes the args that create later receives.
        super(StandardMessageCodec.INSTANCE);
        this.messenger = binaryMessenger;
    }

    @Override // io.flutter.plugin.platform.PlatformViewFactory
    public PlatformView create(Context context, int viewId, Object args) {
        // playerId falls back to an empty string when args is not a Map, lacks playerId or holds a
        // non-String value; for example, {playerId: 7} yields "".
        String playerId = null;
        Map map = args instanceof Map ? (Map) args : null;
        Object playerIdValue = map != null ? map.get("playerId") : null;
        if (playerIdValue instanceof String) {
            playerId = (String) playerIdValue;
        }
        return new FijkPlayerView(context, this.messenger, viewId, playerId != null ? playerId : "");
    }
}
