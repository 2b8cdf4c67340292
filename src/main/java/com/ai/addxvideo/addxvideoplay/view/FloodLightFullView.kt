/*
 * Shows a floodlight control: an on/off image that toggles the floodlight through
 * DeviceSettingApiClient, plus a luminance group that is visible only while the light is on. Call
 * setBloodLightVisible(Boolean, DeviceBean?, Int) first, because the toggle reads the device and
 * switch state it stores. A tap cancels any pending switch request, starts an animated loading
 * icon, and sends the inverted state on an IO thread, with results handled on the main thread.
 * Both request subscriptions are released when the view is detached.
 */
package com.ai.addxvideo.addxvideoplay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.constraintlayout.widget.Group

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.UpdateFloodlightSwitch
import com.ai.addxvideo.R
import com.ai.settingcore.DeviceSettingApiClient

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FloodLightFullView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(
        context, attrs, defStyleAttr
    ) {
    /**
     * Each tap unsubscribes this before replacing it, so only the newest switch request can
     * deliver a result.
     */
    var updateFloodlightSwitch: Subscription? = null
    var updateFloodlightLuminanceSubscription: Subscription? = null

    /**
     * The toggle sends the inverse of this, so false leads to a request for true. Only the
     * three-argument setBloodLightVisible writes it.
     */
    var floodLightisOn: Boolean = false
    /**
     * When this is null, the toggle sends an empty serial number.
     */
    var deviceBean: DeviceBean? = null
    var luminanceProcess = 0

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.floodlight_full_layout, this)
        findViewById<SeekBar>(R.id.seek_bar_blood_light).setOnSeekBarChangeListener(FullFloodLightLuminanceListener(this))
        findViewById<ImageView>(R.id.iv_blood_light).setOnClickListener { toggleFloodlightSwitch() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        updateFloodlightLuminanceSubscription?.unsubscribe()
        updateFloodlightSwitch?.unsubscribe()
    }

    /**
     * Stores all values before updating visuals; for example, (true, device, 40) sets progress 40,
     * shows the group and picks the on icon.
     */
    fun setBloodLightVisible(isFloodLightOn: Boolean, device: DeviceBean?, luminanceProcess: Int) {
        this.luminanceProcess = luminanceProcess
        findViewById<SeekBar>(R.id.seek_bar_blood_light).progress = luminanceProcess
        this.deviceBean = device
        this.floodLightisOn = isFloodLightOn
        setBloodLightVisible(isFloodLightOn)
    }

    /**
     * Changes only visibility and icon, so floodLightisOn keeps its stored value.
     */
    fun setBloodLightVisible(z: Boolean) {
        if (z) {
            findViewById<Group>(R.id.group_show).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_blood_light).setImageResource(R.mipmap.bloodlight_on)
        } else {
            findViewById<Group>(R.id.group_show).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_blood_light).setImageResource(R.mipmap.bloodlight_off)
        }
    }

    /**
     * Stopping leaves the loading drawable in place; the on/off icon returns only on a later
     * setBloodLightVisible call.
     */
    fun setFloodLightViewLoading(isLoading: Boolean) {
        if (isLoading) {
            findViewById<ImageView>(R.id.iv_blood_light).setImageResource(R.drawable.ic_svg_anim_loading)
            if (findViewById<ImageView>(R.id.iv_blood_light)?.getDrawable() is android.graphics.drawable.Animatable) {
                (findViewById<ImageView>(R.id.iv_blood_light)?.getDrawable() as android.graphics.drawable.Animatable).start()
            }
        } else {
            if (findViewById<ImageView>(R.id.iv_blood_light)?.getDrawable() is android.graphics.drawable.Animatable) {
                (findViewById<ImageView>(R.id.iv_blood_light)?.getDrawable() as android.graphics.drawable.Animatable).stop()
            }
        }
    }
}

// Requests the opposite floodlight state for the device, showing a loading indicator meanwhile.
private fun FloodLightFullView.toggleFloodlightSwitch() {
    updateFloodlightSwitch?.unsubscribe()
    setFloodLightViewLoading(true)
    updateFloodlightSwitch = DeviceSettingApiClient.sInstance.updateFloodlightSwitch(UpdateFloodlightSwitch(deviceBean?.serialNumber ?: "", !floodLightisOn))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(FloodLightFullViewCallback(this))
}
