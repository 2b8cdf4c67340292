/*
 * Routes one View.OnClickListener class to one of many click actions, picked by the integer code
 * given at construction. Each code expects target to hold one specific type, and its branch casts
 * target to that type and calls a dismiss, refresh, navigation or view-click method on it. Several
 * branches pass the tap on by calling performClick on a child view of the target, so that view's
 * own listener does the work. Codes 0 through 20 are matched explicitly, and every other value
 * opens the system app-details settings page from a MessagingActivity.
 */
package com.ai.addxsettings.ui.fragment

import android.content.Context
import android.content.Intent
import android.view.View

import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.SharedPrefs
import com.ai.a4xstandarddesign.feature.FeatureTourHelper
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.theme.ThemeLibraryViewBase
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.aiassistant.view.CarMarkCard
import com.ai.addxsettings.ui.share.InviteActivity
import com.ai.addxsettings.ui.share.batch.HB1BatchShareActivity
import com.ai.addxvideo.addxvideoplay.view.FloodLightFullView
import com.ai.addxvideo.addxvideoplay.view.LongTimeLiveFullLayout
import com.ai.addxvideo.addxvideoplay.view.SplitFloodLightView
import com.ai.feedbackui.ui.FeedbackHistoryActivity
import com.ai.feedbackui.ui.SelectionQuestionActivity
import com.ai.guard.taltelor.ShareResultActivity
import com.ai.guard.taltelor.modules.birds.BirdsFragment
import com.ai.guard.taltelor.modules.home.camera.CameraTipButtonMgr
import com.ai.theme.ThemeLibraryView
import com.ai.webpage.WebViewManager

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

import app.download.m3u8.DownloadManager
import app.bind.dialog.InstallationGuideDialog

import zendesk.classic.messaging.MessagingActivity

/**
 * Click listener shared by several screens; [clickType] selects the action performed on [target].
 */
class DispatchingClickListener(@JvmField val target: Any, @JvmField val clickType: Int) : View.OnClickListener {
    
    /**
     * The listener keeps no state of its own, and v is used only by code 12, which passes it to
     * the filter callback.
     */
    override fun onClick(v: View) {
        // The target must already be of the type its branch casts to, because a mismatch throws
        // ClassCastException when the click happens, not when the listener is built.
        when (clickType) {
            0 -> {
                (target as DoorbellRingKeyFragment).onDismiss()
            }
            1 -> {
                (target as PackageGuideFragment).onDismiss()
            }
            2 -> {
                // The host activity is cast to DeviceSettingActivity after the fragment is
                // dismissed, so this code works only while the fragment is hosted by that
                // activity.
                val fragment = target as RotateCalibrationFragment
                fragment.onDismiss()
                (fragment.activity as DeviceSettingActivity).refreshing()
            }
            3 -> {
                (target as HB1BatchShareActivity).onShareClick()
            }
            4 -> {
                // The view handles its own floodlight tap.
                (target as FloodLightFullView).findViewById<View>(com.ai.addxvideo.R.id.iv_blood_light).performClick()
            }
            5 -> {
                (target as LongTimeLiveFullLayout).visibility = View.GONE
            }
            6 -> {
                (target as SplitFloodLightView).findViewById<View>(com.ai.addxvideo.R.id.iv_blood_light).performClick()
            }
            7 -> {
                SelectionQuestionActivity.Companion.toSelectionQuestionActivity(target as FeedbackHistoryActivity)
            }
            8 -> {
                (target as CustomLayoutDialog).dismiss()
            }
            9 -> {
                val activity = target as ShareResultActivity
                // The value is written before finish is called, so it is stored even though the
                // screen closes right after.
                SharedPrefs.getInstance(activity.context).put("KEY_LAST_HOME_LOCATION", -999)
                activity.finish()
            }
            10 -> {
                (target as BirdsFragment).refreshPage()
            }
            11 -> {
                CameraTipButtonMgr.onTipButtonClicked(target as CameraTipButtonMgr)
            }
            12 -> {
                (target as ThemeLibraryViewBase.OnFilterClickListener).onFilterClick(v)
            }
            13 -> {
                (target as ThemeLibraryView).binding.findViewById<View>(com.ai.addx.themeMain.R.id.tv_library_type).performClick()
            }
            // The shared flag is only ever set to true here, so repeated clicks leave it true, and
            // whoever holds the same AtomicBoolean reads the change.
            14 -> {
                (target as AtomicBoolean).set(true)
            }
            15 -> {
                // Holding the Context through a WeakReference keeps the listener from keeping it
                // alive, and if it has been collected, get returns null and the click does
                // nothing.
                val context = (target as WeakReference<*>).get() as Context?
                if (context != null) {
                    // Which article id is shown depends only on AppFuntionHelper.isKIWIBIT().
                    WebViewManager.getInstance()
                        .showArticles(context, if (AppFuntionHelper.isKIWIBIT()) 45966717396379L else 54203751660441L)
                }
            }
            16 -> {
                (target as FeatureTourHelper).dismiss()
            }
            17 -> {
                CarMarkCard.pushLabels(target as CarMarkCard)
            }
            18 -> {
                InviteActivity.onInviteClick(target as InviteActivity)
            }
            19 -> {
                // Opens the gallery once the download is done, falling back to the app gallery category.
                if ((target as DownloadManager).downloadDone) {
                    try {
                        // The activity is started from MyApp.getInstance() rather than from an
                        // activity, so FLAG_ACTIVITY_NEW_TASK is added to allow the launch.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.type = "image/*"
                        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                        MyApp.getInstance().startActivity(intent)
                    } catch (e: Exception) {
                        LogUtils.e("LibraryDownloadHelper", "Failed to open gallery with image type, trying alternative method: ${e.message}")
                        // The second attempt uses ACTION_MAIN with CATEGORY_APP_GALLERY, and if it
                        // also fails the error is only logged, so the user sees nothing happen.
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_MAIN
                            intent.addCategory(Intent.CATEGORY_APP_GALLERY)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            MyApp.getInstance().startActivity(intent)
                        } catch (e2: Exception) {
                            LogUtils.e("LibraryDownloadHelper", "Failed to open gallery: ${e2.message}")
                        }
                    }
                }
            }
            20 -> {
                (target as InstallationGuideDialog).findViewById<View>(com.ai.addxbind.R.id.tv_know).performClick()
            }
            else -> {
                // Any clickType outside 0 to 20, negatives included, ends up in this branch.
                val activity = target as MessagingActivity
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI is built from the activity's own package name, so the settings
                // screen opens the details page for this app.
                val uri: android.net.Uri = android.net.Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                activity.startActivity(intent)
            }
        }
    }
}
