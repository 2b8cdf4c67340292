/*
 * Handles clicks for many unrelated views with one listener class, picking the handler by the
 * integer kind and casting owner and arg to what that handler needs. The three fields are set once
 * in the constructor and only read in onClick. Kinds 0 to 10 share one shape: the owner is a
 * setting object whose execute gets the Activity held in arg. The other kinds dismiss dialogs,
 * open screens, select tabs, record a tracking event or toggle an adapter item. The order of those
 * calls matters and is noted below.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixlevan.track.payClickTrack
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.DeviceItem
import com.ai.addxbase.view.NotificationDialog
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.ai.addxsettings.ui.fragment.RingtoneSettingFragment
import com.ai.addxsettings.ui.fragment.RotateCalibrationFragment
import com.ai.addxsettings.ui.share.hb1.adapter.HB1DeviceSelectAdapter
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView
import com.ai.guard.taltelor.modules.HomeActivity
import com.ai.guard.taltelor.modules.home.ApDeviceListActivity
import com.ai.guard.taltelor.modules.mine.account.AccountSettingActivity
import com.ai.guard.taltelor.modules.mine.account.LoginActivity
import com.ai.guard.taltelor.modules.mine.account.RegisterActivity
import com.ai.theme.ThemeTabHolder
import com.ai.webpage.WebViewManager
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.snackbar.Snackbar

// Routes a click to one of several handlers chosen by kind, using owner and arg as that handler's inputs.
class DispatchingClickListener(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val arg: Any?) : View.OnClickListener {
    /**
     * Each kind fixes the runtime types of owner and arg. A mismatched pair throws
     * ClassCastException only when clicked, not when the listener is built. Kinds 16, 18, 21-23,
     * 25 and 28 are not used: their views (zone name, Noonlight setup, multimedia, sport items,
     * alarm tip, Alexa devices) set their own listeners.
     */
    override fun onClick(v: View) {
        // The kind is compared exactly, so an unlisted number never fails here; it drops through
        // to the else branch.
        when (kind) {
            0 -> (owner as TimeZoneSettingItem).execute(arg as Activity)
            1 -> (owner as FirmwareUpdateCheckItem).execute(arg as Activity)
            2 -> (owner as NetworkConnectionItem).execute(arg as Activity)
            3 -> (owner as WatermarkSettingItem).execute(arg as Activity)
            4 -> (owner as EthernetMacItem).execute(arg as Activity)
            5 -> (owner as RecordingSettingItem).execute(arg as Activity)
            6 -> (owner as SolarPowerStatusCard).execute(arg as Activity)
            7 -> (owner as StarLightSensorCommand).execute(arg as Activity)
            8 -> (owner as StorageTargetSelectorCommand).execute(arg as Activity)
            9 -> (owner as ToggleSettingCommand).execute(arg as Activity)
            10 -> (owner as RadioCommand).execute(arg as Activity)
            11 -> {
                val fragment = owner as RingtoneSettingFragment
                // The help article opens before the dialog closes, and it uses the activity the
                // fragment is attached to at click time.
                WebViewManager.getInstance().showArticles(fragment.activity, WebViewManager.Article.RINGTONE_SETTING)
                (arg as CommonCornerDialog).dismiss()
            }
            // requireActivity throws IllegalStateException if the calibration fragment is no
            // longer attached when the click arrives.
            12 -> (owner as CalibrationButtonItem).execute((arg as RotateCalibrationFragment).requireActivity())
            13 -> LiveAddxVideoView.loadCover(owner as LiveAddxVideoView, arg as SimpleDraweeView)
            14 -> LiveAddxVideoView.bindDevice(owner as LiveAddxVideoView, arg as DeviceBean)
            15 -> {
                val r = owner as Runnable
                val d = arg as NotificationDialog
                // The callback runs while the dialog is still showing, so its work can still reach
                // the dialog before dismiss.
                r.run()
                d.dismiss()
            }
            17 -> {
                val d = owner as CustomLayoutDialog
                val context = arg as HomeActivity
                // The dialog is closed before the access-point device list starts, so it is not
                // left over the HomeActivity when the user comes back.
                d.dismiss()
                context.startActivity(Intent(context, ApDeviceListActivity::class.java))
            }
            19 -> (owner as AccountSettingActivity).unRegisterPushService(arg as CommonCornerDialog)
            20 -> {
                val a = owner as RegisterActivity
                // A null arg is allowed by the cast and is passed on to the login screen as it is.
                LoginActivity.toLoginActivity(a, arg as String?)
                a.finish()
            }
            // Only the entry's key is used, as a tab index. For example, an entry with key 2L
            // selects tab 2, whatever its value is.
            24 -> (owner as ThemeTabHolder).setTabSelection(((arg as Map.Entry<*, *>).key as Number).toInt())
            26 -> {
                // The snackbar's action: run it, then close the bar.
                (arg as View.OnClickListener).onClick(v)
                (owner as Snackbar).dismiss()
            }
            27 -> {
                val retryAction = arg as () -> Unit
                (owner as TextView?)?.payClickTrack("spmC" to "display_product_error", "spmD" to "retry_btn")
                retryAction.invoke()
            }
            else -> {
                val adapter = owner as HB1DeviceSelectAdapter
                val item = arg as DeviceItem
                adapter.onToggle(item.serialNumber)
            }
        }
    }
}
