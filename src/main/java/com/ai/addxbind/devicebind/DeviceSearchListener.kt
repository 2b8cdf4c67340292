package com.ai.addxbind.devicebind

import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher
import com.ai.addxbind.devicebind.model.BindDeviceModel

/**
 * Forwards [DeviceSearcher] discovery events to the given [listener].
 *
 * Duplicate errors (same code + message pair) are collapsed so the same
 * failure is not reported to callers repeatedly.
 */
internal class DeviceSearchListener(
    private val listener: DeviceDiscoveryListener
) : DeviceSearcher.DiscoverListener {

    /**
     * Keys take the form "code-message" and are never cleared, so each distinct error reaches the
     * listener at most once per instance.
     */
    private val reportedErrors = mutableSetOf<String>()

    /**
     * Only the changed model is forwarded; the full list is ignored.
     */
    override fun onChange(list: List<BindDeviceModel>, data: BindDeviceModel) {
        listener.onDiscoverDevice(data)
    }

    override fun onDiscoverError(
        code: Int,
        errorMsg: String,
        additionalInfo: Map<String, String>
    ) {
        val identifier = "$code-$errorMsg"

        // Avoid sending duplicate error callbacks
        if (!reportedErrors.contains(identifier)) {
            SmartBindLogger.INSTANCE.i(
                "BindCore",
                "-----------> bind onDiscoverError code: $code msg: $errorMsg"
            )
            reportedErrors.add(identifier)
            listener?.onDiscoverError(code, errorMsg)
        }
    }

    /**
     * A null model produces no callback.
     */
    override fun onLoadedInfo(list: List<BindDeviceModel>, model: BindDeviceModel?) {
        if (model != null) {
            listener.onDiscoverDevice(model)
        }
    }
}
