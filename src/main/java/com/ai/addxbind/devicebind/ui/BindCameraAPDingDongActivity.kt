/*
 * Runs a setup step that plays a looping chime and shows an animated image, with help and next
 * actions. onCreate starts bind checking for this screen, asks the bind view model for a bind
 * code, attaches one click listener class to three views, and sets up the animated picture.
 * updateDingVoice creates the sound player lazily and toggles playback together with the speaker
 * icon animation. onStop forces playback off, and onDestroy releases the player on a background
 * thread.
 */
package com.ai.addxbind.devicebind.ui

import com.facebook.drawee.backends.pipeline.Fresco
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.base.BindCheckManager
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import com.facebook.common.util.UriUtil
import com.facebook.drawee.view.SimpleDraweeView

class BindCameraAPDingDongActivity : BaseBindToolBarActivity() {
    /**
     * Null until the first play request and again after onDestroy; updateDingVoice rebuilds it
     * when playback is requested.
     */
    private var mediaPlayer: MediaPlayer? = null
    private val mHandler = Handler(Looper.getMainLooper())
    override fun getToolBarTitle(): String {
        return ""
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_add_device_ap_dingdong
    }

    companion object {
        fun start(context: Context, intent: Intent) {
            intent.setClass(context, BindCameraAPDingDongActivity::class.java)
            context.startActivity(intent)
        }
    }

    fun initMediaPlayer() {
        // Looping keeps the chime repeating until updateDingVoice stops it.
        mediaPlayer = ActivityUtils.buildMediaPlayer(this, R.raw.scan_qrcode_ding)?.apply {
            isLooping = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BindJumpUtils.setChatInfoIfNeed(myToolBar, "ding_dong_ap")
        BindCheckManager.get().initBindCheckIfNeed(
            BindCameraAPDingDongActivity::class.java.name
        )
        ViewModelUtils.get(DeviceBindViewModel::class.java, this).queryBindCode(this)

        findViewById<ImageView>(R.id.voice_icon).setOnClickListener(
            BindCameraAPDingDongClickListener(
                this,
                0
            )
        )
        findViewById<TextView>(R.id.have_problem).setOnClickListener(
            BindCameraAPDingDongClickListener(
                this,
                1
            )
        )
        // Codes 0, 1 and 2 let the shared listener class tell apart the speaker icon, the help
        // text and the next button.
        findViewById<TextView>(R.id.tv_next).setOnClickListener(
            BindCameraAPDingDongClickListener(
                this,
                2
            )
        )
        findViewById<SimpleDraweeView>(R.id.camera_voice).apply {
            // A res-scheme URI built from the mipmap id lets Fresco load the local resource, and
            // auto-play starts its animation once it is loaded.
            val controller = Fresco.newDraweeControllerBuilder()
                .setUri(
                    Uri.Builder()
                        .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                        .path(
                            R.mipmap.scan_code.toString()
                        )
                        .build()
                )
                .setAutoPlayAnimations(true)
                .build()
            this.controller = controller
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release the player off the main thread
        AsyncTask.execute {
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }


    override fun onStop() {
        super.onStop()
        // Leaving the screen always silences the chime; if no player exists yet, this does
        // nothing.
        updateDingVoice(true)
    }

    /**
     * Called without arguments, it toggles: the first call builds the player from null, finds it
     * not playing and starts it, and the next call finds it playing and stops it. With toStop true
     * it never starts playback.
     */
    fun updateDingVoice(toStop: Boolean = false) {
        if (mediaPlayer == null && !toStop) {
            initMediaPlayer()
        }
        mediaPlayer?.run {
            if (!isPlaying && !toStop) {
                try {
                    // A stopped MediaPlayer must be prepared again before start, so prepare runs
                    // before every start; its exceptions are dropped and start runs regardless.
                    prepare()
                } catch (ignore: Exception) {
                }
                start()
                (findViewById<ImageView>(R.id.voice_icon).drawable as AnimationDrawable?)?.apply {
                    // Frame 1 is shown while the chime plays, and frame 0 is restored after it
                    // stops.
                    selectDrawable(1)
                    start()
                }
            } else {
                stop()
                (findViewById<ImageView>(R.id.voice_icon).drawable as AnimationDrawable?)?.apply {
                    stop()
                    selectDrawable(0)
                }
            }
        }
    }

}
