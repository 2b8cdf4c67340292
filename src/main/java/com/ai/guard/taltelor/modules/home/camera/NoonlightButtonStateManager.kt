/*
 * Links the home page's emergency button to the current active home and handles its clicks.
 * initWithHomeChangeListener stores a callback and registers two listeners, one for VIP changes
 * and one for preference changes. Each listener looks up the current active home and passes it,
 * possibly null, to that callback. onButtonClick tracks the click and then either opens the alarm
 * page or prompts for setup. release unregisters both listeners and drops the callback.
 */
package com.ai.guard.taltelor.modules.home.camera

import android.content.SharedPreferences
import android.view.View
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.SharedPrefs
import com.ai.addx.model.response.cloudsave.UserVipResponse
import com.ai.addxbase.AccountVipManager
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.noonlight.NoonlightAlarmHelper
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbind.R
import com.ai.guard.taltelor.MyApp
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payTrack

class NoonlightButtonStateManager(private val context: BaseActivity) {

    companion object {
        private const val TAG = "NoonlightButtonStateManager"
    }

    /**
     * vip状态变化，首页直播页，应该执行对应的更新
     */
    private var vipListener: AccountVipManager.VipChangeListener? = null

    /**
     * 家庭位置信息变化，首页直播页，应该执行对应的更新
     */
    private var locationListener: PreferenceChangeListener? = null

    /**
     * 状态发生变更的时候的回调
     */
    private var homeChangeCallback: ((UserVipResponse.HomeItem?) -> Unit)? = null

    /**
     * 初始化并注册监听
     */
    fun initWithHomeChangeListener(homeChangeCallback: ((UserVipResponse.HomeItem?) -> Unit)? = null) {
        // Listeners read this field when an event fires rather than capturing the argument, so
        // clearing it in release stops further forwarding.
        this.homeChangeCallback = homeChangeCallback

        // 注册VIP状态变化监听
        vipListener = object : AccountVipManager.VipChangeListener {
            override fun onChange(data: UserVipResponse.VipInfo) {
                LogUtils.d(TAG, "vip changed")
                // The active home is looked up again on every VIP change and the incoming data is
                // not used; a null result is forwarded as is.
                val current = NoonlightAlarmHelper.getCurrentActiveHome(context)
                this@NoonlightButtonStateManager.homeChangeCallback?.invoke(current)
            }
        }.apply {
            AccountVipManager.get().addVipChangeListener(this)
        }

        // 注册位置变化监听
        locationListener = PreferenceChangeListener(this).apply {
            // The same instance kept in the field is what release later passes to unregister, so
            // the reference must not be replaced while registered.
            SharedPrefs.getInstance(context).registerOnSharedPreferenceChangeListener(this)
        }
    }

    /**
     * 首页直播右上角按钮点击
     */
    fun onButtonClick() {
        // The click is tracked before the active-home lookup, so it is recorded even when no home
        // exists and nothing else happens.
        payClickTrack(
            View(MyApp.getInstance()), "spmB" to "home_page",
            "spmC" to "top_bar",
            "spmD" to "emergency_button",
        )
        // With no active home, the click ends here with no dialog and no navigation.
        val activeHome = NoonlightAlarmHelper.getCurrentActiveHome(context) ?: return

        // A complete home opens the alarm page directly; otherwise an alert offers to open the
        // setup page for that same home.
        if (activeHome.complete) {
            // Go to Alarm Page
            NoonlightAlarmHelper.openAlarmPage(
                activeHome.homeId,
                source = "home_page_emergency_button"
            )
        } else {
            // Show Alert and jump to Setup Page
            payTrack(
                View(context), "spmB" to "home_page",
                "spmC" to "set_up_required_alert"
            )
            // Only the right button is wired. It tracks the setup click and then opens setup for
            // the captured activeHome, without a fresh lookup.
            CommonCornerDialog(context)
                .setMessage(com.ai.addxbase.R.string.set_up_protection_required_alert_title)
                .setRightText(com.ai.addxbase.R.string.set_up)
                .setRightClickListener {
                    payClickTrack(
                        View(context), "spmB" to "home_page",
                        "spmC" to "set_up_required_alert",
                        "spmD" to "set_up_button",
                    )
                    NoonlightAlarmHelper.openSetupPage(activeHome)
                }
                .show()
        }
    }

    /**
     * 释放资源，解除监听
     */
    fun release() {
        // Each listener is unregistered only if present, and its field is nulled so a second
        // release skips it.
        vipListener?.let {
            AccountVipManager.get().removeVipChangeListener(it)
            vipListener = null
        }

        locationListener?.let {
            SharedPrefs.getInstance(context).unregisterOnSharedPreferenceChangeListener(it)
            locationListener = null
        }

        // Cleared last, so any event still delivered afterwards finds null and forwards nothing.
        homeChangeCallback = null

    }

    /**
     * Nested class without inner access, so it reaches context and homeChangeCallback through the
     * explicit manager reference.
     */
    private class PreferenceChangeListener(private val manager: NoonlightButtonStateManager) :
        SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            // Only this key triggers an update; changes to every other preference key are ignored.
            if (key == "KEY_LAST_HOME_LOCATION") {
                LogUtils.d(TAG, "Home location changed")
                val current = NoonlightAlarmHelper.getCurrentActiveHome(manager.context)
                manager.homeChangeCallback?.invoke(current)
            }
        }

    }

}
