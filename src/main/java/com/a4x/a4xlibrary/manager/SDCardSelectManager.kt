package com.a4x.a4xlibrary.manager

import com.a4x.a4xlibrary.HubSelection
import com.a4x.a4xlibrary.LibraryRequestParams
import com.a4x.a4xlibrary.buildLibraryRequestParams
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.frp.DeviceSessionBridge

/**
 * SDCard device selection session manager (singleton)
 *
 * - L1 memory: [selectedDevices] is kept until [reset]
 */
class SDCardSelectManager private constructor() {

    companion object {
        /**
         * The state lives for the whole process; the default lazy mode synchronizes the first
         * creation.
         */
        val instance: SDCardSelectManager by lazy { SDCardSelectManager() }
    }

    // ── L1 memory ──
    internal val selectedDevices = ArrayList<DeviceBean>()

    // ── Current available device list (set by caller) ──
    var availableDevices: List<DeviceBean> = emptyList()
        private set

    /** All devices (superset of availableDevices, including non-SD-card-slot devices) */
    var allDevices: List<DeviceBean> = emptyList()
        private set

    /** B group: SNs of independently selected devices */
    var independentSns: Set<String> = emptySet()
        private set

    /** A group: hub SN -> selected cam SNs */
    internal var hubSelections: Map<String, HubSelection> = emptyMap()
        private set

    // ── Wake-up confirm state (cleared on reset or selection change) ──
    var hasConfirmedWakeup = false
        private set

    // ── Callbacks ──
    /** Selection confirmed callback, invoked with the selected devices */
    var onSelectionConfirmed: ((List<DeviceBean>) -> Unit)? = null

    /** Mode restore callback */
    var onModeRestore: (() -> Unit)? = null

    // ════════════════════════════════════════════════════════════════
    //  Selection query
    // ════════════════════════════════════════════════════════════════

    val isMultiDeviceMode: Boolean
        get() = selectedDevices.isNotEmpty()

    /**
     * A copy is returned, so callers cannot mutate the internal list.
     */
    fun getSelectedDevices(): List<DeviceBean> = selectedDevices.toList()

    /**
     * Null SNs are dropped and duplicates collapse.
     */
    fun getSelectedSerialNumbers(): Set<String> =
        selectedDevices.mapNotNull { it.serialNumber }.toSet()

    /** B group devices */
    fun getIndependentSelectedDevices(): List<DeviceBean> =
        selectedDevices.filter { it.serialNumber in independentSns }

    fun hasMemory(): Boolean = selectedDevices.isNotEmpty()

    /**
     * Wake-up confirmation is cleared only when the set of serial numbers changes. Reordering the
     * same devices, or replacing one bean with another of the same SN, keeps it; devices with a
     * null SN take no part in the comparison.
     */
    private fun replaceSelectedDevices(list: List<DeviceBean>) {
        val previousSns = getSelectedSerialNumbers()
        selectedDevices.clear()
        selectedDevices.addAll(list)
        val currentSns = getSelectedSerialNumbers()
        if (previousSns != currentSns) {
            hasConfirmedWakeup = false
        }
    }

    /**
     * Select default devices: every online selectable hub with all its child devices,
     * plus the standalone devices from [getDefaultSelectedDevices].
     */
    fun selectDefaultDevices() {
        // Hubs come from allDevices, not availableDevices, so a hub does not need to pass the SD
        // card filter to be cascaded.
        val onlineHubs = allDevices.filter {
            it.isHomeBaseDevice() && it.isDeviceOnLine() &&
                isDeviceSelectable(it)
        }

        val cascadeHubSelections = mutableMapOf<String, HubSelection>()
        for (hub in onlineHubs) {
            val hubSn = hub.serialNumber ?: continue
            // Every child of the hub is taken, with no online or selectability check on the child
            // itself.
            val childSns = allDevices
                .filter { !it.isHomeBaseDevice() && it.associationSn == hubSn }
                .mapNotNull { it.serialNumber }
                .toSet()
            cascadeHubSelections[hubSn] = HubSelection(childSns, wholeHub = true)
        }

        // getDefaultSelectedDevices already excludes devices with an associationSn, so hub
        // children never land in the B group.
        val defaultDevice = getDefaultSelectedDevices()
            .filter { !it.isHomeBaseDevice() }

        independentSns = defaultDevice.mapNotNull { it.serialNumber }.toSet()
        hubSelections = cascadeHubSelections

        // For example, hub H with children c1 and c2, plus independent d1, gives the set {c1, c2,
        // d1}.
        val selectedSns = cascadeHubSelections.values
            .flatMap { it.selectedCamSns }
            .let { it + independentSns }

        // Beans are resolved from allDevices, so a serial number absent from it is silently
        // dropped from selectedDevices.
        replaceSelectedDevices(
            allDevices.filter { it.serialNumber in selectedSns }
        )

        LogUtils.d(
            "SDCardSelectManager",
            "selectDefaultDevices: A hubs=${cascadeHubSelections.size}, B=${independentSns.size}"
        )
        DeviceSessionBridge.updateVisibleDevices(getSelectedSerialNumbers())
    }

    fun getDefaultSelectedDevices(): List<DeviceBean> =
        availableDevices.filter {
            it.associationSn.isNullOrEmpty() &&
                it.isSupportSdCardCooldown() &&
                !needs4GVipCheck(it) &&
                isDeviceSelectable(it)
        }

    /** Auto-select default devices and immediately notify caller. */
    fun autoSelectAndNotify() {
        selectDefaultDevices()

        LogUtils.d(
            "SDCardSelectManager",
            "autoSelectAndNotify: ${selectedDevices.size} devices selected"
        )
        onSelectionConfirmed?.invoke(getSelectedDevices())
    }

    /**
     * Select a single specific device, preferring the matching entry of [availableDevices].
     */
    fun selectSpecificDevice(device: DeviceBean) {
        // If the device is not in availableDevices, the passed bean is used as is.
        val resolved = availableDevices
            .firstOrNull { it.serialNumber == device.serialNumber }
            ?: device

        // The cascade state is replaced too, so the device alone is requested and connected.
        independentSns = setOfNotNull(resolved.serialNumber)
        hubSelections = emptyMap()
        replaceSelectedDevices(listOf(resolved))

        LogUtils.d(
            "SDCardSelectManager",
            "selectSpecificDevice: ${resolved.serialNumber}"
        )
        DeviceSessionBridge.updateVisibleDevices(getSelectedSerialNumbers())
        onSelectionConfirmed?.invoke(getSelectedDevices())
    }

    fun confirmSelection(devices: List<DeviceBean>) {
        // Like selectSpecificDevice, this replaces the cascade state with the given devices.
        independentSns = devices.mapNotNull { it.serialNumber }.toSet()
        hubSelections = emptyMap()
        replaceSelectedDevices(devices)
        LogUtils.d("SDCardSelectManager", "confirmSelection: ${devices.size} devices")
        DeviceSessionBridge.updateVisibleDevices(getSelectedSerialNumbers())
        onSelectionConfirmed?.invoke(getSelectedDevices())
    }

    /**
     * Called when the user switches to cloud mode.
     *
     * Memory - do NOT clear [selectedDevices]. The previously-chosen subset
     * is preserved.
     */
    fun onSwitchToCloud() {
        LogUtils.d(
            "SDCardSelectManager",
            "onSwitchToCloud: memory preserved (${selectedDevices.size} devices)"
        )
    }

    // ════════════════════════════════════════════════════════════════
    //  State update
    // ════════════════════════════════════════════════════════════════

    /**
     * Build request params from current cascade selection state.
     */
    internal fun buildRequestParams(): LibraryRequestParams {
        return buildLibraryRequestParams(
            independentSns = independentSns.toList(),
            hubSelections = hubSelections
        )
    }

    /**
     * Commit a hub cascade selection.
     * Separate branch from [confirmSelection] because hub entries don't directly
     * map to concrete SNs — children are persisted as [HubSelection] records.
     */
    internal fun confirmCascadeSelection(
        independentSns: Set<String>,
        hubSelections: Map<String, HubSelection>
    ) {
        // Both sets are stored before callbacks run, so listeners read the new cascade state.
        this.independentSns = independentSns
        this.hubSelections = hubSelections

        val selectedSns = hubSelections.values
            .flatMap { it.selectedCamSns }
            .let { it + independentSns }

        replaceSelectedDevices(
            allDevices.filter { it.serialNumber in selectedSns }
        )

        LogUtils.d(
            "SDCardSelectManager",
            "confirmCascadeSelection: B=${independentSns.size}, A hubs=${hubSelections.size}"
        )
        DeviceSessionBridge.updateVisibleDevices(getSelectedSerialNumbers())
        onSelectionConfirmed?.invoke(getSelectedDevices())
    }

    /**
     * Update the device lists and prune selection state that refers to devices
     * no longer available.
     *
     * @param allDevices    full device list, including hub devices
     * @param sdDeviceSNs   SNs of devices that have an SD card
     */
    fun setAvailableDevices(allDevices: List<DeviceBean>, sdDeviceSNs: Set<String>) {
        this.allDevices = allDevices
        // A device needs both its SN in sdDeviceSNs and SD card slot support.
        availableDevices = allDevices.filter { device ->
            device.serialNumber in sdDeviceSNs &&
                device.deviceSupport?.supportJson?.supportSDCardslot() == true
        }
        LogUtils.d(
            "SDCardSelectManager",
            "setAvailableDevices: ${availableDevices.size} devices available"
        )

        // Prune remembered selection: drop devices no longer in availableDevices. Hub cascade
        // cams need no SD card entry; they follow the hub entries pruned below.
        val validSns = availableDevices.mapNotNull { it.serialNumber }.toSet()
        val cascadeSns = hubSelections.values.flatMap { it.selectedCamSns }.toSet()
        if (selectedDevices.isNotEmpty()) {
            val before = selectedDevices.size
            // This mutates the list directly instead of going through replaceSelectedDevices, so
            // pruning leaves hasConfirmedWakeup as it is and does not notify DeviceSessionBridge.
            selectedDevices.retainAll { it.serialNumber in validSns || it.serialNumber in cascadeSns }
            if (selectedDevices.size != before) {
                LogUtils.d(
                    "SDCardSelectManager",
                    "Pruned remembered selection: $before -> ${selectedDevices.size}"
                )
            }
        }

        // Also prune cascade state references to offline/removed devices.
        if (independentSns.isNotEmpty() || hubSelections.isNotEmpty()) {
            // Independent SNs are checked against availableDevices, while hub children are checked
            // against allDevices, so children need not have an SD card slot.
            independentSns = independentSns.filter { it in validSns }.toSet()
            val onlineHubSns = allDevices
                .filter { it.isHomeBaseDevice() && it.isDeviceOnLine() }
                .mapNotNull { it.serialNumber }.toSet()
            // The `!!` cannot fail because the filter above already requires a non-empty
            // associationSn.
            val sdSwitchChildrenByHub = allDevices
                .filter { !it.isHomeBaseDevice() && !it.associationSn.isNullOrEmpty() }
                .groupBy { it.associationSn!! }
                .mapValues { (_, children) -> children.mapNotNull { it.serialNumber }.toSet() }
            // Hub entries survive only while the hub is online. Children are cut to those still
            // associated with that hub, and wholeHub is copied unchanged. An entry whose children
            // are all gone stays with an empty set, so hasHubCascadeSelection stays true.
            hubSelections = hubSelections
                .filterKeys { it in onlineHubSns }
                .mapValues { (hubSn, sel) ->
                    val validChildren = sdSwitchChildrenByHub[hubSn].orEmpty()
                    HubSelection(
                        selectedCamSns = sel.selectedCamSns.filter { it in validChildren }.toSet(),
                        wholeHub = sel.wholeHub
                    )
                }
            // Cams cut from their hub entry leave the selection too.
            val keptCascadeSns = hubSelections.values.flatMap { it.selectedCamSns }.toSet()
            selectedDevices.retainAll { it.serialNumber in validSns || it.serialNumber in keptCascadeSns }
        }
    }

    // ════════════════════════════════════════════════════════════════
    //  SD card availability
    // ════════════════════════════════════════════════════════════════

    /**
     * Check whether a device is selectable for SD card playback.
     */
    fun isDeviceSelectable(device: DeviceBean): Boolean {
        // A null sdCard makes the comparison false, so the device is not selectable.
        return device.hasSdCardAndSupport() && device.isDeviceOnLine() && !device.isDeviceSleep &&
            device.sdCard?.needFormat() == false
    }

    /** 4G devices are listed for playback; the data plan of each is checked (needs4GVipCheck) before it plays. */
    fun showPlaybackBase4GDevices(): Boolean = true

    /** 4G device without a third-party SIM and without the 4G data VIP. */
    fun needs4GVipCheck(device: DeviceBean): Boolean {
        // A null device4GDataVip counts as no VIP.
        return device.is4GDevice() &&
            device.simThirdParty == 0 && device.device4GDataVip != true
    }

    // ════════════════════════════════════════════════════════════════
    //  Wake-up confirm
    // ════════════════════════════════════════════════════════════════

    /** Device needs wake-up first (battery device + online). */
    fun needsWakeup(device: DeviceBean): Boolean {
        return device.isSupportBattery() && device.isDeviceOnLine()
    }

    /** Whether the wake-up confirm dialog needs to be shown. */
    fun needsWakeupConfirmation(devices: List<DeviceBean>): Boolean {
        // Once confirmed, this returns false for any list until the selection's SN set changes or
        // reset() runs.
        if (hasConfirmedWakeup) return false
        return devices.any { needsWakeup(it) }
    }

    /** Mark wake-up confirmed. */
    fun markWakeupConfirmed() {
        hasConfirmedWakeup = true
    }

    /**
     * Drop independently-selected devices that need wake-up from state without
     * marking hasConfirmedWakeup; the rest of the selection is kept.
     */
    fun dropWakeupIndependentDevices() {
        // SNs with no matching bean in allDevices are kept rather than dropped.
        val kept = independentSns.filter { sn ->
            val bean = allDevices.firstOrNull { it.serialNumber == sn } ?: return@filter true
            !needsWakeup(bean)
        }
        // Re-committing recomputes selectedDevices. If the SN set shrinks, wake-up confirmation is
        // reset via replaceSelectedDevices.
        confirmCascadeSelection(kept.toSet(), hubSelections)
    }

    /** Remove devices that need wake-up. */
    fun filterOutLowPowerDevices(devices: List<DeviceBean>): List<DeviceBean> =
        devices.filter { !needsWakeup(it) }

    // ════════════════════════════════════════════════════════════════
    //  Connection state
    // ════════════════════════════════════════════════════════════════

    private val connectedSerialNumbers = mutableSetOf<String>()

    fun markDeviceConnected(sn: String) {
        connectedSerialNumbers.add(sn)
    }

    /**
     * Only B group devices are reported; hub cascade cams are never returned here.
     */
    fun getUnconnectedDevices(): List<DeviceBean> =
        selectedDevices.filter { it.serialNumber in independentSns && it.serialNumber !in connectedSerialNumbers }

    fun getConnectedSerialNumbers(): Set<String> = connectedSerialNumbers.toSet()

    /**
     * Whether current selection includes hub cascade cams (wholeHub or subset).
     */
    val hasHubCascadeSelection: Boolean
        get() = hubSelections.isNotEmpty()

    fun clearConnections() {
        connectedSerialNumbers.clear()
    }

    // ════════════════════════════════════════════════════════════════
    //  Reset
    // ════════════════════════════════════════════════════════════════

    fun reset() {
        selectedDevices.clear()
        availableDevices = emptyList()
        allDevices = emptyList()
        independentSns = emptySet()
        hubSelections = emptyMap()
        connectedSerialNumbers.clear()
        hasConfirmedWakeup = false
        onSelectionConfirmed = null
        onModeRestore = null
        // Callbacks are cleared too, so callers must register them again after reset.
        DeviceSessionBridge.updateVisibleDevices(emptySet())
        LogUtils.d("SDCardSelectManager", "reset: all state cleared")
    }
}
