/*
 * Stores DeviceBean records keyed by serial number, in insertion order, along with an optional set
 * of visible serials. Each read rebuilds a DeviceInfoModel through toModel. Only updateFromBeans
 * and replaceFromBeans fill the map, because updateDevices and updateOrDeleteDevices ignore their
 * input. A hub is a bean with modelCategory 4, and it is linked to a child when its subDeviceList
 * contains the child's serial. Nothing here synchronises access to the two collections.
 */
package com.ai.addxbase.frp

import com.a4x.devicesessionmanager.DeviceInfoModel
import com.a4x.devicesessionmanager.DeviceInfoProviding
import com.a4x.devicesessionmanager.DeviceSessionType
import com.ai.addx.model.DeviceBean

class DeviceRegistry : DeviceInfoProviding {

    private val devicesBySn: LinkedHashMap<String, DeviceBean> = LinkedHashMap()
    private val visibleSns: MutableSet<String> = mutableSetOf()

    // ── Seeding ───────────────────────────────────────────────────────────────

    fun updateFromBeans(beans: List<DeviceBean>) {
        // Beans with a null serialNumber are skipped. A repeated serial overwrites the earlier
        // bean, so the last one wins, and it keeps the map position of the first insertion.
        beans.forEach { bean ->
            bean.serialNumber?.let { sn -> devicesBySn[sn] = bean }
        }
    }

    /**
     * Only the device map is cleared, so the visibility filter from updateVisibleDevices survives
     * a replace.
     */
    fun replaceFromBeans(beans: List<DeviceBean>) {
        devicesBySn.clear()
        updateFromBeans(beans)
    }

    // ── DeviceInfoProviding ───────────────────────────────────────────────────

    override fun updateDevices(models: List<DeviceInfoModel>) {
        // Intentionally no-op: raw DeviceBean objects are stored via updateFromBeans/replaceFromBeans
    }

    override fun getAllDevices(): List<DeviceInfoModel> =
        devicesBySn.values.map { toModel(it) }

    override fun getDeviceInfo(sn: String): DeviceInfoModel? =
        devicesBySn[sn]?.let { toModel(it) }

    override fun getParentHub(sn: String): DeviceInfoModel? {
        // Scans every bean, so if several hubs list the same serial, the one inserted first is
        // returned.
        val hubBean = devicesBySn.values.firstOrNull { bean ->
            bean.modelCategory == 4 && bean.subDeviceList?.any { it.sn == sn } == true
        }
        return hubBean?.let { toModel(it) }
    }

    override fun getSubDevices(hubSn: String): List<DeviceInfoModel> {
        val hubBean = devicesBySn[hubSn] ?: return emptyList()
        // Children missing from the map are dropped, and the rest keep the order of subDeviceList.
        return hubBean.subDeviceList?.mapNotNull { subInfo ->
            devicesBySn[subInfo.sn]?.let { toModel(it) }
        } ?: emptyList()
    }

    /**
     * An empty set means no filter, so every serial counts as visible, including serials the map
     * does not hold.
     */
    override fun isDeviceVisible(sn: String): Boolean =
        if (visibleSns.isEmpty()) true else sn in visibleSns

    // ── Explicit mutators ─────────────────────────────────────────────────────

    override fun updateVisibleDevices(sns: Set<String>) {
        visibleSns.clear()
        visibleSns.addAll(sns)
    }

    override fun removeDevice(sn: String) {
        devicesBySn.remove(sn)
    }

    override fun reset() {
        devicesBySn.clear()
        visibleSns.clear()
    }

    override fun updateOrDeleteDevices(models: List<DeviceInfoModel>) {}

    // ── Mapping ───────────────────────────────────────────────────────────────

    private fun toModel(bean: DeviceBean): DeviceInfoModel {
        val isHub = bean.modelCategory == 4

        // Each call scans all beans, so getAllDevices does one full scan per device.
        val parentSn = if (isHub) {
            null
        } else {
            devicesBySn.values.firstOrNull { hub ->
                hub.modelCategory == 4 && hub.subDeviceList?.any { it.sn == bean.serialNumber } == true
            }?.serialNumber
        }

        val type = if (isHub) DeviceSessionType.Hub else DeviceSessionType.Camera

        val standby = bean.deviceModel?.canStandby == true

        // The branch order matters. A hub uses only frpHubDisabled, while for a camera
        // frpCameraDisabled overrides support. For example, a camera with supportDdps 1 still gets
        // false while frpCameraDisabled is true.
        val enabled = when {
            isHub -> !DeviceSessionBridge.frpHubDisabled
            DeviceSessionBridge.frpCameraDisabled -> false
            else -> bean.deviceSupport?.supportDdps == 1
        }

        val online = bean.online == 1 // 1 = online

        return DeviceInfoModel(
            serialNumber = bean.serialNumber ?: "",
            deviceType = type,
            canWakeUp = standby,
            isFRPSupported = enabled,
            isOnline = online,
            parentSn = parentSn
        )
    }
}
