/*
 * Shows a full-screen dialog whose content frame hosts a CarMarkCard built from a list of
 * CarReIdBean entries and wired to a listener supplied by the caller. The init block builds and
 * fills the card, then adds it to the dl_content frame of the dialog_carmark_cardlist layout.
 * initView turns off child and padding clipping on the frame's ancestors so the card can draw
 * beyond their bounds. applyWindowStyle stretches the window to fill its parent and gives it a
 * transparent background.
 */
package com.ai.addxsettings.ui.aiassistant

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout

import com.belvovia.common.ui.BaseDialog
import com.belvovia.common.utils.DrawableUtils
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.CarReIdBean
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.aiassistant.view.CarMarkCard

class CarMarkCardDialog(context: Context, list: ArrayList<CarReIdBean>, listener: CarMarkCard.CardActionListener) : BaseDialog(context) {

    var mCarMarkCard:CarMarkCard? = null

    init {
        mCarMarkCard = CarMarkCard(context).apply {
            setListener(listener)
        }
        mCarMarkCard?.setData(list)
        mCarMarkCard?.initView()
        (findViewById<FrameLayout>(R.id.dl_content) as FrameLayout).addView(mCarMarkCard)
    }


    override fun getLayoutRes(): Int {
       return R.layout.dialog_carmark_cardlist
    }

    override fun initView() {
        val decorView = findViewById<FrameLayout>(R.id.dl_content)
        var parent = decorView.parent
        // Walks up at most ten ancestors, starting at the frame's direct parent, and turns off
        // clipping on each ViewGroup it meets. It stops once the window's decor view has been
        // handled, so the decor view itself also has clipping turned off.
        for(i in 0..9){
            if(parent is ViewGroup){
                LogUtils.d("d","setClipChildren------is ViewGroup--" + i)
                (parent as ViewGroup).setClipChildren(false)
                (parent as ViewGroup).setClipToPadding(false)
            } else {
                LogUtils.d("d","setClipChildren----not is ViewGroup---" + i)
            }
            if(parent == window?.decorView){
                LogUtils.d("d","setClipChildren------decorView--" + i)
                break
            }else{
                parent = parent.parent
            }
        }
    }


    override fun initListener() {}

    override fun isFullDialog(): Boolean {
        return true
    }

    override fun applyWindowStyle() {
        if (!isFullDialog()) {
            window?.setBackgroundDrawable(
                DrawableUtils.getRectGraientDrawble(
                    0,
                    0,
                    Color.WHITE,
                    DensityUtils.dp2px(8f)
                )
            )
            return
        }
        // In the full-screen branch, the method returns quietly when there is no window. Otherwise
        // it clears the decor view's padding and the window margins and sets MATCH_PARENT in both
        // directions, so the dialog covers the whole screen.
        window?:return
        val window = this.window!!
        window.decorView.setPaddingRelative(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.horizontalMargin = 0f
        attributes.verticalMargin = 0f
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.decorView.background=DrawableUtils.getRectGraientDrawble(
            0,
            0,
            Color.TRANSPARENT,
            DensityUtils.dp2px(8f)
        )
        // The edited attributes take effect only when they are assigned back to the window.
        window.attributes = attributes
    }
}
