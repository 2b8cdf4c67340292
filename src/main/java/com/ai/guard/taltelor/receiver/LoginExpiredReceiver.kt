/*
 * Handles a login-expired broadcast by clearing the signed-in account, tearing down push, live
 * playback and downloads, and prompting the user to sign in again. onReceive acts only when a
 * HomeActivity is in the tracked activity list. It then calls showLoginDialog on the top activity,
 * unless that activity is a LoginActivity. The companion's isDialogShowing flag is shared by every
 * receiver instance and suppresses duplicate prompts. The flag is set once a dialog is shown, and
 * cleared by dismissLoginDialog, by gotoLoginAndFinish, or when the host activity is destroyed.
 */
package com.ai.guard.taltelor.receiver

import ai.addx.engagement.EngagementSDK
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.ActivityLifecycleAdapter
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.Utils
import com.ai.addxbase.AccountManager
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.view.NotificationDialog
import com.ai.addxvideo.addxvideoplay.addxplayer.LiveManagerInstance
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.engagement.G0PaywallHostProvidersFactory
import com.ai.guard.taltelor.modules.HomeActivity
import com.ai.guard.taltelor.utils.JumpUtils
import com.ai.guard.taltelor.weiget.dialog.LoginErrorFragmentDialog
import app.download.m3u8.DownloadManager
import app.download.m3u8.LibraryDownloadQueueController
import java.util.LinkedList
import com.ai.guard.taltelor.modules.mine.account.LoginActivity
import app.push.PushFacade

class LoginExpiredReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Process-wide because it lives in the companion; both onReceive and showLoginDialog
         * return early while it is true.
         */
        private var isDialogShowing = false

        /**
         * Resets the flag before dismissing, so a later broadcast can prompt again.
         */
        fun dismissLoginDialog(loginDialog: NotificationDialog) {
            isDialogShowing = false
            loginDialog.dismiss()
        }

        /**
         * Resets the flag, opens the login/register screen from the given activity, then finishes
         * that activity.
         */
        fun gotoLoginAndFinish(activity: Activity){
            isDialogShowing = false
            JumpUtils.toLoginAndRegisterActivity(activity)
            activity.finish()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing "data" extra yields 0; the value is the error code that picks the dialog text
        // and is sent with the tracking event.
        val data = intent.getIntExtra("data", 0)
        val code: Int = data
        LogUtils.d("LoginExpiredReceiver", "LoginExpiredReceiver onReceive:$code")
        //判断是不是已经show弹窗
        if (isDialogShowing) {
            LogUtils.d("LoginExpiredReceiver","LoginExpiredReceiver isDialogShowing"
            )
            return
        }
        //只有在activity列表中存在HomeActivity的时候才处理登录过期
        val activityList: LinkedList<Activity> = Utils.getActivityList()
        // An empty activity list means no screen is alive, so the session is treated as already
        // logged out and nothing is cleared.
        if (activityList == null || activityList.isEmpty()) {
            isDialogShowing = false
            LogUtils.d("LoginExpiredReceiver",
                "LoginExpiredReceiver alreadyLoggedout"
            )
            return
        }
        // Only the first HomeActivity found matters; the loop returns after handling it, so
        // cleanup runs at most once per broadcast.
        for (activity in activityList) {
            if (activity is HomeActivity) {
                // Posts a login_out event with the code and the device id and name before the
                // account is cleared.
                Tracker.postSelfEventTrack(
                    "login_out",
                    hashMapOf<String, Any>(
                        "code" to code,
                        "user_device_id" to BaseSdk.getInstance().userDeviceId,
                        "user_device_name" to BaseSdk.getInstance().userDeviceName
                    )
                )
                // Captured before the account is cleared; when it is null no dialog is shown, but
                // the teardown below still runs.
                val topActivity = com.ai.guard.taltelor.utils.Utils.getTopActivity()
                //清空账户信息
                if (AccountManager.getInstance().getInfo() != null) {
                    // Engagement caches and paywall providers are reset only when account info
                    // exists, and the info itself is cleared last.
                    EngagementSDK.invalidateAllTouchpointCache()
                    EngagementSDK.resetFreeTrialReminderForAccountChange()
                    G0PaywallHostProvidersFactory.resetForAccountChange()
                    AccountManager.getInstance().clearInfo()
                }
                // No dialog over LoginActivity, since the user is already on a login screen.
                if (topActivity != null && topActivity !is LoginActivity) {
                    showLoginDialog(topActivity, code)
                }
                // These teardown steps run whether or not a dialog was shown.
                PushFacade.unRegisterPush(context)
                LiveManagerInstance.getInstance().releaseAll()
                LibraryDownloadQueueController.getInstance().LogoutStopAndClear()
                DownloadManager.getInstance().downloadDone = false // 退出登录后重置下载状态
                return
            }
        }
        // Reached only when the list has activities but none is a HomeActivity.
        isDialogShowing = false
        LogUtils.d("LoginExpiredReceiver",
            "LoginExpiredReceiver alreadyLoggedout"
        )
    }

    /**
     * Repeats the duplicate check because it is public and can be called outside onReceive; it
     * shows nothing for a null, finishing or destroyed activity.
     */
    fun showLoginDialog(activity: Activity?, code: Int) {
        //判断是不是已经show弹窗
        if (isDialogShowing) {
            LogUtils.d("LoginExpiredReceiver",
                "LoginExpiredReceiver isDialogShowing"
            )
            return
        }
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            LogUtils.d("LoginExpiredReceiver",
                "LoginExpiredReceiver context is null or finishing or destroyed"
            )
            return
        }
        LogUtils.d("LoginExpiredReceiver",
            "LoginExpiredReceiver should log here type : $code"
        )

        val loginDialog = NotificationDialog(activity)
        loginDialog.setCancelable(false)
        // On the KIWIBIT path, code -1024 gives the session-expired description, and any other
        // code, including -1025, gives login_expired, always under the session-expired title.
        if (AppFuntionHelper.isKIWIBIT()) {
            val message = if (code == -1024){
                R.string.session_expired_popup_desc
            }else{
                R.string.login_expired
            }
            loginDialog.setTitleText(R.string.session_expired_popup_title)
            loginDialog.setBtnText(R.string.resign_in)
            loginDialog.setMessage(message)
        }else{
            // Outside KIWIBIT, -1024 and -1025 both get the session-expired title and description;
            // other codes keep the dialog's default title with the login_expired message.
            when (code) {
                -1024, -1025 -> {
                    loginDialog.setTitleText(R.string.session_expired_popup_title)
                    loginDialog.setMessage(R.string.session_expired_popup_desc)
                }

                else -> {
                    loginDialog.setMessage(R.string.login_expired)
                }
            }
            loginDialog.setBtnText(R.string.resign_in)
        }

        // The button only dismisses; navigation to login happens in the dismiss listener, so any
        // dismissal of this dialog leads there.
        loginDialog.setOnButtonClickedListener { dismissLoginDialog(loginDialog) }

        // 弹窗关闭后跳转到登录页并结束当前页面
        loginDialog.setOnDismissListener { gotoLoginAndFinish(activity) }
        // The fragment dialog is used only while the fragment manager has not saved state, since
        // showing a DialogFragment after state save throws; otherwise the NotificationDialog built
        // above is shown.
        if (AppFuntionHelper.isKIWIBIT() && activity is FragmentActivity
            && !activity.supportFragmentManager.isStateSaved){
            val dialog = LoginErrorFragmentDialog(code)
            dialog.isCancelable = false
            dialog.show(activity.supportFragmentManager,"LoginErrorFragmentDialog")
            isDialogShowing = true
        }else{
            loginDialog.show()
            isDialogShowing = true
        }
        // Resets the flag if the host activity is destroyed, so a dialog lost with its activity
        // does not block later prompts; the callback unregisters itself.
        activity.application.registerActivityLifecycleCallbacks(object :
            ActivityLifecycleAdapter() {
            override fun onActivityDestroyed(destroyedActivity: Activity) {
                if (destroyedActivity == activity) {
                    // 若Activity被销毁
                    LogUtils.d("LoginExpiredReceiver", "Host activity destroyed, reset isDialogShowing")
                    isDialogShowing = false
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                }
            }
        })
        return
    }

}
