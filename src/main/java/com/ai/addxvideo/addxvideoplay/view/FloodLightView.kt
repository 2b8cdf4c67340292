/*
 * Shows a floodlight switch, a brightness slider and a settings icon for one device, and sends
 * switch and brightness changes to the device settings API. The host first calls the four-argument
 * setBloodLightVisible with the player, device, state and brightness. After that, taps and slider
 * releases start requests that run on an IO thread and report back on the main thread. While a
 * request runs, the switch image shows an animated loading drawable; on reply or error, the
 * one-argument setBloodLightVisible redraws from floodLightisOn. Each request kind keeps one
 * Subscription, which is cancelled before a new request starts and when the view leaves the
 * window.
 */
package com.ai.addxvideo.addxvideoplay.view

import com.ai.addxbase.util.ToastUtils
import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.UpdateFloodlightLuminanceRequest
import com.ai.addx.model.UpdateFloodlightSwitch
import com.ai.addxvideo.R
import com.ai.addxvideo.addxvideoplay.addxplayer.LivePlayer
import com.ai.settingcore.DeviceSettingApiClient

import java.util.HashMap

import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FloodLightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives taps on the settings icon, which jumpSetting forwards here; with no listener set, a
     * tap does nothing.
     */
    interface OnJumpSettingListener {
        fun onJumpSetting()
    }

    /**
     * The pending switch request, so that a new tap or a detach can cancel it and only the latest
     * reply redraws the view.
     */
    var updateFloodlightSwitch: Subscription? = null
    var updateFloodlightLuminanceSubscription: Subscription? = null
    var iAddxPlayer: LivePlayer? = null
    var deviceBean: DeviceBean? = null
    /**
     * Set by the host and afterwards changed only by a successful switch reply; every redraw reads
     * it.
     */
    var floodLightisOn: Boolean = false
    var listener: OnJumpSettingListener? = null
    /**
     * Brightness taken from the slider on release or from the host, and sent as-is in the
     * luminance request.
     */
    var luminanceProcess: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.floodlight_normal_layout, this)
        findViewById<SeekBar>(R.id.seek_bar_blood_light).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // A null seekBar falls back to 5.
                luminanceProcess = seekBar?.progress ?: 5
                // With no device set, no request is sent, yet luminanceProcess keeps the new
                // slider value.
                deviceBean?.let {
                    // Cancels an earlier brightness request so its late reply cannot stop the
                    // loading state of this one.
                    updateFloodlightLuminanceSubscription?.unsubscribe()
                    setFloodLightViewLoading(true)
                    updateFloodlightLuminanceSubscription =
                        DeviceSettingApiClient.sInstance.updateFloodlightLuminance(
                            UpdateFloodlightLuminanceRequest(
                                it.serialNumber ?: "",
                                luminanceProcess
                            )
                        )
                            .map { response -> response.result == 0 }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<Boolean> {
                                override fun onCompleted() {
                                }

                                override fun onError(e: Throwable?) {
                                    setFloodLightViewLoading(false)
                                    // The switch image goes back to on or off, but the slider
                                    // stays where the user left it.
                                    setBloodLightVisible(floodLightisOn)
                                    ToastUtils.showShort(e?.message)
                                }

                                override fun onNext(t: Boolean?) {
                                    setFloodLightViewLoading(false)
                                    // Every reply puts back the on/off image and leaves the switch
                                    // state as it is.
                                    setBloodLightVisible(floodLightisOn)
                                }
                            })
                }
            }
        })
        findViewById<ImageView>(R.id.iv_blood_light).setOnClickListener { updateFloodlightSwitch() }
        findViewById<ImageView>(R.id.iv_blood_light_setting).setOnClickListener { jumpSetting() }
    }

    /**
     * Cancels both requests so that no reply updates a view that is no longer attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        updateFloodlightLuminanceSubscription?.unsubscribe()
        updateFloodlightSwitch?.unsubscribe()
    }

    fun setBloodLightOptListener(listener: OnJumpSettingListener) {
        this.listener = listener
    }

    /**
     * Stores player, device, state and brightness, then redraws and posts an exposure event whose
     * isLiveView is false when no player is given.
     */
    fun setBloodLightVisible(
        liveView: LivePlayer?, isOn: Boolean, deviceBean: DeviceBean?, luminance: Int
    ) {
        iAddxPlayer = liveView
        luminanceProcess = luminance
        // The slider is set before the redraw so it already holds the host's value when group_show
        // becomes visible.
        findViewById<SeekBar>(R.id.seek_bar_blood_light).progress = luminanceProcess
        this.deviceBean = deviceBean
        this.floodLightisOn = isOn
        setBloodLightVisible(floodLightisOn)
        Tracker.postTrack(View(context), SpmEventType.EXP, HashMap<String, Any>().apply {
            put("spmB", "home_page")
            put("spmC", "device_block")
            put("floodlightStatus", if (!floodLightisOn) "on" else "off")
            put("spmD", "home_card_floodlight_switch")
            put("isLiveView",liveView?.isPlaying() ?: false)
        })
    }

    /**
     * True swaps in the animated loading drawable. False only stops that animation, so callers
     * must follow with setBloodLightVisible(Boolean) to put back the on or off image.
     */
    fun setFloodLightViewLoading(isLoad: Boolean) {
        if (isLoad) {
            findViewById<ImageView>(R.id.iv_blood_light)
                .setImageResource(R.drawable.ic_svg_anim_loading)
            if (findViewById<ImageView>(R.id.iv_blood_light).drawable is Animatable) {
                (findViewById<ImageView>(R.id.iv_blood_light).drawable as Animatable).start()
            }
        } else {
            if (findViewById<ImageView>(R.id.iv_blood_light).drawable is Animatable) {
                (findViewById<ImageView>(R.id.iv_blood_light).drawable as Animatable).stop()
            }
        }
    }

    private fun updateFloodlightSwitch() {
        Tracker.postTrack(View(context),SpmEventType.CLK, HashMap<String, Any>().apply {
            put("spmB", "home_page")
            put("spmC", "device_block")
            // The click event records the state being requested, the opposite of the current one.
            put("floodlightStatus", if (floodLightisOn) "off" else "on")
            put("spmD", "home_card_floodlight_switch")
            put("isLiveView",iAddxPlayer?.isPlaying() ?: false)
        })
        updateFloodlightSwitch?.unsubscribe()
        setFloodLightViewLoading(true)
        // Asks for the opposite of the current state; the view keeps its old state until a reply
        // arrives.
        updateFloodlightSwitch = DeviceSettingApiClient.sInstance.updateFloodlightSwitch(
            UpdateFloodlightSwitch(
                deviceBean?.serialNumber ?: "",
                !floodLightisOn
            )
        ).map { response -> response.result == 0 }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {
                    setFloodLightViewLoading(false)
                    setBloodLightVisible(floodLightisOn)
                    ToastUtils.showShort(e?.message)
                }

                // Only a true reply flips floodLightisOn. Every reply redraws the on/off views.
                override fun onNext(t: Boolean?) {
                    setFloodLightViewLoading(false)
                    t?.let {
                        if (it) {
                            // The local flag is toggled on success instead of being read back from
                            // the reply, so it assumes the request was applied exactly as sent.
                            floodLightisOn = !floodLightisOn
                        }
                    }
                    setBloodLightVisible(floodLightisOn)
                }
            })
    }

    /**
     * When on, the slider group shows and the off text hides, and the reverse when off. The
     * settings icon shows only for an admin device and is hidden when deviceBean is null.
     */
    fun setBloodLightVisible(isOn: Boolean) {
        if (isOn) {
            findViewById<TextView>(R.id.tv_bloodlight).visibility = View.GONE
            findViewById<Group>(R.id.group_show).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_blood_light).setImageResource(R.mipmap.bloodlight_on)
        } else {
            findViewById<TextView>(R.id.tv_bloodlight).visibility = View.VISIBLE
            findViewById<Group>(R.id.group_show).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_blood_light).setImageResource(R.mipmap.bloodlight_off)
        }
        if (deviceBean?.isAdmin() == true) {
            findViewById<ImageView>(R.id.iv_blood_light_setting).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_blood_light_setting).visibility = View.GONE
        }
    }

    private fun jumpSetting() {
        listener?.onJumpSetting()
    }
}
