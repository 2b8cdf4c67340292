package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity
import com.google.android.material.textfield.TextInputEditText

/**
 * Last page of the access-point bind: the user names the device; the next button stores the name
 * with the local AP device and goes back to the AP device list (NextClickListener case 1).
 */
class APSetDeviceNameActivity : BaseBindToolBarActivity() {

    override fun getLayoutId(): Int = R.layout.activity_ap_set_device_name

    override fun getToolBarTitle(): String = getString(R.string.bind_setup_namelocation_title)

    override fun initView() {
        super.initView()
        val name = BleWifiManager.INSTANCE.mBindItem?.wirelessDevice?.deviceInfo?.deviceName
        if (!name.isNullOrEmpty()) {
            findViewById<TextInputEditText>(R.id.et_device_name).setText(name)
        }
        findViewById<TextView>(R.id.tv_next).setOnClickListener(NextClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun start(context: Context, parentIntent: Intent?) {
            val intent = Intent(parentIntent ?: Intent())
            intent.setClass(context, APSetDeviceNameActivity::class.java)
            context.startActivity(intent)
        }
    }
}
