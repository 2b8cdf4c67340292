/*
 * Wraps one or two WheelViews under a title and forwards cancel, confirm and first-wheel
 * selections to one PickerListener. The lists given to setFirstList and setSecondList are kept, so
 * confirm can tell a wheel without items from a wheel at index 0. The companion functions take the
 * picker as a parameter and only call its listener. Nothing is reported while no listener is set.
 */
package com.ai.addxsettings.view.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.picker.PickerClickListener
import com.ai.addxsettings.R
import com.ai.guard.taltelor.CallbackDispatcher

/**
 * A titled picker with one or two wheels (R.id.first, R.id.second) and cancel / confirm buttons.
 * Confirm reports the selected index of each wheel (null for a wheel without items).
 */
class PickerView<T>(context: Context) : LinearLayout(context) {

    interface PickerListener {
        fun onFirstListSelectedListener(value: Int)
        fun onCancelClick()
        /**
         * The two values are the selected indexes of the first and second wheel, not parsed items,
         * whatever the parameter names say.
         */
        fun onConfirmClick(hour: Int?, minute: Int?)
    }

    private var listener: PickerListener? = null
    /**
     * Only used to test emptiness. An empty list still leaves its wheel at value 0.
     */
    private var firstList: List<T> = emptyList()
    private var secondList: List<T> = emptyList()
    private val first: WheelView
    private val second: WheelView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.item_picker_view, this, true)
        // The layout must contain both wheels, or construction fails on !!.
        first = findViewById<WheelView>(R.id.first)!!
        second = findViewById<WheelView>(R.id.second)!!
        first.setOnItemSelectedListener(CallbackDispatcher(this, PICKER_SELECTED))
        findViewById<View>(R.id.tv_cancel)?.setOnClickListener(PickerClickListener(this, 0))
        findViewById<View>(R.id.tv_confirm)?.setOnClickListener(PickerClickListener(this, 1))
    }

    fun setTitle(resId: Int) {
        findViewById<TextView>(R.id.tv_title)?.setText(resId)
    }

    fun setFirstList(list: List<T>, selected: Int) {
        firstList = list
        // Items are shown through toString(), and selected is clamped by WheelView.setItems.
        first.setItems(list.map { it.toString() }, selected)
    }

    fun setSecondList(list: List<T>, selected: Int) {
        secondList = list
        // The second wheel is made visible only once it gets items.
        second.visibility = View.VISIBLE
        second.setItems(list.map { it.toString() }, selected)
    }

    fun setConfirmListener(listener: PickerListener?) {
        this.listener = listener
    }

    companion object {
        const val PICKER_SELECTED = 0

        @JvmStatic
        fun cancel(picker: PickerView<*>) {
            picker.listener?.onCancelClick()
        }

        @JvmStatic
        fun confirm(picker: PickerView<*>) {
            // With only the first list set to three items and the wheel at index 2, this reports
            // (2, null). An empty list gives null rather than the 0 its wheel would return.
            picker.listener?.onConfirmClick(
                if (picker.firstList.isEmpty()) null else picker.first.getCurrentItem(),
                if (picker.secondList.isEmpty()) null else picker.second.getCurrentItem()
            )
        }

        @JvmStatic
        fun onWheelItemSelected(picker: PickerView<*>, index: Int) {
            picker.listener?.onFirstListSelectedListener(index)
        }
    }
}
