/*
 * Shows and edits a device's mechanical chime settings: an on/off switch, a duration seekbar, an
 * audition button and links to indoor-unit and install guides. onViewCreated takes the device from
 * the host DeviceSettingActivity, shows controls according to DeviceAttributes, fills them from
 * the cached config through refreshRingtoneUi, then wires listeners. User changes build a
 * DeviceConfigBean and pass it to DeviceConfigViewModel.setDeviceConfig with the control's tag as
 * key. The fragment observes setConfigLiveData, using that key to tell switch results from
 * duration results, and mAuditionData to drive the audition spinner. A stored duration is ten
 * times the seekbar progress, and the label shows progress divided by 100 as seconds.
 */
package com.ai.addxsettings.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.CompoundButton
import android.widget.SeekBar
import kotlin.math.roundToInt

import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceConfigBean
import com.ai.addxavlinkage.ui.DialogClickListener
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.DeviceConfigHelper
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.AppUrlManager
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.WebGuidePageType
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DispatchingClickListener
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar

/**
 * 铃声界面
 */
class RingtoneSettingFragment : SwipeDismissFragment() {
    /**
     * Each of these getters runs findViewById on requireView at every access, so they only work
     * while the fragment's view exists; requireView throws before onCreateView or after
     * onDestroyView.
     */
    private val switch_ringtone get() = requireView().findViewById<com.ai.addxbase.view.CommonSettingItemView>(R.id.switch_ringtone)
    private val tv_tip1 get() = requireView().findViewById<android.widget.TextView>(R.id.tv_tip1)
    private val ll_ring_group get() = requireView().findViewById<android.widget.LinearLayout>(R.id.ll_ring_group)
    private val cs_pair get() = requireView().findViewById<android.widget.LinearLayout>(R.id.cs_pair)
    private val tv_tip2 get() = requireView().findViewById<android.widget.TextView>(R.id.tv_tip2)
    private val ll_ring_seekbar get() = requireView().findViewById<android.widget.LinearLayout>(R.id.ll_ring_seekbar)
    private val cl_ring_seekbar get() = requireView().findViewById<android.widget.LinearLayout>(R.id.cl_ring_seekbar)
    private val ring_seekbar get() = requireView().findViewById<android.widget.SeekBar>(R.id.ring_seekbar)
    private val ring_size get() = requireView().findViewById<android.widget.TextView>(R.id.ring_size)
    private val iv_ring_audition get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_ring_audition)
    private val tv_ring_audition get() = requireView().findViewById<android.widget.TextView>(R.id.tv_ring_audition)
    private val tv_ring_tips get() = requireView().findViewById<android.widget.TextView>(R.id.tv_ring_tips)
    private val tv_tip get() = requireView().findViewById<android.widget.TextView>(R.id.tv_tip)

    override fun getLayoutId(): Int = R.layout.fragment_ringtone_setting
    /**
     * Asks the host activity to refresh before default back handling; the cast throws if the host
     * is not a DeviceSettingActivity.
     */
    override fun onBackPressed(): Boolean {
        (activity as DeviceSettingActivity).refreshing()
        return super.onBackPressed()
    }

    private lateinit var mMineViewModel: DeviceConfigViewModel
    private var device: DeviceBean? = null
    /**
     * Reloaded from the config cache on each refreshRingtoneUi call; null when nothing is cached
     * for the serial number.
     */
    private var deviceConfig: DeviceConfigBean? = null
    /**
     * Lower clamp in seekbar progress units, so the shortest shown duration is 0.2 s.
     */
    private var minVolume = 20

    /**
     * Maps a stored duration to seconds: divide by 10 (integer division) to get progress, clamp to
     * [minVolume, seekbar max], then divide by 100. Example: 1500 gives 150 and 1.5; 100 gives 10,
     * clamped up to 20, so 0.2. Null gives 0.0, skipping the clamp.
     */
    private fun toVolumeFraction(integer: Int?): Double {
        integer ?: return 0.0
        var progress = integer / 10
        progress =
            if (progress < minVolume) minVolume else (if (progress > ring_seekbar.max) ring_seekbar.max else progress)
        return progress / 100.0
    }

    /**
     * Multiplying the fraction by 100 and rounding undoes the division by 100, so stored 1500 sets
     * progress 150 and the label "1.5s".
     */
    fun refreshVolumeViews() {
        ring_seekbar.progress = (toVolumeFraction(deviceConfig?.mechanicalDingDongDuration) * 100).roundToInt()
        ring_size.text = "${toVolumeFraction(
            deviceConfig?.mechanicalDingDongDuration
        )}s"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.findViewById<MyToolBar>(R.id.my_tool_bar).setTitle(getString(R.string.chime_setting_title))
            .setOnLeftClickListener { onBackPressed() }.setLeftDrawable(R.mipmap.ic_arrow_black)).apply {
            if (!AppFuntionHelper.isKIWIBIT()) {
                setBackgroundColor(Color.WHITE)
            }
        }
        // Every later step, including the device!! calls in the listeners, relies on this non-null
        // check; on null the fragment dismisses and no listeners are attached.
        device = (activity as DeviceSettingActivity).device
        if (device == null) {
            onDismiss()
            return
        }
        mMineViewModel = ViewModelUtils.get(
            DeviceConfigViewModel::class.java,
            this
        )

        // Controls start at their layout visibility and are shown only if the device lists the
        // matching attribute as modifiable; a null attribute list shows none of them here.
        DeviceAttributes.INSTANCE.attributes?.modifiableAttributes?.forEach {
            if (it.name == "mechanicalDingDongSwitch") {
                switch_ringtone.visibility = View.VISIBLE
                tv_tip1.visibility = View.VISIBLE
            } else if (it.name == "mechanicalDingDongDuration") {
                ll_ring_group.visibility = View.VISIBLE
            }
        }
        if (DeviceAttributes.INSTANCE.supportIndoor == true) {
            cs_pair.visibility = View.VISIBLE
            tv_tip2.visibility = View.VISIBLE
        } else {
            cs_pair.visibility = View.GONE
            tv_tip2.visibility = View.GONE
        }

        // The tags double as request keys: setDeviceConfig receives them and setConfigLiveData
        // echoes them back as the first pair element, which the observer compares against
        // "KEY_RING_TONE".
        switch_ringtone.tag = "KEY_RING_TONE"
        ring_seekbar.tag = "KEY_RING_RONE_VOICE_SIZE"
        // Runs before the listeners are set, so filling the switch and seekbar from the cache
        // triggers no requests.
        refreshRingtoneUi()
        switch_ringtone.setOnCheckedChangeListener { buttonView, isChecked -> onCheckedChanged(buttonView, isChecked) }
        ring_seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only updates the label while dragging; the request is sent once, on release.
            // Progress 150 reads "1.5s".
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val displayValue = progress
                ring_size.text = "${displayValue / 100.0}s"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                setDeviceVoiceSize(seekBar!!.progress)
                // Restores the seekbar tag after the send.
                ring_seekbar.tag = "KEY_RING_RONE_VOICE_SIZE"
            }

        })
        cs_pair.setOnClickListener { openIndoorGuide() }
        mMineViewModel.setConfigLiveData.observe(viewLifecycleOwner) {
            // Any key other than "KEY_RING_TONE" is treated as a duration result.
            val isRingTone = it.first == "KEY_RING_TONE"
            when (it.second) {
                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                    if (isRingTone) {
                        // Flips the switch back to undo the user's failed change. If this reaches
                        // onCheckedChanged, its isPressed check keeps it from sending another
                        // request.
                        switch_ringtone.toggle()
                        switch_ringtone.setLoadingState(0)
                        // Reads the cached config, not the switch, to decide whether to explain
                        // the failure; the dialog appears only when the cache still says the chime
                        // is off.
                        val isSwitch = DeviceConfigHelper.isMechanicalDingDongSwitch(deviceConfig)
                        if (!isSwitch) {
                            //弹出打开失败提示框
                            val dialog = activity?.let { CommonCornerDialog(it) }
                            dialog?.setCanceledOnTouchOutside(false)
                            if (dialog != null) {
                                dialog.setTitleText(R.string.mechanical_chime_switch_pop_title)
                                    .setMessage(
                                        GlobalSwap.resConfig(R.string.mechanical_chime_switch_pop_content)
                                            .configWith(
                                                DeviceUtil.getDeviceCategray(
                                                    device
                                                )
                                            )
                                    )
                                    .setLeftText(R.string.cancel)
                                    .setRightText(R.string.mechanical_chime_switch_pop_helpbt)
                                    .setLeftClickListener(DialogClickListener(dialog, 1))
                                    .setRightClickListener(DispatchingClickListener(11, this, dialog))
                                // The right button routes through DispatchingClickListener with
                                // code 11 and this fragment; the left one uses DialogClickListener
                                // with code 1.
                                dialog.show()
                            }
                        }
                    } else {
                        // A failed duration change clears the loading state without moving the
                        // seekbar back; the next refreshRingtoneUi rereads the cache.
                        resetRingtoneState()
                    }
                }
                RxViewModel.State.LOADING -> {
                    if (isRingTone) {
                        switch_ringtone.setLoadingState(1)
                    } else {
                        // A duration request in flight leaves the switch alone and only puts the
                        // audition icon back to play.
                        resetAuditionState()
                    }
                }
                RxViewModel.State.SUCCESS -> {
                    if (isRingTone) {
                        switch_ringtone.setLoadingState(0)
                        // Rereads the cache so the seekbar section shows or hides to match the new
                        // switch state.
                        refreshRingtoneUi()
                    } else {
                        resetRingtoneState()
                        refreshRingtoneUi()
                    }
                }
                else -> {}
            }
        }
        mMineViewModel.mAuditionData.observe(viewLifecycleOwner) {
            when (it.second) {
                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    iv_ring_audition.setImageResource(R.mipmap.ic_device_play)
                    iv_ring_audition.clearAnimation()
                }
                RxViewModel.State.LOADING -> {
                    //试听加载圈
                    iv_ring_audition.setImageResource(R.mipmap.rotate_juhua)
                    // Spins the icon about its own centre, one turn every 2000 ms; repeatCount -1
                    // is Animation.INFINITE, so it runs until an ERROR or SUCCESS state calls
                    // clearAnimation.
                    val circle =
                        RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                    circle.interpolator = LinearInterpolator()
                    circle.duration = 2000
                    circle.repeatCount = -1
                    iv_ring_audition.startAnimation(circle)
                }
                RxViewModel.State.SUCCESS -> {
                    iv_ring_audition.setImageResource(R.mipmap.ic_device_play)
                    iv_ring_audition.clearAnimation()
                }
                else -> {}
            }
        }
    }

    /**
     * Opens indoor-unit pairing guidance, choosing the route by app variant and tenant.
     */
    private fun openIndoorGuide() {
        if (AppFuntionHelper.isKIWIBIT()) {
            AppUrlManager.getInstance().openUrl(
                "install-guide", true, mutableMapOf<String, String>().apply {
                    device?.serialNumber?.also {
                        put("serialNumber", it)
                    }
                    device?.modelNo?.also {
                        put("modelNo", it)
                    }
                }, WebGuidePageType.dingdongGuide
            )
        } else {
            // This tenant starts the guide for a result with request code 1000, and the serial
            // number and device bean are written into the host activity's own intent before
            // passing it along.
            if (BaseSdk.getInstance().getmTenantId().equals("vicoo")) {
                activity?.apply {
                    intent.putExtra(
                        "DEVICE_SERIAL_NO",
                        device?.serialNumber
                    )
                    WebViewActivity.startResultWithLoadParams(
                        this,
                        AppUrlManager.getInstance().getIndoorUnitGuide(),
                        "",
                        1000,
                        intent.apply { putExtra("DEVICE_BEAN", device) }
                    )
                }
            } else {
                WebViewActivity.start(
                    activity,
                    AppUrlManager.getInstance().indoorUnitGuide, "", true, device
                )
            }
        }
    }

    /**
     * Same app-variant split as openIndoorGuide, but opens the doorbell install guide and has no
     * tenant check; reached from the link in the unsupported-charging-mode tip.
     */
    private fun openInstallGuide() {
        if (AppFuntionHelper.isKIWIBIT()) {
            AppUrlManager.getInstance().openUrl("install-guide", true, mutableMapOf<String, String>().apply {
                device?.serialNumber?.also {
                    put("serialNumber", it)
                }
                device?.modelNo?.also {
                    put("modelNo", it)
                }
            })
        } else {
            activity?.apply {
                intent.putExtra(
                    "DEVICE_SERIAL_NO",
                    device?.serialNumber
                )
                WebViewActivity.startResultWithLoadParams(
                    this,
                    AppUrlManager.getInstance().getDoorbellGuide(false),
                    "",
                    1000,
                    intent.apply { putExtra("DEVICE_BEAN", device) }
                )
            }
        }
    }

    /** Clears the switch's loading state and the audition spinner. */
    private fun resetRingtoneState() {
        switch_ringtone.setLoadingState(0)
        resetAuditionState()
    }

    /** Puts the audition button back to its play icon. */
    private fun resetAuditionState() {
        iv_ring_audition.setImageResource(R.mipmap.ic_device_play)
        iv_ring_audition.clearAnimation()
    }

    private fun auditionRingtone() {
        // Falls back to an empty serial number when the device is null; the spinner then follows
        // mAuditionData.
        mMineViewModel.audition(device?.serialNumber ?: "")
    }

    /**
     * Stores progress times ten, the inverse of toVolumeFraction: progress 150 is sent as 1500.
     * device!! throws if the device is null.
     */
    internal fun setDeviceVoiceSize(progress: Int) {
        val bean = DeviceConfigBean()
        bean.setSerialNumber(device!!.serialNumber)
        //扩大10倍保存
        bean.mechanicalDingDongDuration = progress * 10
        mMineViewModel.setDeviceConfig(ring_seekbar.tag as String, bean)
    }


    /**
     * 开关状态改变
     */
    private fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // isPressed holds only for a touch on the control, so changes made in code, such as
        // setSwitchCheck during a refresh, send nothing.
        if (compoundButton.isPressed) {
            val bean = DeviceConfigBean()
            bean.setSerialNumber(device!!.serialNumber)
            // The server value is 1 for on and 0 for off.
            bean.mechanicalDingDongSwitch = if (isChecked) 1 else 0
            mMineViewModel.setDeviceConfig(switch_ringtone.tag as String, bean)
        }
    }

    /**
     * 刷新铃声UI
     */
    fun refreshRingtoneUi() {
        // Three outcomes: chime not supported hides the group and tips; supported with charging
        // mode 1 shows the live controls; any other charging mode shows an error tip with an
        // install-guide link.
        deviceConfig = device?.serialNumber?.let { DeviceConfigHelper.getCacheConfigOrNull(it) }
        if (device?.isSupportMechanicalDingDong == true) {
            if (device?.chargingMode == 1) {
                if (DeviceConfigHelper.isMechanicalDingDongSwitch(deviceConfig)) {
                    switch_ringtone.setSwitchCheck(true)
                    cl_ring_seekbar.visibility = View.VISIBLE
                    // The seekbar values are set from a posted task, so they are applied after the
                    // current pass rather than inline.
                    ring_seekbar.post {
                        refreshVolumeViews()
                    }
                } else {
                    switch_ringtone.setSwitchCheck(false)
                    cl_ring_seekbar.visibility = View.GONE
                }

                tv_tip.visibility = View.GONE
                //试听
                val listener = View.OnClickListener { auditionRingtone() }
                iv_ring_audition.setOnClickListener(listener)
                tv_ring_audition.setOnClickListener(listener)


            } else {
                ll_ring_seekbar.visibility = View.GONE
                switch_ringtone.visibility = View.GONE
                tv_ring_tips.text = getString(R.string.mechanical_chime_switch)
                tv_ring_audition.text = getString(R.string.mechanical_chime_switch_error)
                iv_ring_audition.setImageResource(R.mipmap.library_missing)
                tv_ring_audition.setTextColor(resources.getColor(R.color.primary_dark_material_light))
                tv_tip.visibility = View.VISIBLE
                tv_tip.highlightColor = Color.TRANSPARENT
                tv_tip.movementMethod = LinkMovementMethod.getInstance()
                // dropLast(2) removes the last two characters of the error text before the link
                // text is added as a clickable span that opens the install guide.
                tv_tip.text = StringUtils.getSingleSpanClick(
                    getString(R.string.mechanical_chime_switch_error_text).dropLast(2),
                    getString(R.string.mechanical_chime_switch_error_text_link),
                    -0xeb7b1c,
                    View.OnClickListener { openInstallGuide() }
                )
            }
        } else {
            ll_ring_group.visibility = View.GONE
            tv_tip1.visibility = View.GONE
            tv_tip.visibility = View.GONE
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0

        /** The ringtone switch's change, for listeners built outside the fragment. */
        @JvmStatic
        fun onSwitchChanged(fragment: RingtoneSettingFragment, buttonView: CompoundButton, isChecked: Boolean) {
            // Delegates to onCheckedChanged, so the same isPressed check applies to callers
            // outside the fragment.
            fragment.onCheckedChanged(buttonView, isChecked)
        }
    }
}
