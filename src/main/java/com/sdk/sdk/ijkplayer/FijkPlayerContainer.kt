/*
 * Keeps one process-wide table of FijkPlayer instances keyed by player id, in insertion order.
 * Callers register a player under an id, look it up later by that id, and remove it when done, and
 * removal also releases the player.
 */
package com.sdk.sdk.ijkplayer

import android.util.Log

object FijkPlayerContainer {
    private val players : MutableMap<String, FijkPlayer> = LinkedHashMap()
    /**
     * Adding a second player under an existing id replaces the earlier entry.
     */
    fun addFijkPlayer(playerId : String, fijkPlayer : FijkPlayer) {
        players[playerId] = fijkPlayer
    }

    fun getFijkPlayer(playerId : String)  : FijkPlayer?{
        return players[playerId]
    }
    fun removeFijkPlayer(playerId : String)  : Boolean{
        // Returns true after releasing the player that was stored under the id, or false when the
        // id was not registered.
        val player = players.remove(playerId)
        if (player != null) {
            player.release()
            Log.d("FijkPlayerContainer", "removeFijkPlayer playerId $playerId player $player success");
            return true;
        } else {
            Log.d("FijkPlayerContainer", "removeFijkPlayer playerId $playerId player $player failed");
            return false;
        };
    }
}
