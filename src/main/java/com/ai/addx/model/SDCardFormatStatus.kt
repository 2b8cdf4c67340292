/*
 * Maps SD card status codes to enum values.
 */
package com.ai.addx.model

enum class SDCardFormatStatus(val value: Int) {
    NORMAL(0),
    NO_CARD(1),
    NEED_FORMAT(13),
    NOT_SUPPORTED(23);
    companion object {
        fun fromValue(value: Int): SDCardFormatStatus {
            // Unknown codes fall back to NO_CARD; for example, 13 gives NEED_FORMAT and 5 gives
            // NO_CARD.
            return entries.find { it.value == value }
                ?: NO_CARD
        }
    }
}
