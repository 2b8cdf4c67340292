/*
 * Dispatches Flutter method calls to players kept in FijkPlayerContainer. "createPlayer" builds a
 * player with an event channel and registers it under the id. Every other method first looks the
 * player up and answers NO_PLAYER if it is absent. Each call finishes through the
 * MethodChannel.Result, with a value or null.
 */
package com.sdk.sdk.ijkplayer

import android.app.Activity
import android.content.Context
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel

/**
 * The "IjkPlayerCore" calls of the Flutter video plugin. Index 0 of args is the player id; players
 * live in FijkPlayerContainer under it, where the platform views (FijkPlayerView) find them.
 */
object IjkPlayerCore {

    @JvmStatic
    fun IJKPlayerCoreCallForPlugin(
        activity: Activity?,
        method: String,
        args: List<*>?,
        result: MethodChannel.Result,
        flutterBinding: FlutterPlugin.FlutterPluginBinding,
        appContext: Context
    ) {
        // A missing or non-string id becomes the empty string.
        val playerId = args?.getOrNull(0) as? String ?: ""
        if (method == "createPlayer") {
            val player = FijkPlayer(playerId, appContext, flutterBinding, false)
            FijkPlayerContainer.addFijkPlayer(playerId, player)
            result.success(playerId)
            return
        }
        // Every method other than createPlayer needs a player that is already registered under the
        // id.
        val player = FijkPlayerContainer.getFijkPlayer(playerId)
        if (player == null) {
            result.error("NO_PLAYER", "no player $playerId", null)
            return
        }
        when (method) {
            "setupSurface" -> result.success(player.setupSurface())
            "setDataSource" -> {
                // A missing or non-string URL is passed on as the empty string.
                player.setDataSource(args?.getOrNull(1) as? String ?: "")
                result.success(null)
            }
            "prepareAsync" -> {
                player.prepareAsync()
                result.success(null)
            }
            "start" -> {
                player.start()
                result.success(null)
            }
            "pause" -> {
                player.pause()
                result.success(null)
            }
            "stop" -> {
                player.stop()
                result.success(null)
            }
            "seekTo" -> {
                // Any Number is accepted and truncated to a long, so 1500.7 seeks to 1500; a
                // missing value seeks to 0.
                player.mediaPlayer.seekTo((args?.getOrNull(1) as? Number)?.toLong() ?: 0L)
                result.success(null)
            }
            "getState" -> result.success(player.state.value)
            "release" -> result.success(FijkPlayerContainer.removeFijkPlayer(playerId))
            else -> result.notImplemented()
        }
    }
}
