/*
 * Names the player's lifecycle states by their integer codes, from IDLE (0) through END (9).
 */
package com.sdk.sdk.ijkplayer

enum class IJKPlayerState(val value: Int) {
    IDLE(0),
    INITIALIZED(1),
    ASYNC_PREPARING(2),
    PREPARED(3),
    STARTED(4),
    PAUSED(5),
    COMPLETED(6),
    STOPPED(7),
    ERROR(8),
    END(9);

    companion object {
        /**
         * Unlike the event lookups, this one has no fallback. stateValue(4) returns STARTED, but
         * any code outside 0..9, such as 10, throws IllegalArgumentException.
         */
        fun stateValue(type: Int): IJKPlayerState {
            var value: IJKPlayerState? = null
            for (s in IJKPlayerState.values()) {
                if (s.value == type) {
                    value = s
                    break;
                }
            }
            if (value == null) {
                throw IllegalArgumentException("BuildEnv argument exception")
            } else {
                return value
            }
        }
    }

}
