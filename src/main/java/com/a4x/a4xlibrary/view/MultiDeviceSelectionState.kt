/*
 * Tracks which devices a selector has checked, in three groups: independent serial numbers, the
 * chosen camera serials for each hub, and cameraless hubs chosen whole. buildGroupedItems computes
 * each online hub's full camera list and drops selections for hubs that are gone. It should
 * therefore run before isChecked or toggleHubHeader rely on hub children. restoreFrom reloads a
 * confirmed selection, and buildHubSelections turns the current hub state back into HubSelection
 * values.
 */
package com.a4x.a4xlibrary.view

import com.a4x.a4xlibrary.HubSelection
import com.a4x.a4xlibrary.model.DeviceSelectorRole
import com.ai.addx.model.DeviceBean

/**
 * 设备选择状态管理
 *
 * 集中管理独立设备、集线器摄像头、整盒标记的增删查逻辑。
 */
class MultiDeviceSelectionState {

    /**
     * These are read-only views over the backing mutable collections, so callers see later toggles
     * without re-reading.
     */
    val independentSns: Set<String> get() = _independentSns
    /** hubSn -> 已选摄像头 SN 集合 */
    val hubChildren: Map<String, Set<String>> get() = _hubChildren
    /** 没有子摄像头时整盒选中的集线器 */
    val wholeEmptyHubs: Set<String> get() = _wholeEmptyHubs

    private val _independentSns = mutableSetOf<String>()
    private val _hubChildren = mutableMapOf<String, MutableSet<String>>()
    private val _wholeEmptyHubs = mutableSetOf<String>()

    /**
     * Holds every camera serial of each online hub, rebuilt on each buildGroupedItems call. Until
     * then it is empty, so every hub header is treated as cameraless.
     */
    var hubAllChildren: Map<String, Set<String>> = emptyMap()
        private set

    /**
     * A header counts as checked only when all of its hub's cameras are selected. For example, hub
     * H with cameras {A,B} and selection {A} is unchecked. A hub with no cameras depends on
     * wholeEmptyHubs instead.
     */
    fun isChecked(item: DeviceSelectorModel.DeviceEntry): Boolean = when (item.role) {
        DeviceSelectorRole.INDEPENDENT -> _independentSns.contains(item.device.serialNumber)
        DeviceSelectorRole.HUB_CHILD ->
            _hubChildren[item.hubSn]?.contains(item.device.serialNumber) == true
        DeviceSelectorRole.HUB_HEADER -> {
            val allChildren = hubAllChildren[item.hubSn] ?: emptySet()
            if (allChildren.isEmpty()) {
                _wholeEmptyHubs.contains(item.hubSn)
            } else {
                _hubChildren[item.hubSn]?.containsAll(allChildren) == true
            }
        }
    }

    fun hasSelection(): Boolean =
        _independentSns.isNotEmpty() || _hubChildren.isNotEmpty() || _wholeEmptyHubs.isNotEmpty()

    fun toggleIndependent(sn: String) {
        // add returns false when the serial is already present, so toggling twice removes it.
        if (!_independentSns.add(sn)) _independentSns.remove(sn)
    }

    fun toggleHubChild(hubSn: String, camSn: String) {
        val set = _hubChildren.getOrPut(hubSn) { mutableSetOf() }
        if (!set.add(camSn)) set.remove(camSn)
        // Dropping emptied entries keeps hasSelection from counting a hub with no cameras chosen.
        if (set.isEmpty()) _hubChildren.remove(hubSn)
    }

    fun toggleHubHeader(hubSn: String) {
        val allChildren = hubAllChildren[hubSn] ?: emptySet()
        if (allChildren.isEmpty()) {
            if (!_wholeEmptyHubs.add(hubSn)) _wholeEmptyHubs.remove(hubSn)
        } else {
            val set = _hubChildren.getOrPut(hubSn) { mutableSetOf() }
            // If every camera is already chosen, the hub is cleared. Otherwise any partial set is
            // filled to the full list, so {A} of {A,B} becomes {A,B}.
            if (set.containsAll(allChildren)) {
                _hubChildren.remove(hubSn)
            } else {
                set.clear()
                set.addAll(allChildren)
            }
        }
    }

    /**
     * Replaces all current state. A hub with camera serials goes to hubChildren even if wholeHub
     * is set. A hub with neither is dropped.
     */
    fun restoreFrom(confirmedIndependent: Set<String>, confirmedHubs: Map<String, HubSelection>) {
        _independentSns.clear()
        _independentSns.addAll(confirmedIndependent)
        _hubChildren.clear()
        _wholeEmptyHubs.clear()
        for ((hubSn, sel) in confirmedHubs) {
            if (sel.selectedCamSns.isNotEmpty()) {
                _hubChildren[hubSn] = sel.selectedCamSns.toMutableSet()
            } else if (sel.wholeHub) {
                _wholeEmptyHubs.add(hubSn)
            }
        }
    }

    /**
     * 尝试解析遗留单设备选中
     */
    fun soleLegacyDevice(availableDevices: List<DeviceBean>): DeviceBean? {
        // Only a lone independent serial with no hub selection qualifies. It returns null when
        // that device is missing from the list or supports SD-card cooldown.
        if (_hubChildren.isNotEmpty() || _wholeEmptyHubs.isNotEmpty() ||
            _independentSns.size != 1) return null
        return availableDevices.firstOrNull {
            it.serialNumber in _independentSns && !it.isSupportSdCardCooldown()
        }
    }

    /** 构建扁平化列表，用于分组展示 */
    fun buildGroupedItems(
        allDevices: List<DeviceBean>,
        availableDevices: List<DeviceBean>,
        isSelectable: (DeviceBean) -> Boolean,
    ): List<DeviceSelectorModel.SelectorEntry> {
        val result = mutableListOf<DeviceSelectorModel.SelectorEntry>()
        // Groups cameras by the hub serial in associationSn. Cameras without one never appear
        // under a hub.
        val camToHub = allDevices
            .filter { !it.isHomeBaseDevice() && !it.associationSn.isNullOrEmpty() }
            .groupBy { it.associationSn!! }

        // Only online hubs with a supported SD card that needs no format become group headers.
        val hubOnlineDevices = allDevices
            .filter { it.isHomeBaseDevice() && it.isDeviceOnLine() && it.hasSdCardAndSupport() && !(it.sdCard?.needFormat() ?: false) }

        hubAllChildren = hubOnlineDevices.mapNotNull { it.serialNumber }.associateWith {
            camToHub[it].orEmpty().mapNotNull { cam -> cam.serialNumber }.toSet()
        }

        // Discards selections for hubs no longer listed, so later toggles and buildHubSelections
        // see only current hubs.
        _hubChildren.keys.retainAll(hubAllChildren.keys)
        _wholeEmptyHubs.retainAll(hubAllChildren.keys)
        for (hubBean in hubOnlineDevices) {
            val hubSn = hubBean.serialNumber ?: continue
            val cameras = camToHub[hubSn].orEmpty().sortedWith(DeviceNameComparator())
            val allCamsNone = cameras.isEmpty()
            // The header closes its group only when the hub has no cameras. Otherwise the last
            // camera, sorted by name, does.
            result.add(DeviceSelectorModel.DeviceEntry(hubBean, DeviceSelectorRole.HUB_HEADER, hubSn, showCheckbox = true, isLastInGroup = allCamsNone))
            for ((i, cam) in cameras.withIndex()) {
                result.add(DeviceSelectorModel.DeviceEntry(cam, DeviceSelectorRole.HUB_CHILD, hubSn, isSelectable = true, isLastInGroup = (i == cameras.lastIndex)))
            }
        }

        // Non-hub devices that are online with a usable card follow all hub groups, selectable
        // ones first. The sort is stable, so ties keep input order.
        for (device in availableDevices.filter { !it.isHomeBaseDevice() }
            .filter { !it.isDeviceOffline && it.hasSdCardAndSupport() && !(it.sdCard?.needFormat() ?: false) }
            .sortedWith(SelectablePriorityComparator(isSelectable))) {
            result.add(DeviceSelectorModel.DeviceEntry(device, DeviceSelectorRole.INDEPENDENT, showCheckbox = true, isLastInGroup = true))
        }

        return result
    }

    /** 构建当前选中为 HubSelection 映射 */
    fun buildHubSelections(): Map<String, com.a4x.a4xlibrary.HubSelection> {
        val result = mutableMapOf<String, com.a4x.a4xlibrary.HubSelection>()
        // A hub whose chosen set covers all its cameras gets wholeHub true. Cameraless hubs from
        // wholeEmptyHubs are added afterwards with an empty set.
        for ((hubSn, children) in _hubChildren) {
            if (children.isEmpty()) continue
            val allCams = hubAllChildren[hubSn] ?: emptySet()
            val wholeHub = allCams.isNotEmpty() && children.containsAll(allCams)
            result[hubSn] = com.a4x.a4xlibrary.HubSelection(children.toSet(), wholeHub)
        }
        for (hubSn in _wholeEmptyHubs) {
            result[hubSn] = com.a4x.a4xlibrary.HubSelection(emptySet(), wholeHub = true)
        }
        return result
    }

    /** 按可选性排序比较器 */
    private class SelectablePriorityComparator(
        private val isSelectable: (DeviceBean) -> Boolean,
    ) : Comparator<DeviceBean> {
        /**
         * Because false sorts before true, the negation puts selectable devices first.
         */
        override fun compare(a: DeviceBean, b: DeviceBean): Int =
            compareValues(!isSelectable(a), !isSelectable(b))
    }

    /** 按设备名自然排序比较器 */
    private class DeviceNameComparator : Comparator<DeviceBean> {
        override fun compare(a: DeviceBean, b: DeviceBean): Int =
            compareValues(a.deviceName, b.deviceName)
    }

    companion object {
        /** 检查分组列表中是否存在设备（纯数据计算） */
        fun hasAnySelectableDevice(
            allDevices: List<DeviceBean>,
            availableDevices: List<DeviceBean>,
        ): Boolean {
            // Uses a throwaway state and an always-true predicate, so the result is true when any
            // hub header or independent device would be listed.
            return MultiDeviceSelectionState().buildGroupedItems(allDevices, availableDevices) { true }
                .isNotEmpty()
        }
    }
}
