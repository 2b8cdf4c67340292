/*
 * Request body carrying a device serial number and a calibration flag, with a toString listing
 * both.
 */
package com.ai.settingcore.model.request

import com.ai.addx.model.request.BaseEntry

data class RotateCalibrationRequest(
    var serialNumber: String,
    var needCalibration: Boolean
) : BaseEntry() {
    override fun toString(): String {
        return "RotateCalibrationRequest(serialNumber=$serialNumber, needCalibration=$needCalibration)"
    }
}
