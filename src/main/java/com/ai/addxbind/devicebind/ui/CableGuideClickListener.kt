/*
 * Handles taps on the cable guide screen by caseIndex. 0 forwards the clicked view to the guide
 * handler, 1 toggles the cable-connected checkbox, and any other index runs the next-step handler.
 */
package com.ai.addxbind.devicebind.ui

import android.view.View
import com.ai.addxbind.R
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * 线缆连接引导页面的点击监听，caseIndex 决定执行的操作
 */
class CableGuideClickListener(val activity: CableGuideActivity, val caseIndex: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        with (activity) {
            when (caseIndex) {
                0 -> {
                    CableGuideActivity.onCableGuideClick(this, v)
                }
                1 -> {
                    // Sets the checkbox to the opposite of its current state, so each tap flips
                    // it.
                    findViewById<MaterialCheckBox>(R.id.ensure_cable_connected_cb).isChecked =
                        !findViewById<MaterialCheckBox>(R.id.ensure_cable_connected_cb).isChecked
                }
                else -> {

                    CableGuideActivity.onNextClick(this)
                }
            }
        }
    }
}
