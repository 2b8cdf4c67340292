/*
 * Shows the devices found nearby as text rows in one container and reports the row that is chosen.
 * The Builder copies the caller's list into the dialog, onCreate inflates the layout and adds one
 * row per device, and addData appends devices that arrive later. Each row is wired to
 * DispatchClickListener with the dialog, its model and its index. onDeviceItemClick hands a choice
 * to the item listener and then dismisses the dialog.
 */
package com.ai.addxbind.devicebind.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.bind.dialog.DismissClickListener
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.a4x.payment.activity.DispatchClickListener

/**
 * Dialog listing the devices found nearby; tapping one hands it to the item listener and closes
 * the dialog.
 */
class BindFindDeviceDialog private constructor(
    context: Context,
    private val devices: MutableList<BindDeviceModel>,
    private val listener: OnItemClickListener?
) : Dialog(context) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: BindDeviceModel)
    }

    class Builder(private val context: Context) {
        private var data: List<BindDeviceModel> = emptyList()
        private var listener: OnItemClickListener? = null

        /**
         * Copies the list, so later changes to the caller's list don't reach the dialog.
         */
        fun setData(list: List<BindDeviceModel>): Builder = apply { data = ArrayList(list) }

        fun itemClick(l: OnItemClickListener): Builder = apply { listener = l }

        /**
         * Copies again, so each built dialog gets its own mutable list for addData. Without
         * setData the dialog opens with no rows.
         */
        fun build(): BindFindDeviceDialog = BindFindDeviceDialog(context, ArrayList(data), listener)

        fun show(): BindFindDeviceDialog = build().also { it.show() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bind_find_device_view)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<View>(R.id.iv_close)?.setOnClickListener(DismissClickListener(this, 0))
        devices.forEachIndexed { index, model -> addRow(index, model) }
    }

    /** Adds a device found after the dialog was built; a row appears at once if it is showing. */
    fun addData(model: BindDeviceModel) {
        devices.add(model)
        // Before onCreate the container isn't there yet, so the device is only stored and
        // onCreate's loop draws it later. After onCreate its row goes in at the last index, for
        // example 2 for a third device.
        if (findViewById<LinearLayout>(R.id.device_list_container) != null) addRow(devices.size - 1, model)
    }

    private fun addRow(index: Int, model: BindDeviceModel) {
        val container = findViewById<LinearLayout>(R.id.device_list_container)
        run {
            val row = TextView(context)
            row.text = model.deviceName.ifEmpty { model.deviceUserSn }
            row.gravity = Gravity.CENTER_VERTICAL
            // 48 dp converted to pixels, for example 96 at density 2.0.
            row.minHeight = (48 * context.resources.displayMetrics.density).toInt()
            row.setTextColor(0xFF222222.toInt())
            row.setOnClickListener(DispatchClickListener(this, model, index, 6))
            container.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        @JvmStatic
        fun onDeviceItemClick(dialog: BindFindDeviceDialog, position: Int, model: BindDeviceModel) {
            // A null listener still dismisses the dialog.
            dialog.listener?.onItemClick(position, model)
            dialog.dismiss()
        }
    }
}
