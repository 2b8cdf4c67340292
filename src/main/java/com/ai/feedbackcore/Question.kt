/*
 * Lists the feedback issue categories, each with the string that parse matches it by.
 */
package com.ai.feedbackcore

import java.io.Serializable

enum class Question(
    var valueString: String
) : Serializable {
    WIFI("wifi_issue"),
    LIVE("live_issue"),
    MOTION("motion_issue"),
    BATTERY("battery_issue"),
    BINDING("wifi_issue_binding"),
    OTHERS("others_issue");

    companion object {
        /**
         * Matching on valueString is exact, and any unknown string returns OTHERS.
         */
        @JvmStatic
        fun parse(str: String): Question = entries.firstOrNull { it.valueString == str } ?: OTHERS
    }
}
