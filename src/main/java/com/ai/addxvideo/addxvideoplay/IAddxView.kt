/*
 * Exposes a video player view's read-only state (playback, preparation, ringing, full screen, play
 * state, light and tracking flags) and its start, stop, navigation-hide and screenshot actions.
 */
package com.ai.addxvideo.addxvideoplay

import com.ai.addxvideo.addxvideoplay.addxplayer.IVideoPlayer
import com.ai.addxvideo.addxvideoplay.addxplayer.ScreenSpotCallBack

interface IAddxView {


    val addxPlayer: IVideoPlayer?
    /**
     * 是否正在播放
     */
    val isPlaying:Boolean

    /**
     * 是否摄像头正在工作中
     */
    val isPrepareing:Boolean

    val isRinging:Boolean

    val isFullScreen:Boolean

    val playState:Int

    val whiteLightOn :Boolean

    val sportTrackOpen:Boolean

    val brokeVoiceType:Int

    fun startPlay()

    fun stopPlay()

    fun hideNav()

    /**
     * The screenshot is handed back through the callback, which may be null.
     */
    fun getScreenShotPicture(callBack: ScreenSpotCallBack?)
}
