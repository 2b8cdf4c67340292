/*
 * Base screen for device settings. It reads the device from the launching intent, takes its config
 * from a local cache and leaves drawing to subclasses through updateUi. Three overridable flags
 * decide what onCreate does: redraw at once from the cache, fetch the remote config and redraw on
 * success, or request device attributes. While the screen is started, the device is kept awake
 * under this screen's tag, and it is put back to sleep on stop. Subclasses that call
 * observeAttributeUpdate receive attribute changes through updateUIAfterAttributeChange.
 */
package com.ai.addxsettings.ui

import android.os.Bundle
import android.view.View
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceConfigBean
import com.ai.addxbase.DeviceConfigHelper
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.KeepAliveViewModel
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.applyNavigationBarsBottomPadding
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceOptionHelper
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.ai.settingcore.DeviceSettingCore
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.cytavel.kace.AndroidExtensionsBase

abstract class BaseDeviceConfigActivity : BaseToolBarActivity(), AndroidExtensions {

    /**
     * Assigned in initStatusBar from the intent. Being lateinit, any read before that throws, so
     * onCreate's hooks and the lazy helpers depend on it being set first.
     */
    open lateinit var device: DeviceBean

    open lateinit var config: DeviceConfigBean

    open val deviceConfigViewModel by lazy {
        ViewModelUtils.get(DeviceConfigViewModel::class.java, this)
    }
    private val keepAliveViewModel by lazy {
        ViewModelUtils.get(KeepAliveViewModel::class.java, this)
    }
    /**
     * Built on first access with whatever device holds at that moment, so it must not be touched
     * before device is assigned.
     */
    open val deviceSettingHelper by lazy {
        DeviceOptionHelper(device, this, deviceConfigViewModel)
    }
    // 是否进入页面时加载配置，不同设备实现不同
    open fun shouldLoadDeviceConfigOnCreate(): Boolean {
        return true
    }

    // 添加是否在 onCreate 时更新 UI 的控制方法
    open fun shouldUpdateUiOnCreate(): Boolean {
        return true
    }

    // 添加是否在 onCreate 时加载设备属性的控制方法
    open fun shouldLoadDeviceAttributeOnCreate(): Boolean {
        return false
    }
    // 是否配网模式
    var apConn = false

    // 远程配置获取是否成功
    var loadComplete = false

    /**
     * A device without a serial number gets a fresh default config instead of a cache lookup.
     */
    fun getCacheConfig(): DeviceConfigBean {
        return if (device.serialNumber == null) {
            DeviceConfigBean()
        } else {
            DeviceConfigHelper.getCacheConfig(device.serialNumber ?: "")
        }
    }

    abstract fun updateUi()

    private val viewCache = AndroidExtensionsImpl()

    /**
     * Final so every subclass lookup goes through the one viewCache instance.
     */
    final override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return viewCache.findViewByIdCached(owner, id, viewClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This draws from the cached config first, so something is shown while any remote fetch
        // below is still running.
        if (shouldUpdateUiOnCreate()) {
            updateUi()
        }
        // 是否进入页面时加载配置，不同设备实现不同
        if (shouldLoadDeviceConfigOnCreate()) {
            loadDeviceConfigAndUpdateUI()
        }

        if (shouldLoadDeviceAttributeOnCreate()) {
            // 请求设备属性以刷新UI
            showLoadingDialog()
            // The loading dialog opened just above stays up until something dismisses it. An empty
            // serial is sent when the device has none.
            DeviceSettingCore.getInstance()
                .getDeviceAttributes(device.serialNumber ?: "", DeviceAttributesCallback(this))

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any loading dialog still open from a request that had not finished.
        dismissLoadingDialog()
    }

    override fun onStart() {
        super.onStart()
        // keepAliveForSetting here and sleepDevice in onStop use the same tag, so the device is
        // held awake only between start and stop.
        keepAliveViewModel.keepAliveForSetting(tag, device)
    }

    override fun onStop() {
        keepAliveViewModel.sleepDevice(tag, device)
        deviceConfigViewModel.onCleared()
        super.onStop()
    }

    protected override fun getLayoutId2(): Int {
        return R.layout.activity_device_base_info
    }

    protected override fun initStatusBar(savedInstanceState: Bundle?) {
        super.initStatusBar(savedInstanceState)
        // Falls back to an empty DeviceBean when the extra is missing, so device is always
        // assigned after this line.
        device = intent.getSerializableExtra("DEVICE_BEAN") as DeviceBean? ?: DeviceBean()
        config = getCacheConfig()
    }

    override fun initData() {
        super.initData()
        
        // 为主要内容容器添加边界到边界显示的支持
        val view = findViewById<View>(R.id.device_config_content_scroll) ?: return
        applyNavigationBarsBottomPadding(view)
    }

    /**
     * The loading dialog is shown before the fetch, so the observer's result branches can dismiss
     * it.
     */
    open fun loadDeviceConfigAndUpdateUI() {
        showLoadingDialog()
        deviceConfigViewModel.fetchDeviceConfig(tag, device.serialNumber ?: "")
        deviceConfigViewModel.fetchConfigLiveData.observe(this) { pair ->
            when (pair.second ?: RxViewModel.State.ERROR) {
                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> dismissLoadingDialog()
                RxViewModel.State.SUCCESS -> {
                    dismissLoadingDialog()
                    // 更新配置
                    config = getCacheConfig()
                    // 更新UI
                    updateUi()
                }
                else -> {}
            }
        }
    }

    // 观察属性更新状态并刷新页面UI
    open fun observeAttributeUpdate () {
        deviceConfigViewModel.updateAttributesData.observe(this) { stringStatePair ->
            val status = stringStatePair.second
            val attr = stringStatePair.first
            // A null status counts as ERROR. For example, LOADING gives (attr, true, false), a
            // failure shows a toast and gives (attr, false, true), and success gives (attr, false,
            // false).
            when (status ?: RxViewModel.State.ERROR) {
                RxViewModel.State.LOADING -> updateUIAfterAttributeChange(attr, true)
                RxViewModel.State.NET_ERROR, RxViewModel.State.ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                    updateUIAfterAttributeChange(attr, false, true)
                }
                RxViewModel.State.SUCCESS -> updateUIAfterAttributeChange(attr, false, false)
                else -> {}
            }
        }
    }

    fun statisticValue(title: String?, value: String?) {
    }

    fun statisticSwitch(title: String?, isOpen: Boolean) {
    }

    // 子类可重写以在属性更新完成后刷新 UI
    open fun updateUIAfterAttributeChange(attribute: String?, loading: Boolean = false, error: Boolean = false) {
        // 子类实现
    }
}
