/*
 * Maps the integer codes of player events to named constants.
 */
package com.sdk.sdk.ijkplayer

enum class IJKMPEventType(val value: Int) {
    MEDIA_NOP(0),
    MEDIA_PREPARED(1),
    MEDIA_PLAYBACK_COMPLETE(2),
    MEDIA_BUFFERING_UPDATE(3),
    MEDIA_SEEK_COMPLETE(4),
    MEDIA_SET_VIDEO_SIZE(5),
    MEDIA_TIMED_TEXT(99),
    MEDIA_ERROR(100),
    MEDIA_INFO(200),
    MEDIA_SPEED_UPDATE(201),
    MEDIA_INFO_TS_URL_CHANGED(511),
    MEDIA_SET_VIDEO_SAR(10001),
    MEDIA_ACCURATE_SEEK_COMPLETE(10100),
    PLAYBACK_STATE_CHANGED(700);

    companion object {
        /**
         * Built once from every constant, so each lookup is a single map access.
         */
        private val map = IJKMPEventType.values().associateBy(IJKMPEventType::value)
        /**
         * Codes with no constant fall back to MEDIA_NOP instead of failing: fromValue(100) gives
         * MEDIA_ERROR, while fromValue(300) gives MEDIA_NOP.
         */
        fun fromValue(value: Int): IJKMPEventType = map[value] ?: MEDIA_NOP
    }
}
