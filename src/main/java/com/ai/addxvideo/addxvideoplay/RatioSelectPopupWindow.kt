/*
 * Builds a full-height popup listing the device's resolutions, with one inflated row per entry of
 * deviceRatioList, in one of two layouts chosen by the kiwibit feature flag. The constructor only
 * inflates the rows, labels them and tags each one with its map key. Click behaviour is attached
 * later by setCheck, so rows do not respond until it has run. setCheck highlights one row and
 * either routes clicks to the shared listener or, when canChangeResolution is false, dims the rows
 * and shows a toast instead. The close icon dismisses the popup.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.DensityUtils
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxvideo.R
import com.player.A4xCommonEntity.VideoResolution

class RatioSelectPopupWindow(
    var deviceRatioList: HashMap<Int, String>,
    val mContext: Context,
    var canChangeResolution: Boolean = true,
    var listener: View.OnClickListener,
) :
    PopupWindow(), View.OnClickListener {

    /**
     * Read once when the popup is built; it decides which of the two row lists gets filled and
     * which branch setCheck takes, so only one list ever holds entries.
     */
    private val isKiwibit = AppFuntionHelper.features.isKIWIBIT()
    private var ratioGroup: LinearLayout?
    private val ratioButtons = arrayListOf<Button>()
    private val ratioItemViews = arrayListOf<View>()
    private val rootView =
        LayoutInflater.from(mContext).inflate(R.layout.popwindow_fullscreen_ratio, null)!!

    init {
        contentView = rootView
        ActivityUtils.hideNavKey(rootView)
        rootView.findViewById<ImageView>(R.id.close).setOnClickListener(this)
        ratioGroup = rootView.findViewById(R.id.rg_live_ratio)
        //设置PopWindow的宽
        width = DensityUtils.dp2px(if (isKiwibit) 380f else 222f)
        //设置PopWindow的高
        height = WindowManager.LayoutParams.MATCH_PARENT
        //点击PopWindow以外区域不消失PopWindow
        isOutsideTouchable = false
        isFocusable = true
        //设置PopWindow出场入场动画
        animationStyle = R.style.left_right_anim
        // Iterates the HashMap in its own order. A row's position in the list, not its key, is
        // what setCheck later compares with check. For example, keys 3 and 7 become rows 0 and 1
        // if they are iterated in that order.
        for ((index, ratio) in deviceRatioList) {
            val child = View.inflate(mContext, R.layout.inflater_player_ratio_item, null)
            ratioGroup?.addView(child)
            if (isKiwibit) {
                ratioItemViews.add(child)
                child.findViewById<RelativeLayout>(R.id.radio_parent).apply {
                    // The map key is kept as the row's tag, and this row, not its text view, is
                    // the view that setCheck wires to the listener.
                    tag = index
                }
                child.findViewById<TextView>(R.id.btn_ratio).apply {
                    text = ResolutionLevel.getShowTextByResolutionStr(mContext, ratio)
                }
                // Only the auto entry shows the tip icon. Its clicks go straight to the same
                // listener as the rows, whatever canChangeResolution is.
                if (ratio == VideoResolution.VIDEO_SIZE_AUTO.value) {
                    child.findViewById<ImageView>(R.id.iv_tips).visibility = View.VISIBLE
                    child.findViewById<ImageView>(R.id.iv_tips).setOnClickListener(listener)
                } else {
                    child.findViewById<ImageView>(R.id.iv_tips).visibility = View.GONE
                }
            } else {
                // In the non-kiwibit layout the button carries both the tag and the label, and it
                // is the view that becomes clickable.
                ratioButtons.add(child.findViewById<Button>(R.id.btn_ratio).apply {
                    tag = index
                    text = ResolutionLevel.getShowTextByResolutionStr(mContext, ratio)
                })
                if (ratio == VideoResolution.VIDEO_SIZE_AUTO.value) {
                    child.findViewById<ImageView>(R.id.iv_tips).visibility = View.VISIBLE
                    child.findViewById<ImageView>(R.id.iv_tips).setOnClickListener(listener)
                } else {
                    child.findViewById<ImageView>(R.id.iv_tips).visibility = View.GONE
                }
            }
        }
    }


    override fun onClick(view: View?) {
        // Only the close icon has this popup as its listener, so any other id falls through
        // without action.
        if (view?.id == R.id.close) {
            dismiss()
            return
        }
    }

    /**
     * check is a zero-based position in the row list, and a value outside 0 until size leaves
     * every row unselected. Click listeners are replaced on each call, so calling it again after
     * canChangeResolution changes switches the rows between enabled and disabled.
     */
    fun setCheck(check: Int) {
        if (isKiwibit) {
            ratioItemViews.forEachIndexed { index, view ->
                view.findViewById<RelativeLayout>(R.id.radio_parent).apply {
                    val textView = view.findViewById<TextView>(R.id.btn_ratio)
                    val icon = view.findViewById<ImageView>(R.id.ratio_select)
                    if (check == index) {
                        setBackgroundResource(R.drawable.bg_corner_24_bg_222522)
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.primary));
                        icon.visibility = View.VISIBLE
                    } else {
                        background = null
                        textView.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_FEFEFE
                            )
                        );
                        icon.visibility = View.GONE
                    }

                    // Disabled rows stay clickable, but at 40% opacity, and a click shows a toast
                    // instead of reaching listener.
                    if (!canChangeResolution) {
                        alpha = 0.4f
                        setOnClickListener {
                            showDisabledToastAlt(this@RatioSelectPopupWindow)
                        }
                    } else {
                        alpha = 1f
                        setOnClickListener(listener)
                    }
                }
            }
        } else {
            // Follows the same rules as the kiwibit branch, but only the text colour marks the
            // selected button.
            ratioButtons.forEachIndexed { index, button ->
                if (check == index) {
                    button.setTextColor(ContextCompat.getColor(mContext, R.color.bnav_text_selected))
                } else {
                    button.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                }

                if (!canChangeResolution) {
                    button.alpha = 0.4f
                    button.setOnClickListener {
                        showDisabledToast(this@RatioSelectPopupWindow)
                    }
                } else {
                    button.alpha = 1f
                    button.setOnClickListener(listener)
                }
            }
        }

    }

    /**
     * Both helpers show the same short toast using the popup's context; the kiwibit rows call the
     * Alt variant.
     */
    companion object {
        @JvmStatic
        fun showDisabledToast(popupWindow: RatioSelectPopupWindow) {
            ToastUtils.showShort(
                popupWindow.mContext.getString(
                    R.string.live_view_high_frame_resolution_disable_toast,
                )
            )
        }

        @JvmStatic
        fun showDisabledToastAlt(popupWindow: RatioSelectPopupWindow) {
            ToastUtils.showShort(
                popupWindow.mContext.getString(
                    R.string.live_view_high_frame_resolution_disable_toast,
                )
            )
        }
    }
}
