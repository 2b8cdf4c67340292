package com.ai.addxbase.bluetooth.request

import com.ai.addxbase.bluetooth.APRequestKey

/** Asks the camera to format its SD card. */
class APFormatSDCard : BaseRequestData(APRequestKey.REQUEST_FORMAT_SDCARD)
