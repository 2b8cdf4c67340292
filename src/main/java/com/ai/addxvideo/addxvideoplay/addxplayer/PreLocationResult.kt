package com.ai.addxvideo.addxvideoplay.addxplayer

/**
 * The camera's answer to saving a preset position: the pan-tilt coordinate it stored, which the
 * app then uploads with the preset's name and picture.
 */
class PreLocationResult {
    var coordinate: String? = null
}
