/*
 * Keeps a process-wide cache of preset camera positions for each serial number, and passes
 * joystick, preset and tracking actions to a device's WebRTC player. onLoadPreLocationData fetches
 * preset lists into one shared mutable list per id. That list is pushed to every registered
 * Builder after each load or removal. Joystick moves go to setPtz with a callback that parses the
 * returned code, while rotating to a preset uses a separate callback that only handles errors.
 * Several methods also report analytics events that record whether the player is full-screen or
 * half-screen.
 */
package com.ai.addxvideo.addxvideoplay

import taltelor.live.TrackManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.player.IntHolder
import com.player.PreLocationCallback
import com.player.ResultCallback
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.PreLocationResponse
import com.ai.addxbase.DeviceConfigHelper
import com.ai.addxvideo.addxvideoplay.addxplayer.LiveManagerInstance
import com.ai.addxvideo.addxvideoplay.addxplayer.LivePlayer
import com.ai.addxvideo.addxvideoplay.addxplayer.WebrtcPlayerWrap
import com.alibaba.fastjson.JSON
import kotlin.LazyThreadSafetyMode

/**
 * Reached only through getInstance; the listener lists and the cache are plain collections with no
 * locking of their own.
 */
class RockerControlManager {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Entries are nullable and the notify loops skip nulls; addListener ignores an instance that
     * is already present, so each listener is notified once per change.
     */
    private val changeListeners = ArrayList<Builder?>()

    /** 运动轨迹功能开关监听 */
    private val sportTrackListeners = ArrayList<BuilderParent?>()

    /** 预设位置数据 */
    private val preLocationDataMap = HashMap<String?, MutableList<PreLocationResponse.LocationInfo.LocationEntry2>>()

    fun addListener(listener: Builder) {
        if (!changeListeners.contains(listener)) {
            changeListeners.add(listener)
        }
    }

    fun addSportTrackListener(listener: BuilderParent) {
        if (!sportTrackListeners.contains(listener)) {
            sportTrackListeners.add(listener)
        }
    }

    fun canRotate(sn: String): Boolean {
        return DeviceConfigHelper.isSportTrackOpen(DeviceConfigHelper.getCacheConfig(sn))
    }

    /**
     * Returns the same list object on every call for an id, creating and storing an empty one the
     * first time, so loads that clear and refill it in place are seen by anyone holding the
     * reference.
     */
    fun getProLocationData(id: String): MutableList<PreLocationResponse.LocationInfo.LocationEntry2> {
        var locations = preLocationDataMap[id]
        if (locations != null) {
            LogUtils.d(TAG, "use old data for 收藏点  sn = $id")
            return locations
        }
        LogUtils.d(TAG, "create new data for 收藏点  sn = $id")
        locations = ArrayList()
        preLocationDataMap[id] = locations
        return locations
    }

    /**
     * Does nothing unless the player is a WebrtcPlayerWrap; a negative result code leaves the
     * cache and listeners untouched, and errors are only logged.
     */
    fun onLoadPreLocationData(serialNumber: String, player: LivePlayer?) {
        if (player is WebrtcPlayerWrap) {
            player.getPreLocationPoints(object : PreLocationCallback {
                override fun onSuccess(i: Int, preLocationResponse: List<PreLocationResponse.LocationInfo.LocationEntry2>?) {
                    if (i >= 0) {
                        LogUtils.d(TAG, "mChangeListener.size = " + changeListeners.size)
                        val infoList = getProLocationData(serialNumber)
                        // A null response empties the cached list instead of keeping old presets,
                        // and listeners are still notified.
                        if (preLocationResponse == null) {
                            infoList.clear()
                        } else {
                            infoList.clear()
                            infoList.addAll(preLocationResponse)
                        }
                        // Listeners receive the cached list itself, not a copy, so it changes
                        // under them on the next load or removal.
                        changeListeners.forEach { listener -> listener?.onChange(serialNumber, infoList) }
                    }
                }

                override fun onError(i: Int, s: String) {
                    LogUtils.e(TAG, "获取预设位置失败", s)
                }
            })
        }
    }

    /**
     * Example of the axis swap: horizontalAngle 10 and verticalAngle -5 become setPtz(5, -10);
     * players that are not WebrtcPlayerWrap are ignored.
     */
    fun onPositionChange(horizontalAngle: Float, verticalAngle: Float, serialNumber: String, player: PlayerBase) {
        val addxPlayer = player.addxPlayer
        if (addxPlayer != null) {
            if (addxPlayer is WebrtcPlayerWrap) {
                //旋转视频画面的方向和设备实际运动方向相反  水平方向用的是vertical  竖直方向用的是horizontal
                addxPlayer.setPtz(-verticalAngle, -horizontalAngle, rockerByUserCallback)
            }
        }
    }

    fun onRockerStartTouch(player: PlayerBase) {
        TrackManager.get().reportEvent(
            TrackManager.get().getSegmentation(TrackManager.ExtraTrackEvents.liveRemoteRotateClickEvent).apply {
                put("live_player_way", if (player.isFullScreen()) "fullscreen" else "halfscreen")
            }
        )
    }

    /**
     * 旋转到预设位置
     */
    fun onRotateToProLocation(context: Context?, bean: DeviceBean?, pointName: String?) {
        // The player is looked up from the shared live manager rather than passed in, and context
        // is not used.
        val livePlayer = LiveManagerInstance.getInstance().getPlayer(bean)
        if (livePlayer is WebrtcPlayerWrap) {
            livePlayer.setPreLocationPoint(pointName, rotateToPreLocation)
        }
        // After the preset request is sent, the same player has liveTrackInSdk switched off.
        if (livePlayer is WebrtcPlayerWrap) {
            livePlayer.liveTrackInSdk = false
        }
    }

    /**
     * Replaces the cached list for id; later getProLocationData calls return this object, while
     * listeners holding the old list are not notified.
     */
    fun putProLocationData(id: String, data: MutableList<PreLocationResponse.LocationInfo.LocationEntry2>) {
        preLocationDataMap[id] = data
    }

    fun release() {
    }

    fun removePrelocationListener(listener: Builder) {
        changeListeners.remove(listener)
    }

    /**
     * index is matched against presetId, not a list position; only the first match is removed, and
     * listeners hear nothing when the serial number or preset is absent.
     */
    fun removeProLocationData(serialNumber: String, index: Int) {
        if (preLocationDataMap.containsKey(serialNumber)) {
            val presets = preLocationDataMap[serialNumber]!!
            val major = presets.find { it.presetId == index }
            major?.run {
                presets.remove(this)
                changeListeners.forEach {
                    it?.onChange(serialNumber, presets)
                }
            }
        }
    }

    /**
     * 移除检测功能开关监听
     */
    fun removeSportTrackListener(listener: BuilderParent) {
        sportTrackListeners.remove(listener)
    }

    fun reportOnPreLocationShow(player: PlayerBase) {
        TrackManager.get().reportEvent(
            TrackManager.get().getSegmentation(TrackManager.ExtraTrackEvents.liveRemoteSavePointShowEvent).apply {
                put("live_player_way", if (player.isFullScreen()) "fullscreen" else "halfscreen")
            }
        )
    }

    /**
     * 移动侦测功能上报
     * @param player 对应的player
     * @param switchStatusIsOpen 移动侦测开关的目标状态
     */
    fun reportSportTrackStateEvent(
        player: PlayerBase,
        switchStatusIsOpen: Boolean,
        isSuccess: Boolean,
        errorMsg: String?,
        isSportTrackMode: Boolean
    ) {
        TrackManager.get().reportEvent(TrackManager.get().getSegmentation(
            TrackManager.ExtraTrackEvents.liveRemoteSportTrackSwitchClickEvent).apply {
            put("live_player_way", if (player.isFullScreen()) "fullscreen" else "halfscreen")
            put("switch_status", if (switchStatusIsOpen) "open" else "close")
            put("result", isSuccess)
            // toString turns a null message into the text "null" in the event.
            put("error_msg", errorMsg.toString())
            put("track_mode", if (isSportTrackMode) "move_track" else "people_detection")
        })
    }

    /**
     * 运动轨迹功能开关监听
     */
    interface BuilderParent {
        fun onChange(open: Boolean)
    }

    companion object {
        /**
         * Created on the first getInstance call; the synchronized lazy yields a single instance
         * across threads.
         */
        private val INSTANCE: RockerControlManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RockerControlManager()
        }

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    /**
     * Public and mutable, so other code can replace the callback that onRotateToProLocation passes
     * on later calls.
     */
    var rotateToPreLocation: ResultCallback = RotateToPreLocationCallback()

    private val TAG = "RockerControlManager"

    private var rockerByUserCallback = RockerByUserCallback()

    /**
     * Handles replies to joystick moves: the body is parsed as JSON into IntHolder and its value
     * is passed to the error handler, while onError does nothing.
     */
    class RockerByUserCallback : ResultCallback {
        override fun onSuccess(error: Int, responseBody: String) {
            val result = JSON.parseObject(responseBody, IntHolder::class.java)
            LogUtils.d("RockerControlManager", "rotateRockerByUser, error:%s", result.value)
            DataChannalCommandErrorHandle.handleError(result.value)
        }

        override fun onError(error: Int, errorMsg: String) {

        }
    }

    /**
     * Handles replies to preset rotation: success is ignored, and only the error code goes to the
     * error handler.
     */
    class RotateToPreLocationCallback : ResultCallback {
        override fun onSuccess(error: Int, responseBody: String) {
        }

        override fun onError(error: Int, errorMsg: String) {
            LogUtils.d("RockerControlManager", "rotateToPreLocation, error:%s", error)
            DataChannalCommandErrorHandle.handleError(error)
        }
    }

    /**
     * 预设位置数据变化监听
     */
    interface Builder {
        fun onChange(sn: String, preLocationEntry: List<PreLocationResponse.LocationInfo.LocationEntry2>)
    }

}
