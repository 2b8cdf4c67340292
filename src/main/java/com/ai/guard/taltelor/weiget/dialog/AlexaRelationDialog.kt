/*
 * Shows a non-fullscreen dialog whose title and description depend on the stored assistant
 * preference. Taps on its close and help views are forwarded to a single
 * DialogInterface.OnClickListener. initListener dereferences closeButton and helpView with !!, so
 * it relies on initView having assigned them first.
 */
package com.ai.guard.taltelor.weiget.dialog

import taltelor.prefs.AppPreferences
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belvovia.common.ui.BaseDialog
import com.ai.addxbase.GlobalSwap
import com.ai.guard.taltelor.R

class AlexaRelationDialog(context: Context) : BaseDialog(context), View.OnClickListener {
    private var closeButton: ImageView? = null
    private var helpView: TextView? = null
    /**
     * Set through setOnClickListener. While it is null, taps on close and help do nothing.
     */
    private var clickListener: DialogInterface.OnClickListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.alexa_relation_dialog
    }

    override fun initListener() {
        closeButton!!.setOnClickListener(this)
        helpView!!.setOnClickListener(this)
    }

    override fun initView() {
        // Back presses and outside taps do not dismiss this dialog.
        setCancelable(false)
        closeButton = findViewById(R.id.close)
        helpView = findViewById(R.id.help)
        Log.i(
            "AlexaRelationDialog",
            AppPreferences.getInstance(context).appAlexaNotification
        )
        // Both views are cast directly, so the layout must contain these ids as TextViews.
        val mTitleText = GlobalSwap.id(R.id.choose_wifi_title, this) as TextView
        val mDescView = GlobalSwap.id(R.id.choose_wifi_desc, this) as TextView
        // Show Alexa texts for the Amazon assistant, Google Assistant texts otherwise
        if (AppPreferences.getInstance(context).appAlexaNotification == "amazon") {
            mTitleText.setText(R.string.about_str_inter)
            mDescView.setText(R.string.account_alexa_tips)
        } else {
            mTitleText.setText(R.string.google_assistant)
            mDescView.setText(R.string.account_google_tips)
        }
    }



    override fun onClick(v: View) {
        if (clickListener != null) {
            // The tapped view's id is passed as the "which" argument. The listener tells close
            // from help by comparing it with R.id.close or R.id.help.
            clickListener!!.onClick(this, v.id)
        }
    }

    fun setOnClickListener(clickListener: DialogInterface.OnClickListener?) {
        this.clickListener = clickListener
    }

    override fun isFullDialog(): Boolean {
        return false
    }
}
