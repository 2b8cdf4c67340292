/*
 * Builds analytics events for the device settings page and hands them to the tracking library.
 * Click and exposure events put the caller's pairs together with fixed spmB and spmC entries and
 * attach the common payment parameters. Delete-result and attribute events go through
 * Tracker.postSelfEventTrack. Attribute events start from the base settings parameter map for the
 * serial, then write sn, attribute name, target value and extras in that order. The object keeps
 * no state of its own.
 */
package app.track2

import android.view.View
import app.settings.track.DeviceTrackParams
import com.ixlevan.track.PaymentTrack
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.contentprovider.MyApp
import java.util.LinkedHashMap

/**
 * 设备设置页面埋点工具
 * 提供统一的点击、曝光及事件上报能力，自动携带全链路上下文参数。
 */
object DeviceSettingTracker {

    /**
     * Creates a view on the application context that is never attached, holding only a track node
     * whose spmB is the given source.
     */
    fun trackBuildReferView(source: String): View {
        val view = View(MyApp.getInstance())
        Tracker.setTrackNode(view, TrackNode("spmB" to source))
        return view
    }

    /**
     * 上报全链路点击事件
     */
    fun clkDeviceSettingTrack(spmC: String, vararg params: Pair<String, Any?>) {
        // Caller pairs are spread first, so the fixed spmB and spmC entries come after them in the
        // array.
        GlobalSwap.clkFullTrack(
            arrayOf(
                *params,
                "spmB" to "device_settings_page",
                "spmC" to spmC
            ),
            PaymentTrack.get().getPayCommon(LinkedHashMap())
        )
    }

    /**
     * 上报全链路曝光事件
     */
    fun expDeviceSettingTrack(spmC: String, vararg params: Pair<String, Any?>) {
        GlobalSwap.expFullTrack(
            arrayOf(
                *params,
                "spmB" to "device_settings_page",
                "spmC" to spmC
            ),
            PaymentTrack.get().getPayCommon(LinkedHashMap())
        )
    }

    /**
     * 删除设备结果
     */
    fun reportDeviceDeleteEvent(sn: String, result: Int) {
        // A result of 0 is reported as success and any other value as fail, with the raw value
        // kept as error_code. For example, -1 gives fail with error_code -1.
        Tracker.postSelfEventTrack(
            "delete_device_result", hashMapOf(
                "sn" to sn,
                "result" to if (result == 0) "success" else "fail",
                "error_code" to result,
            )
        )
    }

    /**
     * 修改属性触发
     */
    fun trackModifyAttribute(
        sn: String,
        attributeName: String,
        value: Any?,
        vararg extraParams: Pair<String, Any>
    ) {
        // 基础设置埋点参数
        val params = DeviceTrackParams.getBaseSettingTrackParams(sn)
        params["sn"] = sn
        params["attribute_name"] = attributeName
        // A null value becomes the string "null" here, whereas the result event falls back to an
        // empty string.
        params["target_value"] = value.toString()
        // Extras are written last, so an extra pair keyed sn or attribute_name overwrites the
        // value set above.
        extraParams.forEach { params[it.first] = it.second }
        Tracker.postSelfEventTrack(
            "modify_attribute",
            params
        )
    }

    /**
     * 修改属性结果通知
     */
    fun trackModifyAttributeResult(
        sn: String,
        attributeName: String,
        value: Any?,
        resultCode: Int,
        vararg extraParams: Pair<String, Any>
    ) {
        val params = DeviceTrackParams.getBaseSettingTrackParams(sn)
        params["sn"] = sn
        params["attribute_name"] = attributeName
        params["target_value"] = value?.toString() ?: ""
        // The code is stored as the raw Int, with no success or fail label derived from it.
        params["result_code"] = resultCode
        extraParams.forEach { params[it.first] = it.second }
        Tracker.postSelfEventTrack(
            "modify_attribute_result",
            params
        )
    }
}
