package com.ai.guard.taltelor.modules.home

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.a4x.payment.modes.ModesFeatureView
import com.a4x.ixlevan.feature.SceneModesManager
import com.ixlevan.track.payClickTrack
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceCategory
import com.ai.addx.model.HomeLocationBean
import com.ai.addxbase.FlutterAcitity
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.viewmodel.AccountViewModel
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class CameraFragment : BaseFragment(),
    BaseQuickAdapter.OnItemChildClickListener,
    NetStateChangeHelper.NetStateListener,
    CameraTextContract.CameraTextListener {
    private var autoPlayScrollListener: RecyclerView.OnScrollListener? = null
    private var homeLocations: java.util.ArrayList<HomeLocationBean>? = null
    private var titlePopupWindow: TitlePopupWindowWarpper<HomeLocationItem>? = null
    var homeLocation: HomeLocationBean? = null

    private var _modesFeatureView: ModesFeatureView? = null
    /**
     * Throws if read while _modesFeatureView is null, so only use it between assignment and
     * clearing.
     */
    private val modesFeatureView: ModesFeatureView
        get() = _modesFeatureView!!

    private val mAccountViewModel: AccountViewModel by viewModels<AccountViewModel>()

    // Devices grouped by home name
    private val deviceMap: LinkedHashMap<String, List<DeviceBean>> = LinkedHashMap()

    private fun doOpenFlutterQuadLivePage() {
        val devicesByHome = LinkedHashMap<String, List<String>>()
        for (home in homeLocations ?: emptyList()) {
            // Skip the manage entry
            if (home.homeId == -777) continue
            val homeKey = homeIdKey(home.homeId)
            // Devices are looked up by home name while the result is keyed by homeIdKey, so homes
            // sharing a name get the same list.
            val devices = deviceMap[home.homeName] ?: emptyList()
            devicesByHome[homeKey] = devices.mapNotNull { device ->
                val serialNumber = device.serialNumber ?: return@mapNotNull null
                JSONObject().apply {
                    put("serialNumber", serialNumber)
                    put("deviceName", device.deviceName ?: serialNumber)
                    put("isHub", device.modelCategory == DeviceCategory.HUB.value)
                    device.newestFirmwareId?.takeIf { it.isNotEmpty() }?.let { put("newestFirmwareId", it) }
                    // No thumbnail is sent when the fragment is detached and context is null.
                    context?.let { ctx ->
                        AddxBaseVideoView.getThumbImagePath(ctx, serialNumber)
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { put("thumbnailPath", it) }
                    }
                    val is4G = device.is4GDevice()
                    // 4G takes precedence over deviceNetType; any net type other than 1 is
                    // reported as wifi.
                    put(
                        "signalKind",
                        if (is4G) "sim4g" else if (device.deviceNetType == 1) "wired" else "wifi"
                    )
                    device.signalStrength?.let { put("signalRssi", it.toInt()) }
                    if (is4G) {
                        // The 4G level is only sent for 4G devices, even if signalLevel is set on
                        // others.
                        device.signalLevel?.let { put("signalLevel4g", it.toInt()) }
                    }
                    put("is4G", is4G)
                    device.deviceSupport?.deviceSupportResolution
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { put("deviceSupportResolution", JSONArray(it)) }
                    put("isSupportLight", device.isSupportLight())
                    put("isSupportAlarm", device.isSupportAlarm())
                    put("isSupportSportAuto", device.isSupportSportAuto())
                    put("supportManualFloodlight", device.deviceSupport?.supportManualFloodlightSwitch == true)
                    put("isSupportRocker", device.isSupportRocker())
                    device.deviceSupport?.motorCap?.let { put("motorCap", it.toInt()) }
                    put(
                        "supportManualFloodlightLuminance",
                        device.deviceSupport?.supportManualFloodlightLuminance == true
                    )
                    device.manualFloodlightSwitch?.let { put("manualFloodlightSwitch", it) }
                    device.manualFloodlightLuminance?.let { put("manualFloodlightLuminance", it.toInt()) }
                    device.deviceSupport?.floodlightLuminanceRange?.let { range ->
                        put("floodlightLuminanceRange", JSONObject().apply {
                            put("min", range.min)
                            put("max", range.max)
                            put("interval", range.interval)
                        })
                    }
                    put("isAdmin", device.isAdmin())
                    put("isDeviceOnLine", device.isDeviceOnLine())
                    // A null modelCategory falls back to 0 for the label lookup.
                    put("deviceTypeLabel", GlobalSwap.getDeviceCategray(context, device.modelCategory ?: 0))
                }.toString()
            }
        }
        // Each home and each device is sent as a JSON string, so the receiving page must parse the
        // strings itself.
        val homes = (homeLocations ?: emptyList()).map { home ->
            JSONObject().apply {
                put("id", homeIdKey(home.homeId))
                put("name", home.homeName ?: "")
                put(
                    "kind", when (home.homeId) {
                        -999 -> "sharedDevices"
                        -777 -> "manageEntry"
                        -666 -> "allDevices"
                        else -> "normal"
                    }
                )
            }.toString()
        }
        val selectedHomeId = homeLocation?.let { homeIdKey(it.homeId) }
        val params = hashMapOf<String, Any>("homes" to homes, "devicesByHome" to devicesByHome)
        // The key is left out rather than set to null, because params holds only non-null values.
        if (selectedHomeId != null) {
            params["selectedHomeId"] = selectedHomeId
        }
        // When detached, all the JSON built above is discarded and no page opens.
        val activity = activity ?: return
        startActivityForResult(
            FlutterBoostActivity.CachedEngineIntentBuilder(FlutterAcitity::class.java)
                .destroyEngineWithActivity(false)
                .url("flutter_quad_live_page")
                .urlParams(params)
                .build(activity),
            9001
        )
    }

    private fun findViewByStringName(name: String): View? {
        // getIdentifier returns 0 when no id has that name; view is null before the layout exists.
        val identifier = resources.getIdentifier(name, "id", requireContext().packageName)
        if (identifier != 0) {
            return view?.findViewById<View>(identifier)
        }
        return null
    }

    /**
     * Unknown modes map to an empty string.
     */
    private fun getModeParamDesc(mode: Int): String = when (mode) {
        1 -> "away_mode"
        2 -> "home_mode"
        3 -> "disarmed_mode"
        else -> ""
    }

    private fun handleAiBotIconClick() {
        // The click is tracked with a throwaway View built on the application context, not a view
        // from this screen.
        payClickTrack(
            View(MyApp.getInstance()),
            "spmB" to "home_page",
            "spmC" to "chatbot_entry"
        )
        lifecycleScope.launch {
        }
    }

    private fun maskForLog(value: String): String = maskValue(value)

    private fun openModeSettingsFlutterPage(modeId: Int) {
        val selectedHomeModes = SceneModesManager.instance.selectedHomeModes
        // Missing modes data or a missing homeId only logs, and no page opens.
        if (selectedHomeModes == null) {
            LogUtils.e(logTag, "No modes data available")
            return
        }
        val homeId = selectedHomeModes.homeId
        if (homeId != null) {
            GlobalSwap.openFlutterPage("flutter_mode_set", "homeId" to homeId, "modeId" to modeId)
            return
        }
        LogUtils.e(logTag, "No home id available")
    }

}
