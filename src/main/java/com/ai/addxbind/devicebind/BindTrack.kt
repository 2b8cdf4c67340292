/*
 * Builds and sends analytics events for the device bind flow in two ways. EventBuilder collects
 * key/value pairs and hands them to the singleton BindTrack's sendTrack. sendTrack adds common
 * bind state, the page counter and the user id, then reports through an EventReporter. The SPM
 * functions merge caller pairs with BindUtil.withBindTrackBase and post them via Tracker.postTrack
 * against a View. Companion fields pageIndex and currentPageName are shared by buildPage and
 * withBindCommon, spmIndex numbers PV events in bindTrack, and the reset functions clear them.
 */
package com.ai.addxbind.devicebind

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.view.View
import app.track.EventReporter
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.log.track.RetryingEventTracker
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.AccountManager
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.permission.PermissionStepHelper
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbind.devicebind.utils.Logger
import kotlin.LazyThreadSafetyMode
import com.ai.addxbind.devicebind.permission.PermissionHelper
import android.app.Activity
import androidx.fragment.app.Fragment
import com.a4x.tracker_core.TrackNode

class BindTrack {

    /**
     * report sends a simple event and reportPage a page event; the only difference is the non-null
     * view argument passed to sendTrack.
     */
    class EventBuilder(var eventKey: String) {
        /**
         * sendTrack writes the common bind fields into this same map, so they stay in it after
         * reporting and are overwritten if the builder is reported again.
         */
        var lists = HashMap<String, Any?>()
        fun report() {
            get().sendTrack(eventKey, lists, null)
        }

        fun reportPage() {
            get().sendTrack(eventKey, lists, "onShow")
        }

        /**
         * Returns the builder so calls can be chained; putting an existing key replaces its
         * earlier value.
         */
        fun with(key: String, any: Any?): EventBuilder {
            lists[key] = any
            return this
        }
    }

    companion object BindTrackCompanion {

        /**
         * Numbers PV events that carry spmB in bindTrack; only resetTrackInfo sets it back to
         * zero.
         */
        private var spmIndex: Int = 0
        /**
         * Read by withBindCommon into every EventBuilder report; buildPage advances it and
         * resetBindTrackInfo clears it.
         */
        private var pageIndex: Int = 0
        private var currentPageName: String = "unkonwn"
        /**
         * Synchronized lazy, so concurrent first calls to get() still create one BindTrack.
         */
        private val instanceHolder = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BindTrack()
        }

        /**
         * Leaves spmIndex untouched; resetTrackInfo clears that one.
         */
        fun resetBindTrackInfo() {
            pageIndex = 0
            currentPageName = "unkonwn"
        }

        fun resetTrackInfo() {
            spmIndex = 0
        }

        // ---------------------------------------------------------------------------------
        // --- bind静态工具方法
        // ---------------------------------------------------------------------------------

        /**
         * 构建页面事件，页面名称变化时页码自增
         */
        fun buildPage(context: Context, eventKey: String, source: String? = null): EventBuilder {
            // The counter moves only when the page name changes. For example, after a reset,
            // buildPage "a", "a", "b" gives pageIndex 1, 1, 2.
            if (eventKey != currentPageName) {
                pageIndex += 1
            }
            currentPageName = eventKey
            val eventBuilder = EventBuilder(eventKey)
            // A null source adds no "source" key at all, rather than a null value.
            source?.let { eventBuilder.with("source", it) }
            return eventBuilder
        }

        /**
         * Unlike buildPage, this leaves pageIndex and currentPageName unchanged.
         */
        fun buildBasic(context: Context, eventKey: String): EventBuilder {
            return EventBuilder(eventKey)
        }

        fun reportPage(context: Context, eventKey: String, source: String? = null) {
            buildPage(context, eventKey, source).reportPage()
        }

        /**
         * Goes out as a simple event, not a page event, and does not touch the page counter.
         */
        fun reportClick(context: Context, eventKey: String, clickType: String) {
            EventBuilder(eventKey).with("click_type", clickType).report()
        }

        /**
         * 获取当前 Activity 的页面名称
         */
        fun requestPageName(context: Context): String {
            // Resolves the Activity behind the given context; if none is found, the name is
            // "unknown".
            val realActivity = ActivityUtils.scanForActivity(context)
            return realActivity?.let {
                realActivity.javaClass.simpleName
            } ?: let {
                "unknown"
            }
        }

        /**
         * Null msg or errorMsg values are left out of the event instead of being sent as null.
         */
        fun reportDev(eventKey: String,result: String,msg:String? = null,context: Context? = null,errorMsg:String? = null){
            val builder = EventBuilder(eventKey).with("result",result)
            msg?.let { builder.with("msg",it) }
            errorMsg?.let { builder.with("error_msg",it) }
            builder.report()
        }

        /**
         * @param countIndex 是否spmIndex计数自增
         */
        fun bindTrack(spmType: SpmEventType, vararg params: Pair<String, Any?>,countIndex:Boolean = true) {
            // The params are copied into a mutable map so spmB and index can be rewritten; if a
            // key repeats, mapOf keeps the last pair.
            val bindCommonParams = mutableMapOf<String, Any?>()
            bindCommonParams.putAll(mapOf(*params))
            // A missing or null spmB becomes an empty string, which skips the counting block
            // below.
            val spmViewIndex = bindCommonParams["spmB"]?.toString() ?: ""
            //PV 事件且带 spmB 时计数
            if (spmType == SpmEventType.PV && spmViewIndex.isNotEmpty()) {
                // With countIndex false the counter keeps its value and spmB gets a "_hidden"
                // suffix. For example, after two counted PVs a hidden one sends index 2, and the
                // next counted one sends 3.
                if (countIndex) spmIndex++
                else bindCommonParams["spmB"] = "${spmViewIndex}_hidden"
                bindCommonParams["index"] = spmIndex
            }
            (if (spmType == SpmEventType.PV) {
                Logger.e("BindTrack", "bindTrack: [$spmType], bindCommonParams:$bindCommonParams")
            } else if (spmType == SpmEventType.EXP) {
                Logger.w("BindTrack", "bindTrack: [$spmType], bindCommonParams:$bindCommonParams")
            } else if (spmType == SpmEventType.CLK) {
                Logger.i("BindTrack", "bindTrack: [$spmType], bindCommonParams:$bindCommonParams")
            } else {
                Logger.d("BindTrack", "bindTrack: [$spmType], bindCommonParams:$bindCommonParams")
            })

            // Base bind fields are added to the same map, which is then posted against a new View
            // built on the application instance.
            BindUtil.withBindTrackBase(bindCommonParams)
            Tracker.postTrack(View(MyApp.instance), spmType, bindCommonParams)
        }

        /**
         * bindSDK上报自定义事件
         */
        fun bindSDKSelfTrack(eventKey: String, vararg params: Pair<String, Any?>) {
            BindUtil.bindSDKSelfTrack(eventKey, *params)
        }

        fun get(): BindTrack {
            return instanceHolder.value
        }
    }

    /**
     * Each BindTrack gets its own reporter, named "bind"; since get() returns the lazy singleton,
     * reports share this one.
     */
    private var tracker: EventReporter.ReporterFactory = EventReporter.ReporterFactory
        .with(RetryingEventTracker(),"bind")

    fun withBindCommon(segmentation: HashMap<String, Any?>): HashMap<String, Any?> {
        val addxBind = ADDXBind.getBuilder()
        // isRegister is checked first, so when both flags are set the event is reported as
        // "addCamera".
        val isRebind = when {
            addxBind.isRegister -> false
            addxBind.isRebind -> true
            else -> false
        }
        //绑定来源
        segmentation["bind_from"] = if (isRebind) "changeWifi" else "addCamera"
        segmentation["bind_mode_local"] = ADDXBind.getBuilder().bindType
        segmentation["bind_mode_sub_local"] = ADDXBind.getBuilder().subBindType
        segmentation["bind_code"] = BindCodeHolder.sBindCode
        segmentation["bind_local_code"] = BindCodeHolder.sBindCodeLocal

        segmentation["index"] = pageIndex
        segmentation["current_page_name"] = currentPageName

        //绑定方式
        segmentation["bind_mode"] = when(ADDXBind.bindType){
            ADDXBind.BindType.WIFI_QR -> "scanCode"
            ADDXBind.BindType.WIFI_AP -> {
                // Wi-Fi AP binding counts as "scanCode" only for the QRCODE sub type; any other
                // sub type gives "AP".
                if (ADDXBind.bindSubType == ADDXBind.BindTypeWifiAPSub.QRCODE) "scanCode" else "AP"
            }
            ADDXBind.BindType.CABLE_QR -> "wiredCode"
            ADDXBind.BindType.CABLE_AP -> "wired"
            ADDXBind.BindType.LOCAL_AP -> "APDirect"
            ADDXBind.BindType.BLUETOOTH -> "bluetooth"
            ADDXBind.BindType.SIM4G_QR -> "sim4gQrCode"
            ADDXBind.BindType.SIM4G -> "sim4g"
            ADDXBind.BindType.WIFI_UNKNOWN -> "unkown"
            else -> Unit
        }

        val location = LocationUtils.isLocationEnabled(MyApp.instance)
        // "open" requires both fine and coarse location permissions to be granted.
        val isPermissionsAllGranted =
            PermissionHelper.isPermissionsAllGranted(
                MyApp.instance,
                arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            )
        val locationOpen = location
        val locationPermission = isPermissionsAllGranted
        segmentation["location_service"] = if(locationOpen)"open" else "close"
        // A null default adapter, as on a device without Bluetooth, is reported as "close".
        segmentation["bluetooth"] = if(BluetoothAdapter.getDefaultAdapter()?.isEnabled == true) "open" else "close"
        segmentation["location_permission"] = if(locationPermission)"open" else "close"
        segmentation["scan_nearby_device_permission"] = if (PermissionStepHelper.isBleScanPermissionOk(MyApp.instance))"open" else "close"
        segmentation["location_service"] = if(locationOpen)"open" else "close"
        return segmentation
    }

    /**
     * Only null-ness of view matters: any non-null string selects the page reporter. The
     * segmentation map is filled in place and then passed as extras.
     */
    private fun sendTrack(eventKey: String, segmentation: HashMap<String, Any?>, view: String?) {
        withBindCommon(segmentation)
        val reporterBuilder1 =
            if (view != null) tracker.page() else tracker.simple()
        reporterBuilder1.with("property_user_id", AccountManager.getInstance().getUserId())
            .extras(segmentation)
            .track(eventKey)
    }

}

/**
 * Bind tracking helpers
 *
 */
public fun bindTrack(spmType: SpmEventType, vararg params : Pair<String, Any?>) {
    // Unlike the companion bindTrack, this does no spmIndex counting. Base fields go in first, so
    // caller params replace them on a key clash.
    val map = mutableMapOf<String, Any?>()
    //基础信息
    BindUtil.withBindTrackBase(map)
    //入参
    val upMap = mapOf(*params)
    map.putAll(upMap)
    Tracker.postTrack(View(MyApp.holder.instance), spmType, map)
}
/**
 * The spmB and params only go into the page TrackNode; the PV posted from the decor view carries
 * just the base fields.
 */
public fun Activity.bindTrackPV(spmB: String, vararg params: Pair<String, Any?>) {
    //记录 Activity 作为埋点树的一个页节点
    val track = arrayOf("spmB" to spmB, *params)
    Tracker.setPageTrackNode(this, TrackNode(*track))

    //采集完结，开始上传
    this.window.decorView.postBindTrack(SpmEventType.PV)
}

private fun View.postBindTrack(type: SpmEventType, vararg pairs: Pair<String, Any?>) {
    // Base fields first, then pairs, so a pair overrides a base field with the same key.
    val map = mutableMapOf<String, Any?>()
    //基础信息
    BindUtil.withBindTrackBase(map)
    //入参
    val upMap = mapOf(*pairs)
    map.putAll(upMap)
    //埋点
    Tracker.postTrack(this, type, map)
}
public fun Fragment.bindTrackPV(spmB: String, vararg params: Pair<String, Any?>) {

    val track = arrayOf("spmB" to spmB, *params)
    Tracker.setTrackNode(this, TrackNode(*track))

    // If the Fragment's view is null, the TrackNode is still set but no PV event is posted.
    view?.postBindTrack(SpmEventType.PV)
}
