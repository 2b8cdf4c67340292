/*
 * LiveHelper's companion object holds stateless helpers for the live video player. They build a
 * timestamped recording path, fill a resolution map from device-reported resolutions, and switch a
 * player view between full screen and normal. They also show one-time guide dialogs and notice
 * dialogs, and fill a live-session report entry. The guide dialogs clear their SharePreManager
 * flag before building the dialog, and they choose a dark or light style depending on whether the
 * host activity requests landscape orientation.
 */
package com.ai.addxvideo.addxvideoplay

import com.ai.addxbase.BaseSdk

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.belvovia.common.utils.AppPackageUtils
import com.belvovia.common.utils.DeviceInfoUtils
import com.belvovia.common.utils.ScreenUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.ReporLiveCommonEntry
import com.ai.addxbase.A4xContext
import com.ai.addxbase.AccountManager
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.DirManager
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.helper.SharePreManager
import com.ai.addxbase.theme.ThemeGlobalBaseProvider
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.view.NotificationDialog
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.ai.addxvideo.R
import com.ai.addxvideo.addxvideoplay.addxplayer.IVideoPlayer
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class LiveHelper {
    companion object {
        @JvmStatic
        fun getRecordPath(): String {
            // The pattern gives a 14-digit name that resolves to the second, so the file name
            // changes once per second at most.
            val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            val date = sdf.format(Date())
            // The directory string and the timestamp are joined with no separator added here.
            return DirManager.getInstance().getRecordVideoPath() + date + ".mp4"
        }

        /**
         * 根据当前配置找出设备的比例设置
         */
        fun parseRatio(mDeviceRatioList: HashMap<Int, String>, dataSourceBean: DeviceBean) {
            // The map is cleared first, so on return it holds only this device's entries, or
            // nothing when fewer than two resolutions are reported.
            mDeviceRatioList.clear()
            if (mShouldUseDeviceUploadRatio(dataSourceBean)) {  //从设备返回的配置去获取比例,头部index为0
                // Both non-null assertions hold here, because mShouldUseDeviceUploadRatio returned
                // true only when the list exists and has at least two items.
                val deviceSupport = dataSourceBean.deviceSupport!!.deviceSupportResolution!!
                if (deviceSupport.isNotEmpty()) {
                    deviceSupport.forEachIndexed { index, item ->
                        LogUtils.d(DeviceUtil.TAG, "BaseLiveHelper.parseResolution(item)-----item:" + item + "----BaseLiveHelper.parseResolution(item):" + BaseLiveHelper.parseResolution(item))
                        // Keys are list positions: three reported resolutions give keys 0, 1 and
                        // 2, each mapped to the string that parseResolution returns.
                        mDeviceRatioList[index] = BaseLiveHelper.parseResolution(item)
                    }
                }
            }
        }

        /**
         * 当支持列表数量大于等于2时使用设备上报的列表
         */
        fun mShouldUseDeviceUploadRatio(dataSourceBean: DeviceBean): Boolean {
            // A missing deviceSupport or resolution list counts as size 0. A single reported
            // resolution gives 1 >= 2, which is false, so the device list is ignored.
            return (dataSourceBean.deviceSupport?.deviceSupportResolution?.size ?: 0) >= 2
        }

        /**
         * Returns true when the player was already full screen, whether or not it went back to
         * normal, or when it has just started full screen. It returns false for a null player, a
         * request to stay normal, or a full-screen request while the player is neither playing nor
         * preparing.
         */
        fun changeVideoScreen(tmpplayer: AddxBaseVideoView?, isFullScreen: Boolean, isReverse: Boolean): Boolean {
            if (tmpplayer != null) {
                if (tmpplayer.mIsFullScreen) {
                    if (!isFullScreen) {
                        LogUtils.d("d", "mOrientationSensorListener----changeVideoScreen------full to normal")
                        tmpplayer.backToNormal()
                    }
                    return true
                } else {
                    if (isFullScreen) {
                        // Full screen is entered only while the stream is playing or still
                        // preparing; an idle player stays normal and the call returns false.
                        if (tmpplayer.isPlaying || tmpplayer.isPrepareing) {
                            LogUtils.d("d", "mOrientationSensorListener----changeVideoScreen------normal to full")
                            tmpplayer.startFullScreen(isReverse)
                            return true
                        }
                    }
                }
            }

            return false
        }

        /**
         * 首次显示[预定位引导Dialog]
         */
        fun checkShowPreLocationGuideDialog(context: Context) {
            // The flag is cleared as soon as it reads true and before the dialog is built, so a
            // later call skips the guide even if this dialog is never confirmed.
            if (SharePreManager.getInstance(context).shouldShowPrelocationGuide()) {
                SharePreManager.getInstance(MyApp.getInstance()).setShowPreLocationGuide(false)
                // Only the exact SCREEN_ORIENTATION_LANDSCAPE value counts as full screen; sensor
                // or reverse landscape values take the portrait styling.
                val isFullScreen = ActivityUtils.scanForActivity(context).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                val dialog = CustomLayoutDialog.Builder(context).layout(R.layout.dialog_pre_location_guide).fullScrren(isFullScreen).show()
                dialog.findViewById<TextView>(R.id.ok).setOnClickListener {
                    dialog.dismiss()
                }

                val imageSimpleV: SimpleDraweeView = dialog.findViewById(R.id.iv_guide_image)
                // The guide image is loaded from a local resource URI whose path is the mipmap id,
                // and any animation in it plays automatically.
                val controller = Fresco.newDraweeControllerBuilder()
                    .setUri(
                        Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(
                            R.mipmap.pre_location_guide.toString()
                        ).build()
                    ).setAutoPlayAnimations(true)
                    .build()
                imageSimpleV.setController(controller)

                // Touching outside does not close the dialog, so the OK button is the way out.
                dialog.setCanceledOnTouchOutside(false)
                // Portrait styling: dark text, a transparent root that spans the width and wraps
                // its height, and the image tinted with the theme color.
                if (!isFullScreen) {
                    dialog.findViewById<TextView>(R.id.title).setTextColor(context.resources.getColor(R.color.black_333))
                    dialog.findViewById<TextView>(R.id.content_1).setTextColor(context.resources.getColor(R.color.black_333))

                    dialog.findViewById<RelativeLayout>(R.id.root).setBackgroundColor(Color.TRANSPARENT)
                    dialog.findViewById<RelativeLayout>(R.id.root).layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )

                    dialog.findViewById<ImageView>(R.id.image).imageTintList = ColorStateList.valueOf(context.resources.getColor(R.color.theme_color))
                } else {
                    dialog.findViewById<TextView>(R.id.ok)
                        .layoutParams = dialog.findViewById<TextView>(R.id.ok).layoutParams.apply {
                        // The OK button takes two fifths of the screen width with integer
                        // division, e.g. a 1080 px screen gives 432 px.
                        width = ScreenUtils.getScreenWidth(BaseSdk.getInstance().getmContext()) * 2 / 5
                    }

                    dialog.findViewById<ImageView>(R.id.image).imageTintList = ColorStateList.valueOf(context.resources.getColor(R.color.white))
                }
            }
        }

        fun checkShouldShowGuide(context: Context, bean: DeviceBean, isSportMoveMode: Boolean, isSportMoveModeSelect: Boolean) {
            // Nothing happens unless sport move mode is selected; the other parameters do not
            // affect the result.
            if (!isSportMoveModeSelect) return

            if (!SharePreManager.getInstance(MyApp.getInstance()).shouldShowSportTrackGuide()) return
            // As with the pre-location guide, the flag is cleared before any dialog shows.
            SharePreManager.getInstance(MyApp.getInstance()).setShouldShowSportTrackGuide(false)

            val isFullScreen = ActivityUtils.scanForActivity(context).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            // A theme provider may supply its own dialog, which is shown with an empty callback.
            // When create() or getSportMoveDialog yields null, the code falls back to the built-in
            // layout below.
            val dialog: Dialog? = ThemeGlobalBaseProvider.create()?.getSportMoveDialog(ActivityUtils.scanForActivity(context)) {

            }
            if (dialog != null) {
                dialog.show()
            } else {
                CustomLayoutDialog.Builder(context).layout(R.layout.dialog_sport_track).
                fullScrren(isFullScreen).
                show().apply {
                    findViewById<View>(R.id.guide_setting).setOnClickListener {
                        dismiss()
                    }
                    findViewById<View>(R.id.ok).setOnClickListener {
                        dismiss()
                    }
                    setCanceledOnTouchOutside(false)
                    var title: TextView? = null
                    var description: TextView? = null

                    // The title and description are cast to TextView and set explicitly, so the
                    // same layout can carry this guide's text.
                    title = findViewById<View>(R.id.title) as TextView
                    title.setText(R.string.motion_tracking)

                    description = findViewById<View>(R.id.content_1) as TextView
                    // The description text goes through GlobalSwap.resConfig and configDevice
                    // rather than being read straight from the resources.
                    description.text = GlobalSwap.resConfig(R.string.action_tracing_open).configDevice()

                    // Portrait styling matches the pre-location guide: dark text and a transparent
                    // root with full width and wrapped height.
                    if (!isFullScreen) {
                        title.setTextColor(context.resources.getColor(R.color.black_333))
                        description.setTextColor(context.resources.getColor(R.color.black_333))

                        findViewById<View>(R.id.content_2)?.visibility = View.GONE
                        findViewById<View>(R.id.guide_setting)?.visibility = View.GONE

                        val parent = findViewById<View>(R.id.root)
                        parent.setBackgroundColor(Color.TRANSPARENT)
                        parent.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    } else {
                        val okV = findViewById<View>(R.id.ok)
                        okV.layoutParams = okV.layoutParams.apply {
                            // Here the width is based on the dialog's context, while the
                            // pre-location guide reads it from the SDK context.
                            this.width = ScreenUtils.getScreenWidth(context) * 2 / 5
                        }
                    }
                    // These run for both orientations, so content_2 and guide_setting end up
                    // hidden in landscape as well as portrait.
                    findViewById<View>(R.id.content_2)?.visibility = View.GONE
                    findViewById<View>(R.id.guide_setting)?.visibility = View.GONE
                }
            }
        }

        /**
         * info is a string resource id. When it is null, the message is the other-payment text
         * formatted with the WeChat pay-way name.
         */
        fun showUnSupportPayDialog(context: Activity, info: Int? = null) {
            NotificationDialog(context).apply {
                // The dialog cannot be cancelled, so it closes only through its button.
                setCancelable(false)
                setMessage(info?.let {
                    context.resources.getString(it)
                }?: kotlin.run {
                    context.resources.getString(
                        R.string.other_payment_not_detected,
                        context.resources.getString(R.string.android_payment_payway_wechat)
                    )
                })
                setOnButtonClickedListener {
                    dismiss()
                }
            }.show()

        }

        /**
         * runnable runs before dismiss when the button is tapped. Because the dialog is not
         * cancelable, back presses never reach the runnable.
         */
        fun showNoAccessDialog(context: Activity, runnable: Runnable) {
            NotificationDialog(context).apply {
                setCancelable(false)
                this.setBtnText(R.string.got_it)
                setMessage(context.resources.getString(R.string.no_access))
                setOnButtonClickedListener {
                    runnable.run()
                    dismiss()
                }
            }.show()
        }
        
        /**
         * The given entry, or a new one by default, is filled in place and returned, so a caller
         * passing its own entry sees the changes on that object.
         */
        fun getNewLiveReportData(iAddxPlayer: IVideoPlayer?, dataSourceBean: DeviceBean?, isSeccess: Boolean, entry: ReporLiveCommonEntry = ReporLiveCommonEntry()): ReporLiveCommonEntry {

            entry.apply {
                serialNumber = dataSourceBean?.serialNumber
                // liveId and error_msg are always reset to empty strings here, overwriting any
                // earlier values in a reused entry.
                liveId = ""
                connectLog = iAddxPlayer?.playerStatInfo?.getPlayInfo()
                val deviceVersion = dataSourceBean?.firmwareId
                // The version is firmwareId alone, or firmwareId followed by the Git SHA in
                // parentheses. For example, "1.2.3" with SHA "abc" gives "1.2.3(abc)". A null bean
                // yields null.
                connect_device_version = if(TextUtils.isEmpty(dataSourceBean?.displayGitSha)) {
                    deviceVersion
                } else {
                    String.format(Locale.CHINA, "%s(%s)", deviceVersion, dataSourceBean?.displayGitSha)
                }
                // The display model number is preferred, and the plain model number is used only
                // when it is empty or null.
                connect_device_model = if(TextUtils.isEmpty(dataSourceBean?.displayModelNo)) {
                    dataSourceBean?.modelNo
                } else {
                    dataSourceBean?.displayModelNo
                }
                connect_device = dataSourceBean?.serialNumber
                // These fields come from the current account, the SDK country setting, the app
                // package and the phone model, not from the device.
                user_id = AccountManager.getInstance().userId.toString()          // 当前登录的用户id
                country = BaseSdk.getInstance().getCountryNo()          // 当前国家
                version_name = AppPackageUtils.getAppVersionName(BaseSdk.getInstance().getmContext())        // 当前app版本名称
                version_code = AppPackageUtils.getAppVersionCode(BaseSdk.getInstance().getmContext()).toString()  //当前appp版本号
                // Any connection other than Wi-Fi, including no connection, is reported as "4g".
                network = if(NetworkUtils.isWifiConnected(BaseSdk.getInstance().getmContext())) "wifi" else "4g"
                device_name = DeviceInfoUtils.getSystemModel()  //当前手机型号
                error_msg = ""
                stream_protocol = dataSourceBean?.deviceModel?.streamProtocol
                p2p_connection_type = iAddxPlayer?.playerStatInfo?.p2ptype
                // live_result encodes success as 1 and failure as 0.
                live_result = if (isSeccess) 1 else 0
            }
            return entry
        }

        /**
         * Both conditions must hold: the device is a doorbell, and AppFuntionHelper reports China
         * push.
         */
        fun isSupportDoorbellBrokeVoice(deviceBean: DeviceBean): Boolean {
            return deviceBean.doorbellDevice() &&
                    AppFuntionHelper.isChinaPush()
        }
    }

}
