package com.a4x.devicesessionmanager

/**
 * Abstraction over a device store, exposing device information as [DeviceInfoModel]s.
 * Every member has a no-op default.
 */
interface DeviceInfoProviding {

    /**
     * Returns all known devices as domain models.
     */
    fun getAllDevices(): List<DeviceInfoModel> = emptyList()

    /**
     * Returns all sub-devices associated with [hubSn].
     */
    fun getSubDevices(hubSn: String): List<DeviceInfoModel> = emptyList()

    /**
     * Returns [DeviceInfoModel] for the device with [sn], or `null` if not present.
     */
    fun getDeviceInfo(sn: String): DeviceInfoModel? = null

    /**
     * Returns the parent Hub model for a given [sn], or `null` if there is none.
     */
    fun getParentHub(sn: String): DeviceInfoModel? = null

    /**
     * Returns `true` if the device with [sn] is visible.
     */
    fun isDeviceVisible(sn: String): Boolean = true

    /**
     * Updates the store with [models], deleting entries as needed.
     */
    fun updateOrDeleteDevices(models: List<DeviceInfoModel>) {}

    /**
     * Updates the store with [models].
     */
    fun updateDevices(models: List<DeviceInfoModel>) {}

    /**
     * Resets the store.
     */
    fun reset() {}

    /**
     * Removes the device [sn] from the store.
     */
    fun removeDevice(sn: String) {}
    /**
     * Updates the set of visible device SNs with [sns].
     */
    fun updateVisibleDevices(sns: Set<String>) {}

}
