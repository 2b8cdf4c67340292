package com.ai.addxvideo.addxvideoplay

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.belvovia.common.utils.LogUtils

/**
 * Plays one sound at a time from a URL (the doorbell ring keys' preview). A sound that is still
 * preparing when [PREPARE_TIMEOUT_MS] has passed is given up.
 */
class AudioPlayer private constructor(private val context: Context) {

    private val handler = PreparingHandler(this)
    private var player: MediaPlayer? = null
    private var prepared = false

    fun playAudio(url: String?) {
        release()
        if (url.isNullOrEmpty()) return
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setDataSource(context, Uri.parse(url))
            mediaPlayer.setOnPreparedListener {
                prepared = true
                it.start()
            }
            mediaPlayer.setOnCompletionListener { release() }
            mediaPlayer.prepareAsync()
            handler.sendEmptyMessageDelayed(0, PREPARE_TIMEOUT_MS)
        } catch (e: Exception) {
            LogUtils.e(TAG, "playAudio failed: $url", e)
            release()
        }
    }

    /** The prepare wait is over: a sound that is still preparing is released. */
    fun preparing() {
        if (!prepared) release()
    }

    /** Pauses the sound; one still preparing is dropped, so it doesn't start after the pause. */
    fun pause() {
        val mediaPlayer = player ?: return
        if (!prepared) release() else if (mediaPlayer.isPlaying) mediaPlayer.pause()
    }

    private fun release() {
        handler.removeCallbacksAndMessages(null)
        player?.release()
        player = null
        prepared = false
    }

    companion object {
        private const val TAG = "AudioPlayer"
        private const val PREPARE_TIMEOUT_MS = 10_000L

        @Volatile
        private var instance: AudioPlayer? = null

        @JvmStatic
        fun getInstance(context: Context): AudioPlayer? =
            instance ?: synchronized(this) {
                instance ?: AudioPlayer(context.applicationContext).also { instance = it }
            }
    }
}
