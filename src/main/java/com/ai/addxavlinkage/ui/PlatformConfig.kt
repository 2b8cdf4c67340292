package com.ai.addxavlinkage.ui

/** The voice platforms an account links its cameras to, by the name the cloud's link paths use. */
object PlatformConfig {
    enum class Platform(val value: String) {
        ALEXA("alexa"),
        GOOGLE_HOME("googlehome");

        companion object {
            /** The path name of the platform named [name] (any case); any other name means Alexa. */
            @JvmStatic
            fun getPlatForm(name: String?): String =
                if (GOOGLE_HOME.value.equals(name, ignoreCase = true)) GOOGLE_HOME.value else ALEXA.value
        }
    }
}
