package com.a4x.payment.fragment

import com.ai.addxbase.CodeCallback
import java.io.Serializable

// Runs one of several small actions; type selects which one.
class ActionRunnable : Runnable {
    /** 1 delivers a CodeCallback success. */
    val type: Int
    val target: Any?
    val position: Int
    val payload: Any?
    val extra: Any?

    constructor(target: Any?, position: Int, payload: Any?, extra: Serializable?, type: Int) {
        this.type = type
        this.target = target
        this.position = position
        this.payload = payload
        this.extra = extra
    }

    override fun run() {
        when (type) {
            // The fields must hold the types cast here for the chosen type, or run throws. Kinds 0
            // and 2 moved VIP-manager device items and dispatched VIP dialog callbacks through
            // classes that exist nowhere; nothing in the app posts them.
            1 -> (target as CodeCallback<String>).onSuccess(position, payload as String, extra as String)
        }
    }


}
