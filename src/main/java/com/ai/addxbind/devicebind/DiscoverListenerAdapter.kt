/*
 * No-op DeviceDiscoveryListener: subclasses override only the discovery or error callback they
 * need.
 */
package com.ai.addxbind.devicebind

import com.ai.addxbind.devicebind.model.BindDeviceModel

/*
 * Empty implementation of DeviceDiscoveryListener.
 **/
open class DiscoverListenerAdapter : DeviceDiscoveryListener {
    override fun onDiscoverDevice(model: BindDeviceModel) {}

    override fun onDiscoverError(errorCode: Int, message: String) {}
}
