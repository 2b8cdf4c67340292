/*
 * Wraps the owner's sdCardSelectManager check as a predicate telling whether a device can be
 * selected.
 */
package com.a4x.a4xlibrary.view

import com.ai.addx.model.DeviceBean

private class GroupedItemsSelectable(private val owner: MultiDeviceSelector) : (DeviceBean) -> Boolean {
        override fun invoke(device: DeviceBean): Boolean = owner.sdCardSelectManager.isDeviceSelectable(device)
    }
