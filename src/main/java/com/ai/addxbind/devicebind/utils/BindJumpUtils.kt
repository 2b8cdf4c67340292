/*
 * Opens the native pages of the device bind flow and ends that flow. The Wi-Fi, settings, scan,
 * feedback, course and guide helpers only build an Intent and start a page. A finished bind first
 * goes through jumpToBindSuccess, which saves the home id and device and opens
 * BindSuccessActivity. It then goes through onBindGuideSuccess, which sends it to
 * DeviceUpdateActivity or into onBindSuccess. onBindSuccess, and onBindFail without a Wi-Fi retry,
 * share one teardown order: refresh the device list, clear the in-bind-flow flag, clear pages
 * through BlankFinishActivity, empty BindCodeHolder.bindDeviceList, and only then call the host's
 * bindCallBack.
 */
package com.ai.addxbind.devicebind.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings

import com.belvovia.common.ActivityLauncher
import com.belvovia.common.utils.SharedPrefs
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.setDeviceBindType
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.AppUrlManager
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindCodeHolder
import com.ai.addxbind.devicebind.ui.AddDevice1Activity
import com.ai.addxbind.devicebind.ui.BindDeviceCourseActivity
import com.ai.addxbind.devicebind.ui.BindSuccessActivity
import com.ai.addxbind.devicebind.ui.BlankFinishActivity
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity
import com.ai.addxbind.devicebind.ui.DeviceUpdateActivity
import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity
import com.ai.feedbackui.ui.FeedbackHistoryActivity
import com.a4x.a4xlibrary.videoview.SwitchingClickListener
import com.base.resmodule.view.MyToolBar
import com.blankj.rxbus.RxBus

object BindJumpUtils {
    fun toSetWifiActivity(context: Context, deviceBean: DeviceBean, fromDeviceList: Boolean, isChangingWifi: Boolean) {
        // The global device bind type is set before the page opens. A null modelNo becomes empty and
        // a null locationId becomes 0.
        setDeviceBindType(deviceBean.modelNo.orEmpty())
        // Delegates to the overload below, which does the actual page start.
        toSetWifiActivity(
            context,
            deviceBean.locationId ?: 0,
            deviceBean.serialNumber,
            fromDeviceList,
            isChangingWifi
        )
    }

    fun toSetWifiActivity(context: Context, locationId: Int, serialNo: String?, fromDeviceList: Boolean, isChangingWifi: Boolean) {
        context.startActivity(
            Intent(context, ChooseWifiActivity::class.java).apply {
                putExtra("LOCATION_ID", locationId)
                putExtra("DEVICE_SERIAL_NO", serialNo)
                // The Wi-Fi page reads a Wi-Fi change from IS_REBIND_WIFI; it reads no device-list extra
                putExtra("IS_REBIND_WIFI", isChangingWifi)
            }
        )
    }

    fun toSystemAppDetailActivity(context: Context) {
        // The "package:" URI with this app's package name opens this app's own details screen in
        // system settings; NEW_TASK lets a non-Activity context start it.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun toScanQrCodeActivity(context: Context?, isZelloEnabled: Boolean) {
        val intent = Intent()
        // The context must be non-null here, and the new Intent carries no extras to the scan
        // page.
        ScanQrCodeOtherActivity.startShareQr(context!!, intent)
    }

    fun toFeedbackHistoryActivity(context: Context, fundZdy: Boolean) {
        FeedbackHistoryActivity.toFeedbackHistoryActivity(context, fundZdy)
    }

    /**
     * All args are optional. homeId is parsed from its string form, so 12 and "12" both store 12.
     * serialNumber and isCanUpdate are cast directly and throw if they are present with another
     * type.
     */
    fun jumpToBindSuccess(context: Context, intent: Intent, args: Map<String, Any?>) {
        // -666 when no valid homeId is given
        val homeId = args["homeId"]?.toString()?.toIntOrNull() ?: -666

        // APP UI层面LocationId保存
        SharedPrefs.getInstance(context).put("KEY_LAST_HOME_LOCATION", homeId)

        val serialNo: String? = args["serialNumber"] as String?
        val needOtaPage: Boolean? = args["isCanUpdate"] as Boolean?

        // deviceList添加
        @Suppress("UNCHECKED_CAST")
        (args["deviceBean"] as Map<String, Any?>?)?.let {
            // A device map that BindCodeHolder cannot turn into a DeviceBean is skipped, and
            // nothing is added.
            BindCodeHolder.mapToDeviceBean(it)?.let { deviceBean ->
                BindCodeHolder.addOrUpdateDevice(deviceBean)
            }
        }

        intent.putExtra("DEVICE_SERIAL_NO", serialNo)
        // onBindGuideSuccess reads a null or absent isCanUpdate back as false, so no update page
        // opens.
        intent.putExtra("BIND_NEED_TO_OTA_PAGE", needOtaPage)
        BindSuccessActivity.start(context, intent)
    }

    /**
     * The host callback runs last, after the list refresh, the flow flag, the pages and the held
     * devices are cleared; a null serial reaches it as an empty string.
     */
    fun onBindSuccess(context: Activity, serialNo: String? = null) {
        RxBus.getDefault().post("REFRESH_DEVICE_LIST")
        ADDXBind.setInBindFlow(false)
        BlankFinishActivity.clearBind(context)
        BindCodeHolder.bindDeviceList.clear()

        Logger.listenerLock.d(
            "BindJumpUtils", "onBindSuccess"
        )

        ADDXBind.getBuilder().bindCallBack?.onBindSccess(serialNo.orEmpty())
    }

    /**
     * Leaves the bind flow without a new bind: back to the Wi-Fi page to try again when
     * [needStartWifi], otherwise the bind pages close and the host hears the flow was cancelled.
     */
    fun onBindFail(context: Activity, type: Int, needStartWifi: Boolean = true) {
        Logger.listenerLock.d("BindJumpUtils", "onBindFail type: $type needStartWifi: $needStartWifi")
        // The retry path returns early, so the flow flag, held devices and pages stay as they are
        // and the host callback is not called; the current activity's intent is handed to the
        // Wi-Fi page.
        if (needStartWifi) {
            ChooseWifiActivity.startRebind(context, context.intent)
            return
        }
        RxBus.getDefault().post("REFRESH_DEVICE_LIST")
        ADDXBind.setInBindFlow(false)
        BlankFinishActivity.clearBind(context)
        BindCodeHolder.bindDeviceList.clear()
        ADDXBind.getBuilder().bindCallBack?.onBindCancel()
    }

    fun jumpOnGuideSuccess(context: Activity) {
        AddDevice1Activity.start(context)
    }

    fun onBindGuideSuccess(context: Activity, intent: Intent) {
        val needOta = intent.getBooleanExtra("BIND_NEED_TO_OTA_PAGE", false)
        Logger.listenerLock.d("BindJumpUtils", "need ota : $needOta")
        if (needOta) {
            // The same intent is retargeted, so its extras, DEVICE_SERIAL_NO included, reach the
            // update page unchanged.
            intent.setClass(context, DeviceUpdateActivity::class.java)
            context.startActivity(intent)
        } else {
            onBindSuccess(context, intent.getStringExtra("DEVICE_SERIAL_NO"))
        }
    }

    fun jumpToCourse(context: Context, requestId: String?, serialNo: String?, pageAction: String?) {
        context.startActivity(
            Intent(context, BindDeviceCourseActivity::class.java).apply {
                putExtra("serialNumber", serialNo)
                putExtra("requestid", requestId)
                putExtra("PAGE_ACTION_FROM", pageAction)
            }
        )
    }


    /**
     * The toolbar background turns transparent in every case. The chat icon and click handler are
     * added, and true returned, only when the bind builder enables chat and
     * AppFuntionHelper.isUniarLift() is false.
     */
    fun setChatInfoIfNeed(
        myToolBar: MyToolBar, title: String?, action: Runnable? = null
    ): Boolean {
        val configData = ADDXBind.getBuilder()
        myToolBar.setBgColor(Color.TRANSPARENT)
        return if (configData.withChatEnable && !AppFuntionHelper.isUniarLift()) {
            myToolBar.setRightShowDrawable(true).setRightDrawable(R.mipmap.ic_zendesk_chat)
                .setRightDrawableClick(SwitchingClickListener(myToolBar, title, action))
            true
        } else false
    }

    /**
     * Opens the doorbell guide web page for a home base camera and reports its close through
     * onFinished. The complement data carries the device, its serial (empty when the bean or
     * serial is null) and a keep-current-page flag.
     */
    fun onHomeBaseCameraBindSuccessToGuide(
        context: Activity,
        deviceBean: DeviceBean?,
        onFinished: (ActivityLauncher.PageCloseEvent) -> Unit
    ) {
        val complementData = Intent().apply {
            putExtra("DEVICE_BEAN", deviceBean)
            putExtra("DEVICE_SERIAL_NO", deviceBean?.serialNumber.orEmpty())
            putExtra("EXTRA_KEEP_CURRENT_PAGE_AFTER_COMPLEMENT", true)
        }
        // The !! throws when no guide URL is available.
        var guideUrl = AppUrlManager.getInstance().getDoorbellGuide(false)!!
        try {
            // The flag is also added as the query parameter keepCurrentPage=true, after any
            // existing query; on a parse error the plain URL is used.
            guideUrl = Uri.parse(guideUrl)
                .buildUpon()
                .appendQueryParameter("keepCurrentPage", "true")
                .build()
                .toString()
        } catch (e: Exception) {
            // keep the original url if it can't be extended
        }

        val intent = WebViewActivity.buildParamsIntent(
            context,
            guideUrl,
            "",
            complementData
        ).apply {
            // With SINGLE_TOP and CLEAR_TOP, an existing web page in the task has the pages above
            // it closed and receives this intent instead of a new instance being created.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        ActivityLauncher
            .newInstance(context)
            .startActivityForResult(intent) { onFinished(it) }
    }

    /**
     * Opens the same guide page without the keep-current-page flag or the URL step. When the page
     * closes, onBindSuccess runs with no serial, so the host callback gets an empty string.
     */
    fun onBindSuccessAfterWifiJudge(context: BaseActivity, deviceBean: DeviceBean?) {
        val addedData = Intent().apply {
            putExtra("DEVICE_BEAN", deviceBean)
            putExtra("DEVICE_SERIAL_NO", deviceBean?.serialNumber.orEmpty())
        }
        val intent = WebViewActivity
            .buildParamsIntent(
                context,
                AppUrlManager.getInstance().getDoorbellGuide(false),
                "",
                addedData
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        ActivityLauncher
            .newInstance(context)
            .startActivityForResult(intent) { onBindSuccess(context) }
    }
}
