/*
 * Specialises the storage row for the device's associated SD card. updateStorageInfo reads the
 * card's used, total and hasData values and hands them to updateStorageState in
 * StorageSettingCommand. The overrides supply the "manage" label and the storage title.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.utils.DeviceAttributes

class StorageSettingItem : StorageSettingCommand() {
    fun getManageButton(): CommonSettingItemView? {
        return getStorageItem()
    }

    fun updateStorageInfo() {
        val sdCard = DeviceAttributes.INSTANCE.getAssociationSdCard()
        // With no associated card, the row is updated with 0 used, 0 total and no data.
        val used = sdCard?.used ?: 0
        val total = sdCard?.total ?: 0
        val hasData = sdCard?.hasData() ?: false
        updateStorageState(used, total, hasData)
    }

    override fun getStorageLabel(activity: Activity): String {
        return activity.getString(com.base.resmodule.R.string.manage)
    }

    override fun getTitleText(activity: Activity): String {
        return activity.getString(com.base.resmodule.R.string.homebase_storage)
    }
}
