/*
 * Gate before the wired bind step. The next button does nothing until the cable checkbox is
 * ticked. It then forwards a copy of this page's intent, extras included, to the device wait page
 * when a device was found earlier, and to the QR code page otherwise. That choice comes from the
 * hasDevice extra written by start.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.viewmodel.BaseSearchAnimActivity
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * Asks the user to plug the camera into the router; once confirmed, the wired bind goes on:
 * to the wait for the device found earlier, or to the QR code for a device not yet found.
 */
class CableGuideActivity : BaseSearchAnimActivity() {

    /**
     * Read from the intent on each access; false when the page was started without the extra.
     */
    private val hasDevice: Boolean
        get() = intent.getBooleanExtra(EXTRA_HAS_DEVICE, false)

    override fun getLayoutId(): Int = R.layout.fragment_cable_guide

    override fun getToolBarTitle(): String = getString(R.string.bind_device_setup_title)

    override fun initView() {
        super.initView()
        findViewById<View>(R.id.check_cable)?.setOnClickListener(CableGuideClickListener(this, 0))
        findViewById<View>(R.id.cable_title_root)?.setOnClickListener(CableGuideClickListener(this, 1))
        findViewById<TextView>(R.id.tv_next).setOnClickListener(CableGuideClickListener(this, 2))
        findViewById<MaterialCheckBox>(R.id.ensure_cable_connected_cb)
            .setOnCheckedChangeListener(SearchAnimCheckedListener(this, 2))
        // Starts unselected, matching the unchecked box.
        findViewById<TextView>(R.id.tv_next).isSelected = false
    }

    companion object {
        private const val EXTRA_HAS_DEVICE = "CABLE_GUIDE_HAS_DEVICE"
        private const val EXTRA_FIND_DEVICE_BUBBLE = "ENABLE_FIND_DEVICE_BUBBLE"

        @JvmStatic
        fun start(context: Context, hasDevice: Boolean, parentIntent: Intent?, enableFindDeviceBubble: Boolean = false) {
            // Copies the parent intent so extras from earlier bind pages travel on, then adds this
            // page's two flags.
            val intent = Intent(parentIntent ?: Intent())
            intent.setClass(context, CableGuideActivity::class.java)
            intent.putExtra(EXTRA_HAS_DEVICE, hasDevice)
            intent.putExtra(EXTRA_FIND_DEVICE_BUBBLE, enableFindDeviceBubble)
            context.startActivity(intent)
        }

        /** The help link of the guide: the bind course pages. */
        @JvmStatic
        fun onCableGuideClick(activity: CableGuideActivity, view: View?) {
            activity.startActivity(Intent(activity, BindDeviceCourseActivity::class.java))
        }

        @JvmStatic
        fun onNextClick(activity: CableGuideActivity) {
            // The checkbox, not the button's selected look, decides whether next proceeds.
            if (!activity.findViewById<MaterialCheckBox>(R.id.ensure_cable_connected_cb).isChecked) return
            // Copied, so the next page gets this page's extras, including the hasDevice flag.
            val next = Intent(activity.intent)
            if (activity.hasDevice) {
                BindCameraNextActivity.start(activity, next, "cable_guide")
            } else {
                AddDeviceQRCodeActivity.start(activity, next)
            }
        }
    }
}
