package com.ai.settingcore.model.response

import com.ai.addx.model.response.BaseResponse

/**
 * Reply of /device/rotate-calibration: whether the pan-tilt calibration has finished.
 */
class RotateCalibrationResponse : BaseResponse() {
    var data: Data? = null

    class Data {
        var calibrationFinished: Boolean = false
    }
}
