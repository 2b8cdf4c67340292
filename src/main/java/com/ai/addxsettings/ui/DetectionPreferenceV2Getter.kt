/*
 * Exposes the V2 detection flag as a no-argument Boolean function, reading DetectionPreferences on
 * every call.
 */
package com.ai.addxsettings.ui

import com.ai.settingcore.DetectionPreferences

/**
 * 返回 V2 检测是否启用（读取 [DetectionPreferences]）。
 */
internal object DetectionPreferenceV2Getter : () -> Boolean {
    override fun invoke(): Boolean {
        return DetectionPreferences.isV2Enabled()
    }
}
