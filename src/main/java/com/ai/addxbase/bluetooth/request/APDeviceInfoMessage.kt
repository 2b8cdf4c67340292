package com.ai.addxbase.bluetooth.request

import com.ai.addxbase.bluetooth.APRequestKey

/** Asks the camera for its info and settings (answered as DeviceInfoSettings JSON). */
class APDeviceInfoMessage : BaseRequestData(APRequestKey.REQUEST_GET_INFO)
