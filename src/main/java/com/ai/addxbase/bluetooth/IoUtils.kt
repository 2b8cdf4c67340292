/*
 * When run, calls the event's genericCallback.onClose if coverImage is 0, otherwise its onOpen.
 */
package com.ai.addxbase.bluetooth

internal class IoUtils (
    private val coverUrl: CallbackEvent<*>,
    private val coverImage: Int
): Runnable {
    override fun run() {
        when (coverImage) {
            0 -> coverUrl.genericCallback.onClose()

            else -> coverUrl.genericCallback.onOpen()
        }
    }
}
