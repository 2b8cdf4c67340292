/*
 * Maps the integer detail codes that accompany info events to named constants. Some numbers are
 * reused across enums (10001 is MEDIA_SET_VIDEO_SAR in IJKMPEventType and
 * MEDIA_INFO_VIDEO_ROTATION_CHANGED here), so a code must be decoded with the enum that matches
 * its event kind.
 */
package com.sdk.sdk.ijkplayer

enum class IJKMPMediaInfoEventType(val value: Int) {
    MEDIA_INFO_UNKNOWN(1),
    MEDIA_INFO_STARTED_AS_NEXT(2),
    MEDIA_INFO_VIDEO_RENDERING_START(3),

    MEDIA_INFO_CURRENT_POSITION_UPDATE(510),

    MEDIA_INFO_VIDEO_TRACK_LAGGING(700),
    MEDIA_INFO_BUFFERING_START(701),
    MEDIA_INFO_BUFFERING_END(702),
    MEDIA_INFO_NETWORK_BANDWIDTH(703),
    MEDIA_INFO_BAD_INTERLEAVING(800),
    MEDIA_INFO_NOT_SEEKABLE(801),
    MEDIA_INFO_METADATA_UPDATE(802),

    MEDIA_INFO_TIMED_TEXT_ERROR(900),
    MEDIA_INFO_UNSUPPORTED_SUBTITLE(901),
    MEDIA_INFO_SUBTITLE_TIMED_OUT(902),
    MEDIA_INFO_VIDEO_ROTATION_CHANGED(10001),
    MEDIA_INFO_AUDIO_RENDERING_START(10002),
    MEDIA_INFO_AUDIO_DECODED_START(10003),
    MEDIA_INFO_VIDEO_DECODED_START(10004),

    MEDIA_INFO_OPEN_INPUT(10005),
    MEDIA_INFO_FIND_STREAM_INFO(10006),

    MEDIA_INFO_COMPONENT_OPEN(10007),

    MEDIA_INFO_VIDEO_SEEK_RENDERING_START(10008),
    MEDIA_INFO_AUDIO_SEEK_RENDERING_START(10009),
    MEDIA_INFO_MEDIA_ACCURATE_SEEK_COMPLETE(10100);// 准确seek完成

    companion object {
        /**
         * Takes an Int, so it is a separate overload from the generated valueOf(String). It scans
         * the constants in order and returns null for unmatched codes: valueOf(701) gives
         * MEDIA_INFO_BUFFERING_START, while valueOf(704) gives null.
         */
        fun  valueOf(type: Int) : IJKMPMediaInfoEventType? {
            IJKMPMediaInfoEventType.values().forEach {
                if (it.value == type) return it
            }
            return null;
        }
    }
}
