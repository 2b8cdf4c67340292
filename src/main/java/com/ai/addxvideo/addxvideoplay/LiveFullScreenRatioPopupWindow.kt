/*
 * Shows a 222dp-wide, full-height, focusable side popup that lists resolution choices as radio
 * buttons, one per entry of the given map. Each button's id is the entry's key, and its label
 * comes from ResolutionLevel. The caller's listener is attached only by setCheck. That method
 * detaches the listener, checks the given id, then reattaches it, so a programmatic selection does
 * not fire the listener.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup

import com.belvovia.common.utils.DensityUtils
import com.ai.addxvideo.R

/**
 * Map keys become radio button ids. Map values are resolution strings that are turned into display
 * text.
 */
class LiveFullScreenRatioPopupWindow(
    var deviceRatioList: HashMap<Int,String>,
    val mContext: Context,
    var listener: RadioGroup.OnCheckedChangeListener)
    : PopupWindow(), View.OnClickListener {
    private val TAG = "LiveFullScreenRatioPopupWindow"
    private lateinit var rootView: View
    private var rgLiveRgtioGroup: RadioGroup? = null
    init {
        initView()
    }
    private fun initView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_fullscreen_ratio, null)
        rgLiveRgtioGroup = rootView.findViewById(R.id.rg_live_ratio)
        setContentView(rootView)
        setWidth(DensityUtils.dp2px(222F))
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT)
        setOutsideTouchable(false)
        isFocusable = true
        animationStyle = R.style.left_right_anim

        // one radio button per ratio, using the map key as the button id
        deviceRatioList.forEach {
            // Each item is inflated without a parent and then cast to RadioButton, so the item
            // layout's root must be a RadioButton.
            val child = View.inflate(mContext, R.layout.inflater_player_ratio_item, null)
            rgLiveRgtioGroup?.addView(child)
            child.id = it.key
            (child as RadioButton).text = ResolutionLevel.getShowTextByResolutionStr(mContext, it.value)
        }
        // This selects the button whose key is 0. If no key is 0, no button appears checked.
        rgLiveRgtioGroup?.check(0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> dismiss()
        }
    }
    /**
     * pos is a button id, meaning a map key, not a position in the list.
     */
    fun setCheck(pos: Int){
        rgLiveRgtioGroup?.setOnCheckedChangeListener(null)
        rgLiveRgtioGroup?.check(pos)
        rgLiveRgtioGroup?.setOnCheckedChangeListener(listener)
    }

}
