package com.ai.addxbase.bluetooth.request

import com.ai.addx.model.DeviceConfigBean
import com.ai.addxbase.bluetooth.APRequestKey

/** Sends the camera its changed settings. */
class APSetDeviceMessage(var settings: DeviceConfigBean?) : BaseRequestData(APRequestKey.REQUEST_SET_INFO)
