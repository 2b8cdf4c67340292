/*
 * Opens a system settings screen through PermissionStepHelper for a row index. Index 3 goes to
 * notification settings, and every other index, including unknown ones, goes to the permission
 * manager.
 */
package taltelor.settings

import android.view.View

import com.ai.addxbase.permission.PermissionStepHelper
import com.ai.guard.taltelor.modules.mine.PermissionManagerActivity

/**
 * The index is fixed at construction, so each listener always opens the same screen.
 */
class PermissionClickListener(
    private val activity: PermissionManagerActivity,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                PermissionStepHelper.toSystemPermissionManagerActivity(activity)
            }

            1 -> {
                PermissionStepHelper.toSystemPermissionManagerActivity(activity)
            }

            2 -> {
                PermissionStepHelper.toSystemPermissionManagerActivity(activity)
            }

            // Only this branch uses the notification-settings call.
            3 -> {
                PermissionStepHelper.toSystemNotificationSettingForResult(activity)
            }

            else -> {
                PermissionStepHelper.toSystemPermissionManagerActivity(activity)
            }
        }
    }
}
