package com.ai.addxbase.bluetooth.request

import com.ai.addxbase.bluetooth.APRequestKey

/** Tells the camera that the user removed it. */
class APUnBind(var userId: String) : BaseRequestData(APRequestKey.REQUEST_UNBIND)
