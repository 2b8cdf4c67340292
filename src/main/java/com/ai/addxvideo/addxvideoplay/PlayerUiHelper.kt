/*
 * Static helpers used by the video player UI. One builds the live-playback report record from the
 * player's connection statistics, the device bean and app or phone info. Another switches an
 * AddxBaseVideoView between normal and full-screen mode. The rest show one-shot guide dialogs,
 * with layout and colours picked by the host activity's requested orientation, and simple
 * notification dialogs. The guide helpers clear their stored preference flag before building the
 * dialog, so each guide appears at most once until the flag is set again elsewhere.
 */
package com.ai.addxvideo.addxvideoplay


import app.theme.GlobalResProviderBase
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.a4x.a4xlibrary.view.TaskRunner
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.AppPackageUtils
import com.belvovia.common.utils.DeviceInfoUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.belvovia.common.utils.ScreenUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.ReporLiveCommonEntry
import com.ai.addxbase.AccountManager
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.helper.SharePreManager
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.view.NotificationDialog
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.ai.addxsettings.manager.DispatchingClickListener
import com.ai.addxvideo.R
import com.ai.addxvideo.addxvideoplay.addxplayer.LivePlayer
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import java.util.Locale

class PlayerUiHelper {
    companion object {
        /**
         * True only when the device is a doorbell and AppFuntionHelper reports China push; either
         * condition alone yields false.
         */
        fun isSupportDoorbellBrokeVoice(deviceBean: DeviceBean): Boolean {
            return (deviceBean.doorbellDevice() && AppFuntionHelper.isChinaPush())
        }

        /**
         * Fills the given entry in place and returns that same object; with no entry passed, a
         * fresh ReporLiveCommonEntry is created. A null player or bean leaves the fields taken
         * from them null instead of failing.
         */
        public fun getNewLiveReportData(
            player: LivePlayer?,
            bean: DeviceBean?,
            live_result: Boolean,
            entry: ReporLiveCommonEntry = ReporLiveCommonEntry()
        ): ReporLiveCommonEntry {
            entry.serialNumber = bean?.serialNumber
            // liveId and error_msg are overwritten on every call, so values left in a reused entry
            // never carry over.
            entry.liveId = ""
            entry.connectLog = player?.playerStatInfo?.playInfo
            var firmwareId: String? = bean?.firmwareId
            // A non-empty display git SHA is appended in parentheses, e.g. firmwareId "1.2.3" and
            // SHA "ab12" give "1.2.3(ab12)"; otherwise the bare firmwareId is kept.
            if (!TextUtils.isEmpty(bean?.displayGitSha))
                firmwareId = String.format(
                    Locale.CHINA,
                    "%s(%s)",
                    firmwareId,
                    bean?.displayGitSha
                )
            entry.connect_device_version = firmwareId
            // Prefers the display model number and falls back to modelNo only when the display
            // value is null or empty.
            entry.connect_device_model =
                if (TextUtils.isEmpty(bean?.displayModelNo)) bean?.modelNo else bean?.displayModelNo
            entry.connect_device = bean?.serialNumber
            entry.user_id = AccountManager.getInstance().userId.toString()
            entry.country = BaseSdk.getInstance().getCountryNo()
            entry.version_name =
                AppPackageUtils.getAppVersionName(BaseSdk.getInstance().getmContext())
            entry.version_code =
                AppPackageUtils.getAppVersionCode(BaseSdk.getInstance().getmContext())
                    .toString()
            // Any state other than a connected Wi-Fi network, including no network at all, is
            // reported as "4g".
            entry.network =
                if (NetworkUtils.isWifiConnected(BaseSdk.getInstance().getmContext())) "wifi" else "4g"
            entry.device_name = DeviceInfoUtils.getSystemModel()
            entry.error_msg = ""
            entry.stream_protocol = bean?.deviceModel?.streamProtocol
            entry.p2p_connection_type =
                player?.playerStatInfo?.p2ptype
            // The report field is numeric, so the boolean is encoded as 1 for success and 0 for
            // failure.
            entry.live_result = if (live_result) 1 else 0
            return entry
        }

        /**
         * integer, when given, is used as a string resource id for the message. Without it, the
         * message is the other-payment text formatted with the WeChat pay-way name. The dialog
         * cannot be cancelled, so the button is its only way out.
         */
        fun showUnSupportPayDialog(context: Activity, integer: Int? = null) {
            val dialog = NotificationDialog(context)
            dialog.setCancelable(false)
            if (integer != null) {
                dialog.setMessage(
                    context.resources.getString(integer)
                )
            } else {
                dialog.setMessage(
                    context.resources.getString(
                        R.string.other_payment_not_detected,
                        context.resources.getString(R.string.android_payment_payway_wechat)
                    )
                )
            }
            dialog.setOnButtonClickedListener { dialog.dismiss() }
            dialog.show()
        }


        /**
         * Returns whether the request was acted on. Already full screen with fullScreen false goes
         * back to normal and returns true. Already full screen with fullScreen true changes
         * nothing but still returns true. Normal mode with fullScreen true enters full screen only
         * while playing or preparing. Every other case, and a null view, returns false.
         */
        fun changeVideoScreen(
            view: AddxBaseVideoView?,
            fullScreen: Boolean,
            landscape: Boolean
        ): Boolean {
            if (view == null) return false
            var interventInitiativeEvent: Boolean = false
            if (view.mIsFullScreen) {
                if (!fullScreen) {
                    LogUtils.d(
                        "d",
                        "mOrientationSensorListener----changeVideoScreen------full to normal"
                    )
                    view.backToNormal()
                }
                // already in full screen: the event counts as handled either way
                interventInitiativeEvent = true
            } else {
                if (fullScreen && (view.isPlaying || view.isPrepareing)) {
                    LogUtils.d(
                        "d",
                        "mOrientationSensorListener----changeVideoScreen------normal to full"
                    )
                    // landscape is passed through so startFullScreen can choose the full-screen
                    // orientation.
                    view.startFullScreen(landscape)
                    interventInitiativeEvent = true
                }
            }
            return interventInitiativeEvent
        }

        /**
         * Shows the motion-tracking guide only when isSportTrack is true and the stored flag still
         * allows it.
         */
        fun checkShouldShowGuide(
            context: Context,
            bean: DeviceBean,
            isFrist: Boolean,
            isSportTrack: Boolean
        ) {
            if (isSportTrack && SharePreManager.getInstance(MyApp.holder.instance)
                    .shouldShowSportTrackGuide()
            ) {
                // The flag is cleared before the dialog is built, so even a dialog that fails to
                // show will not be offered again.
                SharePreManager.getInstance(MyApp.holder.instance)
                    .setShouldShowSportTrackGuide(false)
                val scanForActivity = ActivityUtils.scanForActivity(context)
                // Orientation comes from the activity's requested orientation, not the current
                // configuration, so only an explicit SCREEN_ORIENTATION_LANDSCAPE request counts
                // as landscape.
                val landscape: Boolean =
                    scanForActivity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                val resProviderBase = GlobalResProviderBase.create()
                // A dialog from the global resource provider takes priority; the built-in layout
                // below is used only when the provider or its dialog is null.
                val dialog = resProviderBase?.getSportMoveDialog(
                    scanForActivity,
                    TaskRunner(19)
                )
                if (dialog != null) {
                    dialog.show()
                } else {
                    // The dialog is already showing when show() returns, so the views below are
                    // changed while it is visible.
                    val dialog: Dialog =
                        CustomLayoutDialog.Builder(context)
                            .layout(R.layout.dialog_sport_track)
                            .fullScrren(landscape)
                            .show()
                    val guideSetting = dialog.findViewById<View>(R.id.guide_setting)
                    guideSetting.setOnClickListener { dialog.dismiss() }
                    val ok = dialog.findViewById<View>(R.id.ok)
                    ok.setOnClickListener { dialog.dismiss() }
                    dialog.setCanceledOnTouchOutside(false)
                    val tv_title = dialog.findViewById<TextView>(R.id.title)
                    tv_title.setText(R.string.motion_tracking)
                    val tv1 = dialog.findViewById<TextView>(R.id.content_1)
                    // The body text comes from the resource config after configDevice(), not
                    // straight from the string resource.
                    val openSportTrace =
                        GlobalSwap.resConfig(R.string.action_tracing_open).configDevice()
                    tv1.setText(openSportTrace)
                    // Portrait gets dark text on a transparent, wrap-content root. Landscape keeps
                    // the full-screen style and only narrows the OK button.
                    if (!landscape) {
                        tv_title.setTextColor(context.resources.getColor(R.color.black_333))
                        tv1.setTextColor(context.resources.getColor(R.color.black_333))
                        val viewById = dialog.findViewById<View?>(R.id.content_2)
                        viewById?.visibility = View.GONE
                        val guideSetting = dialog.findViewById<View?>(R.id.guide_setting)
                        guideSetting?.visibility = View.GONE
                        val root = dialog.findViewById<View>(R.id.root)
                        root.setBackgroundColor(Color.TRANSPARENT)
                        root.layoutParams =
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                    } else {
                        val ok = dialog.findViewById<View>(R.id.ok)
                        val layoutParams = ok.layoutParams
                        // The button width is two fifths of the screen width, e.g. 1080 px gives
                        // 1080 * 2 / 5 = 432 px; integer division drops any fraction.
                        layoutParams.width =
                            ScreenUtils.getScreenWidth(context) * 2 / 5
                        ok.layoutParams = layoutParams
                    }
                    // In both orientations, content_2 and guide_setting end up hidden after the
                    // branch above, leaving only the title, first content line and OK button.
                    val viewById = dialog.findViewById<View?>(R.id.content_2)
                    viewById?.visibility = View.GONE
                    val guideSettingView = dialog.findViewById<View?>(R.id.guide_setting)
                    guideSettingView?.visibility = View.GONE

                }
            }
        }

        /**
         * The show flag is read through the given context but cleared through the application
         * instance; the call proceeds only while the flag is set.
         */
        fun checkShowPreLocationGuideDialog(context: Context) {
            if (SharePreManager.getInstance(context).shouldShowPrelocationGuide()) {
                SharePreManager.getInstance(
                    MyApp.holder.instance
                ).setShowPreLocationGuide(
                    false
                )
                val scanForActivity = ActivityUtils.scanForActivity(context)
                val landscape: Boolean =
                    scanForActivity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                val dialog =
                    CustomLayoutDialog.Builder(context)
                        .layout(R.layout.dialog_pre_location_guide)
                        .fullScrren(landscape)
                        .show()
                val ok = dialog.findViewById<View>(R.id.ok)
                ok.setOnClickListener { v: View? -> dialog.dismiss() }

                // The guide image is loaded by Fresco from a local resource URI whose path is the
                // mipmap id. Auto-play is on, so an animated image starts by itself.
                val draweeView =
                    dialog.findViewById<SimpleDraweeView>(R.id.iv_guide_image)

                val controller = Fresco.newDraweeControllerBuilder()
                    .setUri(
                        Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                            .path(
                                R.mipmap.pre_location_guide.toString()
                            )
                            .build()
                    )
                    .setAutoPlayAnimations(true)
                    .build()
                draweeView.controller = controller

                dialog.setCanceledOnTouchOutside(false)
                // Portrait uses dark text on a transparent, wrap-content root and tints the hand
                // image with the theme colour. Landscape narrows the OK button and tints the image
                // white.
                if (!landscape) {
                    val tvTitle = dialog.findViewById<TextView>(R.id.title)
                    tvTitle.setTextColor(context.resources.getColor(R.color.black_333))
                    val tvContent = dialog.findViewById<TextView>(R.id.content_1)
                    tvContent.setTextColor(context.resources.getColor(R.color.black_333))
                    val root = dialog.findViewById<View>(R.id.root)
                    root.setBackgroundColor(Color.TRANSPARENT)
                    val root2 = dialog.findViewById<View>(R.id.root)
                    root2.layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    val imgHand = dialog.findViewById<ImageView>(R.id.image)
                    imgHand.setImageTintList(
                        ColorStateList.valueOf(
                            context.resources.getColor(
                                R.color.theme_color
                            )
                        )
                    )
                } else {
                    val ok1 = dialog.findViewById<View>(R.id.ok)
                    val layoutParams = ok1.layoutParams
                    // Width is two fifths of the screen width measured with the SDK context rather
                    // than the dialog's context, e.g. 1440 px gives 576 px.
                    layoutParams.width =
                        ScreenUtils.getScreenWidth(BaseSdk.getInstance().getmContext()) * 2 / 5
                    ok1.layoutParams = layoutParams
                    val imgHand = dialog.findViewById<ImageView>(R.id.image)
                    imgHand.setImageTintList(
                        ColorStateList.valueOf(
                            context.resources.getColor(
                                R.color.white
                            )
                        )
                    )
                }
            }
        }

        /**
         * The message dialog cannot be cancelled and shows a "got it" button. Button clicks go to
         * a DispatchingClickListener built with the runnable and the dialog, so what happens on
         * click is decided there.
         */
        public fun showNoAccessDialog(context: Activity, runnable: Runnable) {
            val dialog = NotificationDialog(context)
            dialog.setCancelable(false)
            dialog.setBtnText(R.string.got_it)
            dialog.setMessage(
                context.resources.getString(R.string.no_access)
            )
            dialog.setOnButtonClickedListener(
                DispatchingClickListener(
                    15,
                    runnable,
                    dialog
                )
            )
            dialog.show()
        }
    }
}
