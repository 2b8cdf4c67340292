/*
 * Treats input matching six colon-separated hex pairs as a violation, returning true with -10408
 * and a message. Any other input returns false with code 0.
 */
package com.ai.addxbind.devicebind

import com.ai.addxbase.ViolationChecker

/*
 * MAC 地址类型校验器
 **/
class MacAddressValidator : ViolationChecker {
    override fun isViolated(input: String): Pair<Boolean, Pair<Int, String>> {
        val macRegex = Regex("^[0-9A-Fa-f]{2}(:[0-9A-Fa-f]{2}){5}$")
        return if (macRegex.containsMatchIn(input)) Pair(
            true,
            Pair(
                -10408,
                "Invalid User SN: $input Detected as a MAC address."
            )
        ) else Pair(
            false,
            Pair(0, "")
        )
    }
}
