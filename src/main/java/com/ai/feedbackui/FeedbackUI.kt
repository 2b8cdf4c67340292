/*
 * Opens the feedback screens and can add a contact-us row to a layout. Each navigation method
 * builds an explicit Intent and puts the caller's source under "FROM" and the Question under
 * "SELECTTION_QUESTION". When given, it also adds a device serial under "USERSN" or a device list
 * under "DEVICE_BEAN_LIST", then starts the activity from the passed context. The companion object
 * creates one shared instance on first use.
 */
package com.ai.feedbackui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a4x.a4xlibrary.ui.ActionClickListener
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.DeviceManager
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.feedbackcore.Question
import com.ai.feedbackui.ui.FeedbackActivity
import com.ai.feedbackui.ui.SelectionDeviceActivity

class FeedbackUI {
    fun attachContactUsService(view: ViewGroup?, from: String) {
        // Does nothing when the KIWIBIT check fails or when the view or its context is null.
        if (AppFuntionHelper.isKIWIBIT()) {
            view?.context?.let {
                LayoutInflater.from(it).inflate(R.layout.item_feedback_service, view, true).setOnClickListener(
                    ActionClickListener(from, it, this)
                )
            }
        }
    }

    fun openFeedbackPage(c: Activity, source: String, question: Question, uSerSn: String?) {
        val intent = Intent(c, FeedbackActivity::class.java)
        intent.putExtra("FROM", source)
        intent.putExtra("SELECTTION_QUESTION", question)
        // A null or empty serial is left out, so the activity gets no USERSN extra at all.
        if (!uSerSn.isNullOrEmpty()) intent.putExtra("USERSN", uSerSn)
        c.startActivity(intent)
    }

    fun toFeedbackActivity(context: Context, deviceSn: String?, question: Question? = null, source: String) {
        Intent(context, FeedbackActivity::class.java).also {
            if (!deviceSn.isNullOrEmpty()) {
                it.putExtra("USERSN", deviceSn)
            }
            it.putExtra("FROM", source)
            it.putExtra("SELECTTION_QUESTION", question)
            context.startActivity(it)
        }
    }

    /**
     * 进入选择设备页面
     */
    fun toFeedbackSelectDevice(
        context: Context,
        dataSourceBeanList: ArrayList<DeviceBean>,
        question: Question,
    ) {

        Intent(context, SelectionDeviceActivity::class.java).apply {
            // An empty list is not added, so the selection screen gets no DEVICE_BEAN_LIST extra.
            if (dataSourceBeanList.isNotEmpty()) putExtra("DEVICE_BEAN_LIST", dataSourceBeanList)
            putExtra("SELECTTION_QUESTION", question)
            context.startActivity(this)
            LogUtils.d("FeedbackUI", "toFeedbackSelectDevice")
        }
    }

    fun toQuestionScanOrSelectDeviceActivity(context: Context, checkPosition: Question, userSn: String? = null,) {
        // The cast only works if DeviceManager returns an ArrayList.
        toFeedbackSelectDevice(context, DeviceManager.getInstance().all as ArrayList<DeviceBean>, checkPosition)
    }

    companion object {
        /**
         * The SYNCHRONIZED lazy builds one FeedbackUI the first time it is read, even with callers
         * on several threads.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FeedbackUI() }

        /**
         * Java code reads it as the static method FeedbackUI.instance().
         */
        @JvmStatic
        @get:JvmName("instance")
        val instance: FeedbackUI by instanceLazy

        /** The same instance, for callers that ask for it by getInstance(). */
        @JvmStatic
        fun getInstance(): FeedbackUI = instance
    }
}
