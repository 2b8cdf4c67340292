/*
 * Relays a MediaPlayer's playback-finished event to DoorbellHelper.onPlayCompletion, passing the
 * counter and helper given at construction; the player itself is ignored.
 */
package doorbell

import android.media.MediaPlayer

import com.ai.addxvideo.addxvideoplay.addxplayer.doorbell.DoorbellHelper

import kotlin.jvm.internal.Ref

class DoorbellCompletionListener(
    private val counter: Ref.IntRef,
    private val helper: DoorbellHelper,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        DoorbellHelper.onPlayCompletion(counter, helper)
    }
}
