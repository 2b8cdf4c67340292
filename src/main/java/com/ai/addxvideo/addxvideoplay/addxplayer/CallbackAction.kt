/*
 * Routes an Rx error to onError on a listener whose type is chosen by kind.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer

import com.ai.addxbase.CodeCallback
import com.player.PreLocationCallback
import rx.functions.Action1

class CallbackAction(
    private val  callback: Any?,
    val kind: Int      // 0: callback is a PreLocationCallback, otherwise a CodeCallback
) : Action1<Any> {
    override fun call(error: Any?) {
        val e = error as Throwable?
        when (kind) {
            // Kind 0 allows a null callback, but any other kind needs a non-null CodeCallback and
            // a non-null error, or the cast or the !! throws.
            0 -> {
                (callback as PreLocationCallback?)?.onError(-10000000, e.toString())
            }
            else -> {
                (callback as CodeCallback<Boolean>).onError(-99999, e!!.message)
            }
        }
    }
}
