/*
 * Builds the remote shutter settings screen for a device whose serial number comes from the
 * launching intent. initView reads the device's modifiable attributes, keeps them by name in
 * modifiableMap and renders each current value, so it has to run before any click handler can find
 * an attribute. The switch and the two pickers send changes through
 * deviceConfigViewModel.updateAttributes. updateUIAfterAttributeChange then handles the loading
 * state and result, and on failure re-renders from the option saved in the view's tag. The test
 * button calls viewModel.testShutter behind a loading dialog.
 */
package com.ai.addxsettings.ui.wireless_shutter

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.response.DeviceAttributesResponse.Modifiable
import com.ai.addxbase.mvvm.handleStateError
import com.ai.addxsettings.R
import com.ai.addxsettings.databinding.ActivityWirelessShutterBinding
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.BaseDeviceConfigActivity
import com.ai.addxsettings.utils.DeviceAttributes

class WirelessShutterActivity : BaseDeviceConfigActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun shouldLoadDeviceConfigOnCreate(): Boolean = false

    private val mSN by lazy {
        // Falls back to an empty string when the extra is missing, so testShutter then receives an
        // empty serial number.
        this.intent.getStringExtra("DEVICE_SERIAL_NO") ?: ""
    }

    private lateinit var mBinding: ActivityWirelessShutterBinding

    private val viewModel: WirelessShutterViewModel by lazy {
        ViewModelUtils.get(WirelessShutterViewModel::class.java, this)
    }

    /**
     * Filled only by registerAttribute, keyed by attribute name; a repeated name replaces the
     * earlier entry.
     */
    private val modifiableMap = mutableMapOf<String, Modifiable>()

    override fun initToolBar() {
        super.initToolBar()
        myToolBar.setPaddingRelative(16, 16, true)
    }

    override fun getToolBarTitle(): String = resources.getString(R.string.Setting_Shutter_Remote_Title)

    override fun createContentView(): View {
        mBinding = ActivityWirelessShutterBinding.inflate(layoutInflater)
        return mBinding.root
    }
    override fun initData() {
        super.initData()
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }
    }

    override fun addListeners() {
        observeAttributeUpdate()

        // Every toggle sends the Boolean as the new value of shutterRemoteFeatureSwitch.
        mBinding.shutterSwitch.setOnCheckedChangeListener { _, value ->
            deviceConfigViewModel.updateAttributes(
                "shutterRemoteFeatureSwitch",
                value
            )
        }


        mBinding.shutterMode.setOnClickListener {
            // Returns null until initView has registered this attribute, in which case the click
            // does nothing.
            findModifiable("shutterMode")?.let {
                showOptionPicker(it){ index, _ ->
                    mBinding.shutterMode.tag = it.options?.get(index)
                    deviceConfigViewModel.updateAttributes(it.name, it.options?.get(index))
                }
            }
        }

        mBinding.burstShootingDuration.setOnClickListener {
            findModifiable("burstShootDuration")?.let {
                showOptionPicker(it){ index, _ ->
                    mBinding.burstShootingDuration.tag = it.options?.get(index)
                    deviceConfigViewModel.updateAttributes(it.name, it.options?.get(index))
                }
            }
        }

        mBinding.shutterTest.setOnClickListener {
            onTestShutterClick()
        }
    }

    private fun onTestShutterClick() {
        //show loading
        showLoadingDialog()
        // The callback dismisses the loading dialog before passing the result to handleStateError,
        // whatever the outcome.
        viewModel.testShutter(
            serialNumber = mSN,
        ) {
            dismissLoadingDialog()
            it.handleStateError()
        }
    }

    override fun initView() {
        // Renders the single-shot mode first so the screen has content before any attribute value
        // arrives; a missing key gives null, which updateModeUi ignores.
        val defaultShutterModeInfo = viewModel.shutterModeMap["SINGLE_SHOT"]
        updateModeUi(defaultShutterModeInfo)

        // A null attribute list registers nothing, and names not matched below are skipped.
        DeviceAttributes.INSTANCE.getModifiableAttributes()?.forEach { modifiable ->
            when (modifiable.name) {
                "burstShootDuration" -> registerAttribute(modifiable) {
                    // The cast throws ClassCastException if the value is not a String, and
                    // likewise for the Boolean cast below.
                    updateShootDuration(it as String)
                }

                "shutterRemoteFeatureSwitch" -> registerAttribute(
                    modifiable
                ) {
                    setBurstOptionsVisible(it as Boolean)
                }

                "shutterMode" -> registerAttribute(modifiable) {
                    val shutterModeInfo = viewModel.shutterModeMap[it]
                    updateModeUi(shutterModeInfo)
                }
            }
        }
    }

    override fun updateUi() {
        // DO NOTHING
    }

    override fun updateUIAfterAttributeChange(
        attributeName: String?, isLoading: Boolean, success: Boolean
    ) {
        // A null or unknown attribute name changes nothing.
        when (attributeName) {
            "shutterRemoteFeatureSwitch" -> {
                mBinding.shutterSwitch.setLoadingState(if (isLoading) 1 else 0)
                // On failure the burst options are re-synced with the switch's current checked
                // state.
                if(success) {
                    mBinding.shutterSwitch.reset()
                } else {
                    setBurstOptionsVisible(mBinding.shutterSwitch.isChecked)
                }
            }

            "shutterMode" -> {
                if(!success) {
                    mBinding.shutterMode.getTag()?.let {
                        viewModel.shutterModeMap[it as String]?.let {
                            shutterModeInfo -> updateModeUi(shutterModeInfo)
                        }
                    }
                }
                // Cleared after every result, success or failure.
                mBinding.shutterMode.setTag(null)
            }

            "burstShootDuration" -> {
                if(!success) {
                    mBinding.burstShootingDuration.getTag()?.let {
                        updateShootDuration(it as String)
                    }
                }
            }
        }
    }

    private fun updateShootDuration(duration: String) {
    }

    private fun updateModeUi(mod: WirelessShutterModeInfo?) {
        // A null mode info leaves the UI untouched; only the burst mode shows the duration row.
        mod?.let {
            when (it.mode) {
                ShutterMode.SINGLE_SHOT -> {
                    mBinding.shutterMode.setDescText(getString(it.modeName))
                    mBinding.shutterModeDesc.text = getString(it.modeDescription)
                    mBinding.burstShootingDuration.visibility = View.GONE
                }

                ShutterMode.BURST_SHOT -> {
                    mBinding.shutterMode.setDescText(getString(it.modeName))
                    mBinding.shutterModeDesc.text = getString(it.modeDescription)
                    mBinding.burstShootingDuration.visibility = View.VISIBLE
                    mBinding.burstShootingDuration.setDescText("5.0xxxxxs")
                }
            }
        }
    }

    // Shows or hides the mode description and the test button, and syncs the remote shutter switch.
    private fun setBurstOptionsVisible(isVisible: Boolean) {
        // True gives View.VISIBLE and false gives View.GONE, applied to both views.
        val targetVisibility = if(isVisible) View.VISIBLE else View.GONE
        listOf(mBinding.shutterModeDesc, mBinding.shutterTest).forEach {
            it.visibility = targetVisibility
        }
        mBinding.shutterSwitch.isChecked = isVisible
    }

    private fun registerAttribute(modifiable: Modifiable, function: (value: Any) -> Unit) {
        modifiableMap[modifiable.name] = modifiable
        // A null value skips the callback, but the attribute is still registered and can be
        // picked.
        modifiable.value?.let(function)
    }

    private fun findModifiable(name: String): Modifiable? {
        return modifiableMap[name]
    }

    private fun showOptionPicker(
        modifiable: Modifiable,
        itemClickListener: CommonBottomDialog.ItemClickListener
    ) {
        val displayValues = mutableListOf<String>()
        modifiable.options?.let { options ->
            for (op in options) {
                // Falls back to the raw option text when no label exists, e.g. an option 5 with no
                // mapping is shown as "5".
                var text = DeviceSettingHelper.getTextByOption(activity, modifiable.name, op.toString())
                if(text.isEmpty()) {
                    text = op.toString()
                }
                displayValues.add(text)
            }
        }
        // The selected value comes from getTextByOption for the current value, without the
        // raw-text fallback used for the list items.
        CommonBottomDialog.Builder(this).displayedValues(displayValues.toTypedArray()) // 字符串数组
            .selectedValue(
                DeviceSettingHelper.getTextByOption(
                    activity,
                    modifiable.name,
                    modifiable.value.toString()
                )
            ).itemClick(itemClickListener).show()
    }
}
