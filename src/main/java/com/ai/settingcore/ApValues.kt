/*
 * Maps setting values between text forms and integer codes: booleans, night-vision mode, motion
 * sensitivity, record duration and anti-flicker rate, with -1 marking the automatic duration rule.
 */
package com.ai.settingcore

class ApValues {
    companion object {
        val HIGH = "high"
        val MID = "mid"
        val LOW = "low"
        val AUTO = "auto"
        val USERCONFIG_AUTO = -1 //自动规则
        val WHITE = "white"
        val INFRARED = "infrared"

        fun getAPBooleanByText(value: Any?): Int {
            // Anything but a Boolean true, including null or the string "true", gives 0.
            return if ((value as? Boolean) == true) 1 else 0
        }

        fun getAPNightVisionModeByText(value: String): Int {
            return if (value == INFRARED) {
                0
            } else {
                1
            }
        }

        fun getAPRecordDuration(value: Int): String {
            return if (value == USERCONFIG_AUTO) AUTO else "${value}s"
        }

        fun getAPMotionByText(value: String): Int {
            // Unknown text falls back to 1, the same code as HIGH.
            return when (value) {
                HIGH -> 1
                MID -> 2
                LOW -> 3
                AUTO -> 4
                else -> 1
            }
        }

        fun getAPRemoveSecondsText(value: String): Int {
            // Reverses getAPRecordDuration, so "30s" gives 30 and "auto" gives -1.
            return if (value == AUTO) USERCONFIG_AUTO else value.replace("s", "").toInt()
        }

        fun getAntiFlickerRateBy(value: String?): Int? {
            return value?.replace("Hz", "")?.toInt()
        }
    }
}
