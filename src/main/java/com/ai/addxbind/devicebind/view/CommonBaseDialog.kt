package com.ai.addxbind.devicebind.view

import android.app.Dialog
import android.content.Context
import com.ai.addxbind.R

/**
 * Plain prompt dialog of the Wi-Fi page: a title, a message and confirm/cancel texts, which the
 * caller fills and wires through findViewById (choose_wifi_title, _desc, _confirm, _cancel).
 */
class CommonBaseDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.choose_wifi_permission_dialog)
    }
}
