package taltelor.settings

import android.view.View

import com.ai.addxbase.permission.PermissionHelper2
import com.ai.guard.taltelor.modules.mine.PermissionManagerActivity

class PermissionClickListener(
    private val activity: PermissionManagerActivity,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Index 3 opens notification settings for a result. Every other index, including unknown
        // ones, opens the system permission manager.
        when (index) {
            0 -> {
                PermissionHelper2.toSystemPermissionManagerActivity(activity)
            }

            1 -> {
                PermissionHelper2.toSystemPermissionManagerActivity(activity)
            }

            2 -> {
                PermissionHelper2.toSystemPermissionManagerActivity(activity)
            }

            3 -> {
                PermissionHelper2.toSystemNotificationSettingForResult(activity)
            }

            else -> {
                PermissionHelper2.toSystemPermissionManagerActivity(activity)
            }
        }
    }
}
