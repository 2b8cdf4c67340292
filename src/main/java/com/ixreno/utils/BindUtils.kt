/*
 * Holds version constants, a numeric dotted-version comparison, and a mapping from the account's
 * node name to a short environment label.
 */
package com.ixreno.utils

import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.AccountManager
import kotlin.math.max

object BindUtils {
    /**
     * VERSION_MIN and VERSION_MAX bracket the numbered versions.
     */
    enum class BleVersion(val version: String) {
        VERSION_MIN("0.0.0"), VERSION_2_0_4("2.0.4"), VERSION_2_0_3(
            "2.0.3"
        ),
        VERSION_2_0_2("2.0.2"), VERSION_2_0_1("2.0.1"), VERSION_2_0_0(
            "2.0.0"
        ),
        VERSION_MAX("999.999.999");
    }


    /**
     * Returns negative, zero or positive as version1 is lower, equal or higher. Text after the
     * first hyphen is dropped, so "2.0.4-beta" compares as "2.0.4". Missing parts count as 0, so
     * "2.0" equals "2.0.0". Parts compare as numbers, so "2.0.10" is above "2.0.4". A non-numeric
     * part throws NumberFormatException.
     */
    fun compareVersions(version1: String, version2: String): Int {
        LogUtils.i("BindUtils", "version1:$version1, version2:$version2")
        val list1 = version1.split("-", limit = 2)
        val list2 = version2.split("-", limit = 2)
        val parts1 = list1[0].split(".").map { it.toInt() }
        val parts2 = list2[0].split(".").map { it.toInt() }
        val maxLength = max(parts1.size, parts2.size)

        for (i in 0 until maxLength) {
            val part1 = if (i < parts1.size) parts1[i] else 0
            val part2 = if (i < parts2.size) parts2[i] else 0

            if (part1 != part2) {
                return part1.compareTo(part2)
            }
        }

        return 0
    }

    /**
     * Several nodes share a label: "test", "test-eu" and "test-us" all give "test"; unlisted nodes
     * give an empty string.
     */
    val env: String
        get() = when (AccountManager.getInstance().getNode()) {
            "prod" -> "cn"
            "prod-eu" -> "eu"
            "test-eu" -> "test"
            "prod-us" -> "us"
            "test-us" -> "test"
            "staging" -> "staging"
            "staging-eu" -> "staging-eu"
            "staging-us" -> "staging-us"
            "pre" -> "pre"
            "pre-eu" -> "pre-eu"
            "pre-us" -> "pre-us"
            "test" -> "test"
            else -> ""
        }
}
