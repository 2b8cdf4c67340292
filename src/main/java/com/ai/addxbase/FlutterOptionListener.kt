/*
 * Forwards FlutterBoost events to a receiver only when the event key equals the non-empty
 * configured key; every event is logged, whether it matches or not.
 */
package com.ai.addxbase

import com.belvovia.common.utils.LogUtils
import com.idlefish.flutterboost.EventListener

class FlutterOptionListener (
    val key:String,
    val listener:GlobalSwap.Receiver.OnReceiveListener
): EventListener {
    override fun onEvent(localKey: String?, args: MutableMap<String, Any>?) {
        LogUtils.d("FlutterOption", "localKey:${localKey} , key:${key}")
        if (key.isNotEmpty() && key == localKey) {
            listener.onReceive(args)
        }
    }
}
