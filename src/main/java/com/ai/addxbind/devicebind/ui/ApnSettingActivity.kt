/*
 * Collects an APN, MCC and MNC for a SIM card on a toolbar screen, optionally prefilled from
 * values passed by the caller. startWithApn packs the four values into intent extras, and the lazy
 * fields read them back on first access. start passes no extras, so those fields fall back to 0
 * and empty strings. initListener attaches a text watcher to each input and a shared click
 * listener to the guide text and the next button, then fills the inputs only when the validity
 * flag equals 1.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.a4x.a4xlibrary.view.TaskRunner
import com.belvovia.common.utils.StringUtils
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity

class ApnSettingActivity : BaseBindToolBarActivity() {
    var isApnInputOk = false
    /**
     * Read once from the intent; it is 0 when the extra is absent, as after start, which leaves
     * the inputs empty.
     */
    private val apnValid by lazy {
        intent.getIntExtra("BIND_SIM4G_APN_V", 0)
    }
    private val apnName by lazy {
        intent.getStringExtra(
            "BIND_SIM4G_APN_NAME"
        ) ?: ""
    }
    private val mccName by lazy {
        intent.getStringExtra(
            "BIND_SIM4G_MCC_NAME"
        ) ?: ""
    }
    private val mncName by lazy {
        intent.getStringExtra(
            "BIND_SIM4G_MNC_NAME"
        ) ?: ""
    }

    var isMccInputOk = false
    var isMncInputOk = false

    override fun getToolBarTitle(): String {
        return getString(R.string.SIM_card_APN_setting_title)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, ApnSettingActivity::class.java)
            context.startActivity(intent)
        }

        fun startWithApn(context: Context, apnValid: Int, apn: String, mcc: String, mnc: String) {
            val intent = Intent()
            intent.putExtra("BIND_SIM4G_APN_V", apnValid)
            intent.putExtra("BIND_SIM4G_APN_NAME", apn)
            intent.putExtra("BIND_SIM4G_MCC_NAME", mcc)
            intent.putExtra("BIND_SIM4G_MNC_NAME", mnc)
            intent.setClass(context, ApnSettingActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new runner is created on each onCreate and handed to the chat helper together with the
        // toolbar and this screen's tag.
        val mGroup = TaskRunner(5)

        BindJumpUtils.setChatInfoIfNeed(
            myToolBar,
            "ApnSettingActivity",
            mGroup
        )
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_apn_setting
    }

    override fun initListener() {

        val str = StringUtils.getSingleSpanUnderline(
            getString(R.string.SIM_card_APN_setting_guide_msg2),
            getString(R.string.SIM_card_APN_setting_guide_learn_more),
            resources.getColor(R.color.color_35A2EA)
        )

        findViewById<TextView>(R.id.sim_card_apn_setting_guide_msg2).text = str
        // The guide text gets code 0 and the next button below gets code 1 from the same listener
        // class.
        findViewById<TextView>(R.id.sim_card_apn_setting_guide_msg2).setOnClickListener(
            ApnSettingClickListener(
                this,
                0
            )
        )

        // The watchers are added before the prefill below, so those setText calls pass through
        // them just like typed input.
        findViewById<EditText>(R.id.et_mcc).addTextChangedListener(
            ApnSettingTextWatcher(
                "MCC",
                this
            )
        )
        findViewById<EditText>(R.id.et_mnc).addTextChangedListener(
            ApnSettingTextWatcher(
                "MNC",
                this
            )
        )
        findViewById<EditText>(R.id.et_apn).addTextChangedListener(
            ApnSettingTextWatcher(
                "APN",
                this
            )
        )

        // Only a flag of exactly 1 prefills the inputs: startWithApn(ctx, 1, a, b, c) fills all
        // three fields, while any other flag leaves them blank even if strings were passed.
        if (apnValid == 1) {
            findViewById<EditText>(R.id.et_apn).setText(apnName)
            findViewById<EditText>(R.id.et_mcc).setText(mccName)
            findViewById<EditText>(R.id.et_mnc).setText(mncName)
        }

        findViewById<TextView>(R.id.tv_apn_next).setOnClickListener(
            ApnSettingClickListener(
                this,
                1
            )
        )
    }
}
