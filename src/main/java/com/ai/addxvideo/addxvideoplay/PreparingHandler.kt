/*
 * Handler bound to the creating thread's looper; every message, whatever its content, calls
 * owner.preparing().
 */
package com.ai.addxvideo.addxvideoplay

import android.os.Handler
import android.os.Message

class PreparingHandler(private val owner: AudioPlayer) : Handler() {


    override fun handleMessage(msg: Message) {
        owner.preparing()
    }
}
