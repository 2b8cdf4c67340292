package com.ai.addxsettings.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.ai.addxsettings.R

/**
 * Offers a firmware update: new version, download size and release notes, with an update button.
 * A forced update cannot be dismissed without updating.
 */
class FirewareUpdateDialog(context: Context) : Dialog(context) {

    private var updateClickListener: View.OnClickListener? = null

    init {
        setContentView(R.layout.dialog_fireware_update)
        findViewById<View>(R.id.btn_update)?.setOnClickListener { v -> updateClickListener?.onClick(v) }
    }

    fun setOnUpdateClickListener(listener: View.OnClickListener?) {
        updateClickListener = listener
    }

    fun setDialog(version: String?, size: String?, notes: String?, force: Boolean) {
        findViewById<TextView>(R.id.tv_fireware_version_name)?.text = version ?: ""
        findViewById<TextView>(R.id.tv_fireware_size)?.text = size ?: ""
        findViewById<TextView>(R.id.tv_fireware_description)?.text = notes ?: ""
        setCancelable(!force)
        setCanceledOnTouchOutside(!force)
    }
}
