/*
 * Shows a floodlight toggle icon. A tap asks the device settings API to switch the light to the
 * opposite of the stored state and shows a spinning loading icon meanwhile. Callers supply the
 * device and current state through setBloodLightVisible, which also picks the on or off icon; the
 * tap itself never flips floodLightisOn. The pending request is kept in updateFloodlightSwitch, so
 * a new tap or detaching from the window cancels it.
 */
package com.ai.addxvideo.addxvideoplay.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.UpdateFloodlightSwitch
import com.ai.addxvideo.R
import com.ai.settingcore.DeviceSettingApiClient

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SplitFloodLightView : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.floodlight_split_layout, this)
        findViewById<ImageView>(R.id.iv_blood_light).setOnClickListener {
            // 切换灯的开关状态
            updateFloodlightSwitch?.unsubscribe()
            // The earlier request was cancelled just above, so only the newest tap's response is
            // handled.
            setFloodLightViewLoading(true)
            // Example: with floodLightisOn false, the request asks for true. A missing device
            // sends an empty serial number.
            updateFloodlightSwitch =
                DeviceSettingApiClient.sInstance.updateFloodlightSwitch(
                        UpdateFloodlightSwitch(
                            deviceBean?.serialNumber?:"",
                            !floodLightisOn
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SplitFloodLightViewCallback(this))
        }
    }

    var updateFloodlightSwitch: Subscription? = null
    var deviceBean: DeviceBean? = null
    var floodLightisOn: Boolean = false
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the pending request so its callback is not delivered to a view that has left the
        // window.
        updateFloodlightSwitch?.unsubscribe()
    }

    /**
     * Stores the state the next tap will invert before drawing the matching icon.
     */
    fun setBloodLightVisible(isLightOn: Boolean, device: DeviceBean?) {
        this.deviceBean = device
        this.floodLightisOn = isLightOn
        setBloodLightVisible(isLightOn)
    }

    fun setBloodLightVisible(isLightOn: Boolean) {
        if (isLightOn) {
            findViewById<ImageView>(R.id.iv_blood_light).setImageResource(R.mipmap.bloodlight_on)
        } else {
            findViewById<ImageView>(R.id.iv_blood_light).setImageResource(R.mipmap.bloodlight_off)
        }
    }


    /**
     * Stopping only halts the animation and leaves the loading drawable showing; the on or off
     * icon returns only through setBloodLightVisible.
     */
    fun setFloodLightViewLoading(isLoading: Boolean) {
        if (isLoading) {
            findViewById<ImageView>(R.id.iv_blood_light).setImageResource(R.drawable.ic_svg_anim_loading)
            if (findViewById<ImageView>(R.id.iv_blood_light)?.drawable is Animatable) {
                (findViewById<ImageView>(R.id.iv_blood_light)?.drawable as Animatable).start()
            }
        } else {
            if (findViewById<ImageView>(R.id.iv_blood_light)?.drawable is Animatable) {
                (findViewById<ImageView>(R.id.iv_blood_light)?.drawable as Animatable).stop()
            }
        }
    }
}
