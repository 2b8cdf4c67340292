/*
 * Forwards an Rx error to a ResultCallback as onError, with a fixed code and the error's text.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer

import com.player.ResultCallback
import rx.functions.Action1

class CallbackErrorAction(
    val kind: Int,
    private val callback: ResultCallback?
) : Action1<Any> {
    /**
     * error must be a Throwable, or the cast throws.
     */
    override fun call(error: Any?) {
        val e = error as Throwable
        // Both branches make the same call, so kind changes nothing here.
        when (kind) {
            0 -> {
                callback?.onError(-10000000, e.toString())
            }
            else -> {
                callback?.onError(-10000000, e.toString())
            }
        }
    }
}
