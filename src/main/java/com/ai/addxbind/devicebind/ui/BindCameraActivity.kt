package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindHelper
import com.ai.addxbind.devicebind.viewmodel.BaseSearchAnimActivity

/**
 * Finds the device being set up: searches nearby over Bluetooth and the wire; a found device opens
 * the bind flow from the find-device dialog, and "can't find it" goes on without a found device.
 */
class BindCameraActivity : BaseSearchAnimActivity() {

    override fun getLayoutId(): Int = R.layout.activity_add_device_2

    override fun getToolBarTitle(): String = getString(R.string.bind_device_setup_title)

    override fun getSpmB(): String = "bind_find_device_page"

    override fun initView() {
        super.initView()
        initViewModel()
        setupSearchAnimation(R.id.scene_2_root, findViewById(R.id.searching_anim))
        findViewById<View>(R.id.bottom_text).setOnClickListener {
            BindHelper.startCableWireChoosePage(this, intent, hasDevice = false)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, parentIntent: Intent?) {
            val intent = Intent(parentIntent ?: Intent())
            intent.setClass(context, BindCameraActivity::class.java)
            context.startActivity(intent)
        }
    }
}
