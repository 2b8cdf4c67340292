/*
 * Lists the voice-prompt languages found in the cached modifiable attributes, checks the device's
 * current one, and sends the checked one back through the device config view model. Codes are
 * spelled one way for the adapter, as locale languages, and another way for the device, so two
 * small maps convert between them in each direction. handleLanguageClick reads the adapter's
 * checked item, and onLanguageStateChanged turns the update's state into a loading dialog, a
 * toast, or closing the page with RESULT_OK.
 */
package com.ai.addxsettings.ui

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R
import com.ai.addxsettings.adapter.LanguageAdapter
import com.ai.addxsettings.utils.DeviceAttributes
import android.view.View

/**
 * Chooses the language of the device's voice prompts among those the device supports
 * ("voiceLanguage" options); confirm sends the choice and closes the page.
 */
class DeviceLanguageSettingActivity : BaseDeviceConfigActivity() {

    /**
     * Kept so handleLanguageClick can reach the checked item; it stays null until updateUi has
     * run, and the click then does nothing.
     */
    private var adapter: LanguageAdapter? = null

    override fun getToolBarTitle(): String = GlobalSwap.resConfig(R.string.device_language).config()

    override fun getLayoutId2(): Int = R.layout.activity_device_language_setting

    override fun shouldLoadDeviceConfigOnCreate(): Boolean = false

    override fun initData() {
        super.initData()
        findViewById<View>(R.id.tv_save)?.setOnClickListener(DispatchClickListener(this, 3))
        deviceConfigViewModel.updateAttributesData.observe(this, ActivityObserver(this, 1))
    }

    override fun updateUi() {
        // When no "voiceLanguage" attribute is cached, both modifiable and languages are null and
        // the adapter is built with no list.
        val modifiable = DeviceAttributes.INSTANCE.getModifiableAttributes()?.find { it.name == VOICE_LANGUAGE }
        val languages = modifiable?.options?.map { it.toString() }?.toMutableList()
        val adapter = LanguageAdapter(R.layout.item_device_language, languages)
        // The device's value is turned into a locale code before checking, so a device value "ge"
        // checks the row for "de".
        modifiable?.value?.let { adapter.setCheckPositionByLaunguage(toLocaleLanguage(it.toString())) }
        this.adapter = adapter
        findViewById<RecyclerView>(R.id.rv_languages)?.apply {
            layoutManager = LinearLayoutManager(this@DeviceLanguageSettingActivity)
            this.adapter = adapter
        }
    }

    companion object {
        private const val VOICE_LANGUAGE = "voiceLanguage"

        // The device names Chinese "cn" and German "ge"; locales name them "zh" and "de".
        private fun toLocaleLanguage(code: String) = when (code) {
            "cn" -> "zh"
            "ge" -> "de"
            else -> code
        }

        /**
         * The reverse of toLocaleLanguage: "zh" becomes "cn", "de" becomes "ge", and any other
         * code such as "en" is sent as it is.
         */
        private fun toDeviceLanguage(language: String) = when (language) {
            "zh" -> "cn"
            "de" -> "ge"
            else -> language
        }

        /** Sends the checked language to the device. */
        @JvmStatic
        fun handleLanguageClick(activity: DeviceLanguageSettingActivity) {
            // Nothing is sent when no adapter exists yet or no row is checked.
            val item = activity.adapter?.getmCheckItem() ?: return
            // The locale's language is lowercased first, so a checked Chinese locale is sent as
            // "cn".
            activity.deviceConfigViewModel.updateAttributes(VOICE_LANGUAGE, toDeviceLanguage(item.locale.language.lowercase()))
        }

        @JvmStatic
        fun onLanguageStateChanged(activity: DeviceLanguageSettingActivity, pair: Pair<String?, RxViewModel.State>) {
            // LOADING shows the dialog. SUCCESS closes the page with RESULT_OK. Both error states
            // keep the page open with a retry toast. Any other state is ignored.
            when (pair.second) {
                RxViewModel.State.LOADING -> activity.showLoadingDialog()
                RxViewModel.State.SUCCESS -> {
                    activity.dismissLoadingDialog()
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    activity.dismissLoadingDialog()
                    ToastUtils.showShort(R.string.open_fail_retry)
                }
                else -> {}
            }
        }
    }
}
