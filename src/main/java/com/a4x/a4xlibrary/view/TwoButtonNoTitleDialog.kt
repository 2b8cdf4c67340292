/*
 * Shows a message dialog with cancel and confirm buttons and no title. initView fills the lateinit
 * view fields, so every setter throws if called before it. Each setter returns the same dialog, so
 * calls can be chained.
 */
package com.a4x.a4xlibrary.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.a4x.a4xlibrary.R
import com.belvovia.common.ui.BaseDialog

class TwoButtonNoTitleDialog(context: Context) : BaseDialog(context) {

    private lateinit var tv_confirm: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_message: TextView
    private lateinit var ll_layout: LinearLayout

    override fun isFullDialog(): Boolean {
        return false
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_two_button_no_title
    }

    override fun initView() {
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_message = findViewById(R.id.tv_message)
        ll_layout = findViewById(R.id.ll_layout)
    }

    /**
     * No click handling is set here, so the buttons react only after the listener setters below
     * attach handlers.
     */
    override fun initListener() {
    }

    fun getLayout(): View {
        return ll_layout
    }

    fun setBtnCancelText(btnStr: String): TwoButtonNoTitleDialog {
        tv_cancel.text = btnStr
        return this
    }

    fun setBtnConfirmText(btnStr: String): TwoButtonNoTitleDialog {
        tv_confirm.text = btnStr
        return this
    }

    fun setMessage(msg: String): TwoButtonNoTitleDialog {
        tv_message.text = msg
        return this
    }

    fun setOnButtonCancelClickedListener(onClickListener: View.OnClickListener): TwoButtonNoTitleDialog {
        // DelegatingClickListener forwards every click unchanged for any kind, so 0 and 1 only
        // label cancel and confirm.
        tv_cancel.setOnClickListener(DelegatingClickListener(0, onClickListener))
        return this
    }

    fun setOnButtonConfirmClickedListener(onClickListener: View.OnClickListener): TwoButtonNoTitleDialog {
        tv_confirm.setOnClickListener(DelegatingClickListener(1, onClickListener))
        return this
    }

}
