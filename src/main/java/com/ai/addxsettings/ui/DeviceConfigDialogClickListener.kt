/*
 * Routes a tap in a settings dialog back to the page that opened it. It casts the stored activity
 * and payload by clickType and then runs that page's step. Case 0 builds a bottom picker from an
 * attribute's option texts. Cases 1 and the fallback hand off to static confirm handlers on the
 * pages. Case 2 toggles the motion page's "pirSwitch" item and closes the dialog.
 */
package com.ai.addxsettings.ui

import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.dialog.FirewareUpdateDialog
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.manager.MotionDetectionCommand

/**
 * clickType fixes the types: 0 needs NotificationSettingActivity with a Modifiable, 1
 * DeviceBaseInfoActivity with FirewareUpdateDialog, 2 MotionDetectionV1Activity with
 * CommonCornerDialog, and others NotificationSettingActivity with CommonCornerDialog. A wrong pair
 * throws ClassCastException.
 */
class DeviceConfigDialogClickListener(val activity: BaseDeviceConfigActivity, val payload: Any, val clickType: Int):View.OnClickListener {
    override fun onClick(v: View?) {
        val thos = payload
        val thos1 = activity
        // The casts run only inside the chosen branch, so a mismatched pair fails on the tap, not
        // when the listener is built.
        when (clickType){
            0->{
                val zeroValue = NotificationSettingActivity.ZERO_VALUE
                val notificationActivity = thos1 as NotificationSettingActivity
                val item = thos as DeviceAttributesResponse.Modifiable
                // Texts are added in options order, so the chosen position maps back to
                // item.options. Null options give an empty list.
                arrayListOf<String>().apply {
                    item.options?.forEach {
                        // Each option's text is looked up by the attribute's name and the option's
                        // string form, so the same value can read differently for different
                        // attributes.
                        add(DeviceSettingHelper.getTextByOption(notificationActivity.activity, item.name, it.toString()))
                    }
                }.also { options ->
                    CommonBottomDialog.Builder(notificationActivity)
                            .displayedValues(options.toTypedArray())
                            .itemClick(DoorbellPushTypeSelectListener(notificationActivity, item))
                            .show()
                }
            }
            1->{
                // The firmware page's handler gets the dialog itself, so closing it is left to
                // that handler.
                DeviceBaseInfoActivity.onFirmwareUpdateConfirmed(thos1 as DeviceBaseInfoActivity, thos as FirewareUpdateDialog)
            }
            2->{
                val motionActivity = thos1 as MotionDetectionV1Activity
                val dialog = thos as CommonCornerDialog
                (motionActivity.mDetectionSwitch.getItem("pirSwitch") as? MotionDetectionCommand)
                        ?.item?.toggle()
                // The dialog closes even when "pirSwitch" is missing or is not a
                // MotionDetectionCommand, because the safe cast then skips the toggle.
                dialog.dismiss()
            }
            else->{
                // NotificationSettingActivity builds this listener with clickType 3 for the
                // merge-push dialog's left button, so that tap lands here, closes the dialog and
                // sends merge push 0.
                NotificationSettingActivity.onCloseMergePushConfirmed(thos1 as NotificationSettingActivity, thos as CommonCornerDialog)
            }
        }
    }
}
