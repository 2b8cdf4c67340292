/*
 * Routes a click to one action chosen by the integer kind given at construction, casting the
 * untyped target to the type that kind expects. A kind whose target has a different type makes the
 * cast throw ClassCastException in onClick. Kinds 25 to 28, and any kind with no branch of its
 * own, close a settings fragment and then refresh the activity that hosts it.
 */
package unnamed

import ai.addx.engagement.internal.RendererCallbacks
import android.app.Activity
import android.content.Intent
import android.view.View
import com.a4x.a4xlibrary.manager.SDCardSelectManager
import com.a4x.a4xlibrary.ui.BaseLibraryActivity
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addx.model.MultiItemFilterDevice
import com.ai.addxavlinkage.ui.AuthorizationActivity
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseToobarFragment
import com.ai.addxbase.mvvm.LocationActivity
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R as SettingsR
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.aiassistant.AiAssistantActivity
import com.ai.addxsettings.ui.aiassistant.CarMarkActivity
import com.ai.addxsettings.ui.aiassistant.CarMarkDetailActivity
import com.ai.addxsettings.ui.fragment.AlarmSettingFragment
import com.ai.addxsettings.ui.fragment.AutoOnSettingV1Fragment
import com.ai.addxsettings.ui.fragment.AutoOtaFragment
import com.ai.addxsettings.ui.fragment.DeviceCallV1Fragment
import com.ai.addxsettings.ui.fragment.DoorbellDismantleFragment
import com.ai.webpage.WebViewManager
import com.google.android.material.bottomsheet.BottomSheetDialog

// Dispatches a click to one of several targets, chosen by kind.
class ClickActionListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Local alias of GlobalSwap, used only by kinds 16 and 20 to build the no-network message.
        val swap = GlobalSwap
        when (kind) {
            // Kinds 0-4, 6-9, 14 and 15 are set by their views as lambdas of their own.
            5 -> (target as RendererCallbacks).onCtaClick.invoke()
            10 -> (target as BaseLibraryActivity).doAlarm()
            // The cast smart-casts target, so the right-hand side reads the same object's flag and
            // inverts it.
            11 -> (target as MultiItemFilterDevice).isSelected = !(target.isSelected)
            12 -> (target as BottomSheetDialog).dismiss()
            13 -> (target as SDCardSelectManager).dropWakeupIndependentDevices()
            // Resolves the no-network string against the setting view's context, passes it through
            // configDevice, then shows it as a short toast; kind 20 does the same for a
            // CommonSettingItemView.
            16 -> ToastUtils.showShort(swap.resConfig(SettingsR.string.no_network_cannot_set, (target as SettingItemView).context).configDevice())
            17 -> (target as AuthorizationActivity).onBackPressedDispatcher.onBackPressed()
            18 -> BaseToobarFragment.onBackClicked(target as BaseToobarFragment)
            19 -> LocationActivity.onBackClicked(target as LocationActivity)
            20 -> ToastUtils.showShort(swap.resConfig(SettingsR.string.no_network_cannot_set, (target as CommonSettingItemView).context).configDevice())
            21 -> WebViewManager.getInstance().showArticles(target as Activity, WebViewManager.Article.NUISANCE_ANIMAL_BETA)
            // The nullable cast with a safe call makes a null target a no-op.
            22 -> (target as Runnable?)?.run()
            23 -> {
                val activity = target as AiAssistantActivity
                val intent = Intent(activity.context, CarMarkActivity::class.java)
                // The intent is explicit, so it always opens CarMarkActivity, launched from the
                // assistant activity's context.
                activity.context.startActivity(intent)
            }

            24 -> (target as CarMarkDetailActivity.CarMarkDescAdapter).setEditing()
            // The fragment is dismissed first and its host refreshed second; the host must be a
            // DeviceSettingActivity or the cast throws.
            25 -> {
                (target as AlarmSettingFragment).onDismiss(); (target.activity as DeviceSettingActivity).refreshing()
            }

            26 -> {
                (target as AutoOnSettingV1Fragment).onDismiss(); (target.activity as DeviceSettingActivity).refreshing()
            }

            // Unlike the other dismiss kinds, the host is a DeviceBaseInfoActivity and receives
            // the cs_switch checked state; requireView throws IllegalStateException if the
            // fragment has no view by then.
            27 -> {
                (target as AutoOtaFragment).onDismiss(); (target.activity as DeviceBaseInfoActivity).refreshing(
                    target.requireView().findViewById<CommonSettingItemView>(SettingsR.id.cs_switch).isChecked
                )
            }

            // Any kind without a branch, such as 0 or 29, falls to the last branch and is handled
            // as a DoorbellDismantleFragment.
            28 -> {
                (target as DeviceCallV1Fragment).onDismiss(); (target.activity as DeviceSettingActivity).refreshing()
            }

            else -> {
                (target as DoorbellDismantleFragment).onDismiss(); (target.activity as DeviceSettingActivity).refreshing()
            }
        }
    }
}
