/*
 * Shows one settings entry for familiar vehicles with its description, and opens CarMarkActivity
 * when the entry is tapped.
 */
package com.ai.addxsettings.ui.aiassistant

import android.content.Intent
import android.widget.TextView
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R

/**
 * The AI assistant page of the profile tab: its one feature, familiar vehicles, opens the vehicle
 * list.
 */
class AiAssistantActivity : BaseToolBarActivity() {

    override fun getLayoutId2(): Int = R.layout.activity_ai_assistant

    /**
     * The title string is formatted with the assistant name string as its argument.
     */
    override fun getToolBarTitle(): String = getString(R.string.ai_assistant_name, getString(R.string.vico_assistant_name))

    /**
     * Both the entry text and its click handler are set here, along with the description text.
     */
    override fun initListener() {
        findViewById<CommonSettingItemView>(R.id.car_mark).apply {
            setContentText(getString(R.string.familiar_vehicle))
            setOnClickListener { startActivity(Intent(this@AiAssistantActivity, CarMarkActivity::class.java)) }
        }
        findViewById<TextView>(R.id.car_mark_desc).text = getString(R.string.car_reid_describ)
    }
}
