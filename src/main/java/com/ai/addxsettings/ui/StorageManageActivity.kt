/*
 * Shows a device's local storage (SD card) state and lets the user format the card. Device data
 * arrives through two view-model LiveData streams and an RxBus success event; each stores the new
 * bean in `device` and calls updateUi, which sets every storage view from that bean. A format
 * request goes from the click handler through a confirmation dialog to startSdcardFormat. That
 * call uses the AP path when an AP connection is open and SDCardFormatManager otherwise. When a
 * wake-up is needed, the result comes back through StorageManageObserver, which then restarts the
 * format or clicks the view whose id came with the result. RxBus subscriptions run from
 * initObserver until onDestroy, and GlobalViewHelper is attached from onStart to onStop.
 */
package com.ai.addxsettings.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceCategory
import com.ai.addxbase.bluetooth.APDeviceManager
import com.ai.addxbase.mvvm.RxViewModel.State
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.GlobalViewHelper
import com.ai.addxsettings.utils.SDCardFormatManager
import com.ai.addxsettings.utils.StorageUtils
import com.belvovia.common.utils.SdCardUtils
import track.TrackManager
import app.settings.track.DefaultTrackerRegistry
import taltelor.prefs.AppPreferences
import com.blankj.rxbus.RxBus

class StorageManageActivity : BaseDeviceConfigActivity(), View.OnClickListener {
    /**
     * Tag passed to showWakeUpDialog. When a wake-up result carries this exact string,
     * StorageManageObserver restarts formatting instead of treating the tag as a view id.
     */
    private val retryStartSdKey = "RETRY_START_SD"
    override fun getLayoutId2(): Int = R.layout.activity_sdcard_manage

    override fun initListener() {
        // On KIWIBIT builds, the task is posted to the progress bar's queue, so it runs later on
        // the UI thread rather than inside initListener.
        if (AppFuntionHelper.isKIWIBIT()) {
            val view = findViewById<ProgressBar>(R.id.sd_progress)
            view.post(DeferredUiTask(view, 2))
        }
    }

    /**
     * Hub devices get the "storage" title and every other category gets "local storage"; the check
     * compares modelCategory with DeviceCategory.HUB.value.
     */
    override fun getToolBarTitle(): String = if (device.modelCategory == DeviceCategory.HUB.value) {
            getString(R.string.storage)
        } else {
            getString(R.string.local_storage)
        }

    override fun initObserver() {
        findViewById<CommonSettingItemView>(R.id.sd_card_format).setOnClickListener(this)
        // Observer built with nextAction 1, so a successful wake-up both refreshes the UI and
        // replays the action tagged in the result.
        deviceConfigViewModel.wakeUpGetDeviceLiveData.observe(this, StorageManageObserver(this, 1))
        // The loading dialog is dismissed on every emission, but `device` is replaced only when
        // the success flag is true and a bean is present.
        deviceConfigViewModel.mSingleDeviceData.observe(this) {
            dismissLoadingDialog()
            if (it.first && it.second != null) {
                device = it.second!!
                updateUi()
            }
        }
        // After a format succeeds, the device is fetched again; the answer arrives through
        // mSingleDeviceData above. A null serial number is sent as an empty string.
        RxBus.getDefault().subscribe(this, "SD_FORMAT_SUCCESS", object : RxBus.Callback<String>() {
            override fun onEvent(bean: String) {
                showLoadingDialog()
                deviceConfigViewModel.getSingleDevice(device.serialNumber ?: "")
            }
        })
        // A retry greys the format item while a firmware update or format is running, then starts
        // formatting directly, with no confirmation dialog.
        RxBus.getDefault().subscribe(this, "event_click_sd_format_retry", object : RxBus.Callback<Any?>() {
            override fun onEvent(o: Any?) {
                val isUpdating = deviceSettingHelper.isFireUpdating() || deviceSettingHelper.isSDCardFormatting()
                findViewById<CommonSettingItemView>(R.id.sd_card_format)
                    .setItemColorGray(isUpdating)
                startSdcardFormat()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every RxBus subscription registered with this activity as subscriber, so neither
        // callback above fires after destruction.
        RxBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // Paired with detach in onStop, so the activity is attached only while it is started.
        GlobalViewHelper.instance.attach(this, device.serialNumber ?: "")
    }

    override fun onStop() {
        super.onStop()
        GlobalViewHelper.instance.detach(this)
    }

    override fun updateUi() {
        val enable = deviceSettingHelper.isEnabled()
        // The key given to sleepClickListener is the format view's id as a decimal string. That is
        // the form StorageManageObserver turns back into an id with toInt and clicks.
        findViewById<CommonSettingItemView>(R.id.sd_card_format).setItemEnable(enable,
            deviceSettingHelper.sleepClickListener(findViewById<View>(R.id.sd_card_format).id.toString()))
        // An offline device, or an online one without SD support, hides the whole storage
        // container; only the online, supported branch fills in card details.
        if (!device.isDeviceOnLine()) {
            findViewById<LinearLayout>(R.id.sd_card_container).visibility = View.GONE
        } else {
             if (device.supportSdCard()){
                 findViewById<LinearLayout>(R.id.sd_card_container).visibility = View.VISIBLE
                 // Card unusable: shows the "not exist" text and hides the progress bar, format
                 // item and state/tip views, which differ by build.
                 if (device.sdCard?.isSdCardUnUseful?:false) {
                     findViewById<CommonSettingItemView>(R.id.sd_card_detail).setDescText(R.string.sd_card_not_exist)
                     findViewById<CommonSettingItemView>(R.id.sd_card_detail).visibility = View.VISIBLE
                     findViewById<ProgressBar>(R.id.sd_progress).visibility = View.GONE
                     findViewById<CommonSettingItemView>(R.id.sd_card_format).visibility = View.GONE
                     if (AppFuntionHelper.isKIWIBIT()) {
                         findViewById<TextView>(R.id.sd_card_state).visibility = View.GONE
                     } else {
                         findViewById<TextView>(R.id.sd_card_need_format_tip)?.visibility = View.GONE
                         findViewById<View>(R.id.format_divider)?.visibility = View.GONE
                     }
                 } else {
                     if (AppFuntionHelper.isKIWIBIT()) {
                         findViewById<ProgressBar>(R.id.sd_progress).visibility = View.VISIBLE
                         // Progress is used over total in thousandths, using integer division. For
                         // example, used 3 and total 8 gives 3000/8 = 375. A null or zero total
                         // skips the division and sets 0.
                         if ((device.sdCard?.total ?: 0) > 0){
                             findViewById<ProgressBar>(R.id.sd_progress)?.progress = ((device.sdCard?.used ?: 0) * 1000) / (device.sdCard?.total ?: 1)
                         }else{
                             findViewById<ProgressBar>(R.id.sd_progress)?.progress = 0
                         }
                         findViewById<CommonSettingItemView>(R.id.sd_card_detail).setDescText(StorageUtils.formatStorageSize(device.sdCard?.used ?: 0) + "/" + StorageUtils.formatStorageSize(device.sdCard?.total ?: 0))
                         // KIWIBIT: the size text and bar show only for a normal card, and the
                         // state text shows only when the card needs formatting.
                         findViewById<CommonSettingItemView>(R.id.sd_card_detail).visibility = if(device.sdCard?.isSdCardNormal?:false) View.VISIBLE else View.GONE
                         findViewById<ProgressBar>(R.id.sd_progress).visibility = if(device.sdCard?.isSdCardNormal?:false ) View.VISIBLE else View.GONE
                         findViewById<TextView>(R.id.sd_card_state).visibility = if(device.sdCard?.needFormat()?:false ) View.VISIBLE else View.GONE
                         findViewById<CommonSettingItemView>(R.id.sd_card_format).visibility = View.VISIBLE
                     } else {
                         findViewById<ProgressBar>(R.id.sd_progress).visibility = View.VISIBLE
                         findViewById<View>(R.id.format_divider)?.visibility = View.VISIBLE
                         if ((device.sdCard?.total ?: 0) > 0 ){
                             findViewById<ProgressBar>(R.id.sd_progress)?.progress = ((device.sdCard?.used ?: 0) * 1000) / (device.sdCard?.total ?: 1)
                         }else{
                             findViewById<ProgressBar>(R.id.sd_progress)?.progress = 0
                         }
                         // Non-KIWIBIT card that needs formatting: shows the "not supported" text
                         // and the tip, and colours the whole "format" label with theme_color.
                         if(device.sdCard?.needFormat()?:false) {
                             findViewById<CommonSettingItemView>(R.id.sd_card_detail).setDescText(resources.getString(R.string.sd_card_not_supported))
                             findViewById<TextView>(R.id.sd_card_need_format_tip)?.visibility = View.VISIBLE
                             if (findViewById<CommonSettingItemView>(R.id.sd_card_format) != null) {
                                 val view: CommonSettingItemView =
                                     findViewById<CommonSettingItemView>(R.id.sd_card_format)
                                 val spannable =
                                     SpannableString(view.resources.getString(R.string.format))
                                 spannable.setSpan(
                                     ForegroundColorSpan(
                                         ContextCompat.getColor(
                                             view.context,
                                             R.color.theme_color
                                         )
                                     ), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                 )
                                 view.setContentText(spannable)
                             }
                             // Records the format tip as clicked for this serial number each time
                             // this branch renders.
                             AppPreferences.getInstance(this).setDeviceFormatSdCardTipClicked(
                                 device.serialNumber,
                                 true
                             )
                         } else {
                             // Card needs no format: shows used/total sizes and the plain format
                             // label, and hides the tip.
                             findViewById<CommonSettingItemView>(R.id.sd_card_detail).setDescText(StorageUtils.formatStorageSize(device.sdCard?.used ?: 0) + "/" + StorageUtils.formatStorageSize(device.sdCard?.total ?: 0))
                             findViewById<TextView>(R.id.sd_card_need_format_tip)?.visibility = View.GONE
                             if (findViewById<CommonSettingItemView>(R.id.sd_card_format) != null) {
                                 findViewById<CommonSettingItemView>(R.id.sd_card_format)
                                     .setContentText(resources.getString(R.string.common_format))
                             }
                         }
                         findViewById<CommonSettingItemView>(R.id.sd_card_format)?.visibility =
                             View.VISIBLE
                         findViewById<CommonSettingItemView>(R.id.sd_card_detail).visibility =
                             View.VISIBLE
                         findViewById<ProgressBar>(R.id.sd_progress).visibility =
                             if (device.sdCard?.isSdCardNormal?:false) View.VISIBLE else View.GONE
                     }
                     // Hubs show the storage tip only while the format item is visible; this
                     // method only ever sets the tip visible, never hides it.
                     if (device.modelCategory == DeviceCategory.HUB.value) {
                         if (findViewById<CommonSettingItemView>(R.id.sd_card_format) != null && findViewById<CommonSettingItemView>(
                                 R.id.sd_card_format
                             ).visibility == View.VISIBLE
                         ) {
                             findViewById<TextView>(R.id.hub_storage_tips).visibility = View.VISIBLE
                         }
                     }
                 }
             }else{
                 findViewById<LinearLayout>(R.id.sd_card_container).visibility = View.GONE
             }
        }
        // Runs on every path, offline included, so the format item stays grey during a firmware
        // update or format.
        val isUpdating = deviceSettingHelper.isFireUpdating() || deviceSettingHelper.isSDCardFormatting()
        findViewById<CommonSettingItemView>(R.id.sd_card_format).setItemColorGray(isUpdating)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sd_card_format -> {
                // The click is traced with SdCardUtils free/total sizes before the update check,
                // so it is logged even when the check returns early.
                val tracker = TrackManager.getInstance<Any>().getTrackInstance(DefaultTrackerRegistry::class.java)!!
                tracker.trace("sdcardFormatClick", "${SdCardUtils.getSDFreeSize()}/${SdCardUtils.getSDAllSize()}")
                // 检查是否处于升级中
                if (deviceSettingHelper.isUpdating()) {
                    return
                }
                // Both dialogs start formatting only from the confirm button. KIWIBIT puts confirm
                // on the right, other builds put it on the left, and cancel does nothing.
                if (AppFuntionHelper.isKIWIBIT()) {
                    CommonCornerDialog(this).setMessage(R.string.sd_card_format_remind)
                        .setLeftText(R.string.cancel)
                        .setRightText(R.string.confirm)
                        .setRightClickListener { startSdcardFormat() }
                        .setLeftClickListener {}
                        .show()
                }else {
                    CommonCornerDialog(this).setMessage(R.string.sd_card_format_remind)
                        .setLeftText(R.string.confirm)
                        .setRightText(R.string.cancel)
                        .setLeftClickListener { startSdcardFormat() }
                        .setRightClickListener {}
                        .show()
                }
            }
        }
    }

    /**
     * sdcard 开始格式化
     */
    private fun startSdcardFormat() {
        // With an AP connection open, formatting goes through the AP call. That path has no
        // wake-up callback and does not send the sdcardFormatClickOk trace.
        if (APDeviceManager.INSTANCE.apConn) {
            // 开启AP连接直接调AP的接口
            SDCardFormatManager.sInstance.startAPSdcardFormat()
            return
        }
        // The lambda opens the wake-up dialog tagged retryStartSdKey; its result returns through
        // wakeUpGetDeviceLiveData to StorageManageObserver.
        SDCardFormatManager.sInstance.startSdcardFormat(
            device.serialNumber ?: ""
        ) { deviceSettingHelper.showWakeUpDialog(retryStartSdKey) }
        val tracker =
            TrackManager.getInstance<Any>().getTrackInstance(DefaultTrackerRegistry::class.java)!!
        tracker.trace("sdcardFormatClickOk")
    }

    /**
     * 设备数据观察者
     */
    private class StorageManageObserver(private val activity: StorageManageActivity, private val nextAction: Int) :
        Observer<Pair<State?, Pair<Any?, Any?>?>> {
        /**
         * Dismissing first means each state starts with no dialog open, and LOADING reopens one;
         * ERROR and NET_ERROR leave only a toast.
         */
        override fun onChanged(pair: Pair<State?, Pair<Any?, Any?>?>) {
            activity.dismissLoadingDialog()
            when (pair.first) {
                State.LOADING -> {
                    activity.showLoadingDialog()
                }
                State.ERROR, State.NET_ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                }
                State.SUCCESS -> {
                    // On SUCCESS the payload's second element is cast to DeviceBean, and the UI is
                    // refreshed before any replayed action runs.
                    activity.device = pair.second?.second as DeviceBean
                    activity.updateUi()
                    if (nextAction == 1) {
                        // The first element is the tag. "RETRY_START_SD" restarts the format;
                        // anything else is parsed as a view id and clicked. An empty or
                        // non-numeric tag throws in toInt and is caught, so nothing runs.
                        val data = (pair.second?.first as String?) ?: ""
                        try {
                            if (data == activity.retryStartSdKey) {
                                activity.startSdcardFormat()
                            } else {
                                activity.findViewById<View>(data.toInt())?.performClick()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                null -> {}
            }
        }
    }

    /**
     * onFormatStateChanged runs the same SUCCESS/ERROR handling with nextAction 1; its unchecked
     * cast expects the pair shape used by wakeUpGetDeviceLiveData.
     */
    companion object {
        const val DEFAULT_CODE = 0

        /** For the top-level StorageManageObserver: a wake-up result, handled as this activity's own. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onFormatStateChanged(activity: StorageManageActivity, pair: Pair<*, *>) =
            StorageManageObserver(activity, 1).onChanged(pair as Pair<State?, Pair<Any?, Any?>?>)
    }

}
