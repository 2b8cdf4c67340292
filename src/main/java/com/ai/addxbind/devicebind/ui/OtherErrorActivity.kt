package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity
import com.ai.feedbackcore.Question
import com.ai.feedbackui.FeedbackUI

/**
 * The device does not power up and no serial number was scanned: tells the user to check the
 * power, and offers help (feedback on binding) or going back.
 */
class OtherErrorActivity : BaseBindToolBarActivity() {

    override fun getLayoutId(): Int = R.layout.activity_other_error

    override fun getToolBarTitle(): String = ""

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.can_not_find_qr).setOnClickListener(OtherErrorClickListener(this, 0))
        findViewById<TextView>(R.id.tv_next).setOnClickListener(OtherErrorClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun start(context: Context, parentIntent: Intent?) {
            val intent = Intent(parentIntent ?: Intent())
            intent.setClass(context, OtherErrorActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onHelpClick(activity: OtherErrorActivity) {
            FeedbackUI.getInstance().toQuestionScanOrSelectDeviceActivity(activity, Question.BINDING, "BIND")
        }

        @JvmStatic
        fun onBackClick(activity: OtherErrorActivity) {
            activity.finish()
        }
    }
}
