/*
 * Shows a settings screen for an assistant whose display name comes from a string resource and is
 * filled into the toolbar title and each label. A switch stores in AppPreferences whether the
 * assistant shows on the home page. A button fetches bot parameters and opens a web view
 * conversation. onCreate wires both controls to listener objects that call back into the companion
 * functions, then loads the stored switch state and sends an exposure event. The exposure and both
 * click events use the same page key.
 */
package com.ai.addxsettings.ui

import android.widget.CompoundButton
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.app.payment.PayOprationHelper
import com.a4x.payment.activity.AiBotHomeWebViewActivity
import com.ixlevan.track.PaymentTrack
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payTrack
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.util.applyNavigationBarsBottomAndSidePadding
import com.ai.addxsettings.R
import kotlinx.coroutines.launch
import taltelor.prefs.AppPreferences

class AiBotActivity : BaseToolBarActivity() {

    private lateinit var switchShowVico: SwitchCompat
    private lateinit var btnStartConversation: Button

    /**
     * The same page key is sent as spmB in this screen's exposure and click events.
     */
    override fun getPvSpmName(): String? = "chatbot_settings_page"

    /**
     * Page view parameters are the shared payment tracking fields, collected into a new empty map.
     */
    override fun getPvTrackParams(): Map<String, Any> = PaymentTrack.get().getPayCommon(mutableMapOf())

    override fun getToolBarTitle(): String {
        val vicoName = BaseCoreSwap.string(R.string.vico_assistant_name)
        return GlobalSwap.resConfig(R.string.ai_assistant_name).configWith(vicoName)
    }

    override fun getLayoutId2() = R.layout.activity_ai_bot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val vicoName = BaseCoreSwap.string(R.string.vico_assistant_name)

        // 初始化视图
        switchShowVico = findViewById(R.id.switch_show_vico)
        btnStartConversation = findViewById(R.id.btn_start_conversation)

        // 设置按钮文本
        btnStartConversation.text = GlobalSwap.resConfig(R.string.chat_with_assistant)
            .configWith(vicoName)
        findViewById<TextView>(R.id.tv_meet).text = GlobalSwap.resConfig(R.string.meet_assistant)
            .configWith(vicoName)
        // Unlike the other labels, this text appends the name twice and then calls build, instead
        // of using configWith.
        findViewById<TextView>(R.id.tv_meet_desc).text = GlobalSwap.resConfig(R.string.ai_assistant_descr)
            .append(vicoName)
            .append(vicoName)
            .build()
        findViewById<TextView>(R.id.tv_show).text = GlobalSwap.resConfig(R.string.show_assistant_on_homepage)
            .configWith(vicoName)
        findViewById<TextView>(R.id.tv_show_desc).text = GlobalSwap.resConfig(R.string.enable_assistant_on_home_descr)
            .configWith(vicoName)

        // 设置开关监听器
        switchShowVico.setOnCheckedChangeListener(ToolBarCheckListener(this, 0))

        // 设置开始对话按钮监听器
        btnStartConversation.setOnClickListener(DispatchClickListener(this, 1))

        // 加载当前设置
        AppPreferences.getInstance(this).showVicoOnHomepage.also {
            switchShowVico.isChecked = it
            LogUtils.d(TAG, "Loaded setting - Show Vico on Homepage: $it")
        }

        // The exposure event is sent once per onCreate, and current_state is read after the stored
        // value has been applied to the switch.
        payTrack(
            View(context),
            "spmB" to "chatbot_settings_page",
            "spmC" to "show_chatbot_on_home_page",
            "current_state" to if (switchShowVico.isChecked) "on" else "off",
        )

        myToolBar.setRightText("        ")
    }

    override fun initData() {
        super.initData()
        // findViewById returns null if the layout has no such view, and then no padding is
        // applied.
        val actionBar = findViewById<View>(R.id.ai_bot_bottom_action) ?: return
        applyNavigationBarsBottomAndSidePadding(actionBar)
    }

    companion object {
        /** The "show on home page" switch, through ToolBarCheckListener. */
        @JvmStatic
        fun onSwitchChanged(activity: AiBotActivity, button: CompoundButton, isChecked: Boolean) {
            LogUtils.d(activity.TAG, "Show Vico on Homepage: $isChecked")
            AppPreferences.getInstance(activity).showVicoOnHomepage = isChecked
            LogUtils.d(activity.TAG, "Saved setting - Show Vico on Homepage: $isChecked")
            // current_state is read from the switch, which already holds the new value when the
            // listener runs, so turning it on reports on.
            payClickTrack(
                View(activity.context),
                "spmB" to "chatbot_settings_page",
                "spmC" to "show_chatbot_on_home_page",
                "current_state" to if (activity.switchShowVico.isChecked) "on" else "off",
            )
        }

        /** The start-conversation button, through DispatchClickListener. */
        @JvmStatic
        fun onStartButtonClicked(activity: AiBotActivity) {
            LogUtils.d(activity.TAG, "Start conversation clicked")
            // The coroutine is tied to the activity's lifecycle and is cancelled when the activity
            // is destroyed.
            activity.lifecycleScope.launch {
                // 解析AI Bot参数并启动AI对话
                try {
                    val params = PayOprationHelper.parserAiBotParams(activity)
                    // A null result is only logged, and the user stays on this screen.
                    if (params != null) {
                        AiBotHomeWebViewActivity.start(activity, params)
                        LogUtils.d(activity.TAG, "Successfully started AI conversation")
                    } else {
                        LogUtils.e(activity.TAG, "Failed to load AI Bot parameters")
                    }
                } catch (e: Exception) {
                    LogUtils.e(activity.TAG, "Failed to start AI conversation: ${e.message}")
                }
            }
            // The click is tracked right after launch, without waiting for the parameters, so it
            // is recorded whether or not the conversation opens.
            payClickTrack(
                View(activity.context),
                "spmB" to "chatbot_settings_page",
                "spmC" to "start_chat_button",
            )
        }
    }
}
