/*
 * Runnable that sends a fixed -400 error, with a curVersion-is-empty message, to the callback.
 */
package com.ai.addxbind.devicebind

import com.ai.addxbase.CodeCallback

internal class BxVersionErrorAction(
    private val callback: CodeCallback<String>
) : Runnable {

    override fun run() {
        callback.onError(-400, "curVersion is empty")
    }
}
