package com.a4x.a4xlibrary.ui

import android.util.Pair
import android.view.View
import list.ListItem
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.videoview.VideoPlayer
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.SharedPrefs
import com.ai.a4xstandarddesign.feature.ArrowPosition
import com.ai.a4xstandarddesign.feature.FeatureTourHelper
import com.ai.a4xstandarddesign.segmented.SegmentedControlView
import com.ai.addx.model.marketing.HomePromoDisplayBlock
import com.ai.addx.model.request.FilterEntry
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.permission.PermissionHelper2
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.DeviceManager
import com.ai.addxvideo.addxvideoplay.addxplayer.LiveManagerInstance
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import taltelor.prefs.AppPreferences
import java.util.ArrayList
import java.util.HashMap

class LibraryEventPlayActivity : BaseLibraryActivity(), View.OnClickListener,
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
    RvEventRecordAdapter.TagClickListener {
    private var adapterHolder: ArrayList<index>? = null
    private var filterEntry: FilterEntry? = null
    private var crossCameraTipShown = false
    lateinit var marketingInfo: HomePromoDisplayBlock
    var playerSessionId: Long = 0
    var sdSessionId: Long = 0
    private var playerHelper: VideoPlayCallback? = null
    private var videoOptionBuilder: GSYVideoOptionBuilder? = null
    private var viewPagerAdapter: LibraryViewPagerAdapter? = null
    private lateinit var viewModel: LibraryViewModel
    private var overlayView: View? = null
    private val isBxValid: Boolean = false

    //视频播放器 是否正在播放
    var isPlaying = false

    var autoPlay = false

    val logTag: String = ""

    /**
     * The current time in milliseconds is used as the session id and is also pushed to the current
     * player, if there is one.
     */
    fun refreshPlayerSessionId(): Long {
        playerSessionId = System.currentTimeMillis()
        currentVideoPlayer?.setPlayerSessionId(playerSessionId)
        return playerSessionId
    }

    private fun setupSpeedSelector(bean: RecordBean, isFirstTime: Boolean) {
        val supportedSpeed: MutableList<Pair<String, Float>> = bean.getSupportedSpeed()
        val itemView =
            viewPagerAdapter!!.getViewByPos(currentPosition)
        itemView?.findViewById<View>(R.id.cl_speed)?.let { speedLayout ->
            val isVisible =
                supportedSpeed.size > 1 && bean.highFramerate == 1
            speedLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
            if (isVisible) {
                // The tip is shown only when isFirstTime is set and the preference has never been
                // written. Dismissing the tip writes the preference.
                if (isFirstTime && !SharedPrefs.getInstance(this)
                        .getBoolean("PLAYBACK_SHOW_SPEED_TIPS", false)
                ) {
                    FeatureTourHelper.Builder(this).setTargetViews(mutableListOf(speedLayout))
                        .setRadius(8)
                        .setTitle(getString(R.string.new_tag))
                        .setArrowPosition(ArrowPosition.TOP_CENTER)
                        .setContent(getString(R.string.playback_speed_tips_desc))
                        .setButtonText(getString(R.string.got_it))
                        .setDismissCallback {
                            // 标记为已显示，防止下次再弹
                            SharedPrefs
                                .getInstance(this)
                                .put("PLAYBACK_SHOW_SPEED_TIPS", true)
                        }
                        .build()
                        ?.show()
                }
                val segmentedControlView =
                    itemView.findViewById<SegmentedControlView>(R.id.scv_speed)
                // Print log, check speed
                LogUtils.i(logTag, "supportedSpeed: $supportedSpeed")
                val items = supportedSpeed.map { ListItem(it.first) }
                segmentedControlView.items = items.toMutableList()
                segmentedControlView.onSegItemClickListener = { position ->
                    applySpeedSelection(position, itemView, this, supportedSpeed)
                }
                val savedSpeed = AppPreferences.getInstance(this).playSpeed
                val defaultIndex = supportedSpeed.indexOfFirst { item ->
                    item.second == savedSpeed
                }
                if (defaultIndex != -1) {
                    segmentedControlView.setSelectedItem(defaultIndex)
                    // The saved speed is applied again here, not just highlighted, so the player
                    // gets it even though no segment was tapped.
                    applySpeedSelection(defaultIndex, itemView, this, supportedSpeed)
                } else {
                    LogUtils.i(
                        logTag,
                        "Current video doesn't support cached speed $savedSpeed, using default 1x speed"
                    )
                    // When the saved speed is not in this video's list, the first entry is
                    // selected and applied. That first entry then becomes the saved speed for
                    // later videos.
                    segmentedControlView.setSelectedItem(0)
                    applySpeedSelection(0, itemView, this, supportedSpeed)
                }
            } else {
                (itemView.findViewById<VideoPlayer>(R.id.video_player))?.apply {
                    setSpeed(1f)
                    setPlaybackMuted(false)
                    (gsyVideoManager as? PlayerManager.GsyManager)?.setNeedMute(false)
                }
            }
        }
    }

    private fun applySpeedSelection(
        position: Int,
        itemView: View,
        context: LibraryEventPlayActivity,
        supportedSpeed: MutableList<Pair<String, Float>>
    ) {
        // position must be a valid index into supportedSpeed.
        val speed = supportedSpeed[position].second
        itemView.findViewById<VideoPlayer>(R.id.video_player)?.let { player ->
            LogUtils.i(
                context.logTag,
                "applySpeedSelection setSpeed: $speed"
            )
            player.setSpeed(speed)
            // 倍速为1时播放音频，否则静音
            player.setPlaybackMuted(speed != 1f)
            // The chosen speed is saved, so the next video opens at the same speed when its list
            // contains that exact value.
            AppPreferences.getInstance(context).setPlaySpeed(speed)
        }
    }

    private fun setupPlayer(bean: RecordBean, player: VideoPlayer, isAnim: Boolean) {
        val deviceBean = DeviceManager.getInstance().get(bean.serialNumber)
        val displayModelNo: String
        val modelNo: String
        val firmwareVersionString: String
        // When the device is not found, the model and firmware fields are sent as empty strings,
        // so the builder never receives null.
        if (deviceBean != null) {
            displayModelNo = deviceBean.displayModelNo
            modelNo = deviceBean.modelNo
            firmwareVersionString = deviceBean.firmwareVersionString
        } else {
            displayModelNo = ""
            modelNo = ""
            firmwareVersionString = ""
        }
        player.loadCoverImage(bean.imageUrl, R.mipmap.video_blue)
        val isAvailableMagicPix =
            bean.isSupportMagicPix && BaseSdk.getInstance().isShowVideoMagicPix
        LogUtils.i(logTag, "videoURL:" + bean.videoUrl)
        videoOptionBuilder!!
            .setIsSupportMagicPix(isAvailableMagicPix)
            .setIsEnableMagicPix(bean.isMagicPixEnable)
            .setUrlType(bean.mediaType)
            .setUrl(bean.videoUrl)
            .setVideoTitle(bean.deviceName)
            .setIsTouchWigetFull(false)
            .setDismissControlTime(5000)
            .setCacheWithPlay(false)
            .setIsTouchWiget(false)
            .setRotateViewAuto(true)
            .setShouldAutoplay(true)
            .setStartAfterPrepared(true)
            .setPlayTag(logTag + '-' + currentPosition)
            .setShowFullAnimation(false)
            .setEnlargeImageRes(R.mipmap.full_screen)
            .setShrinkImageRes(R.mipmap.scale_srceen)
        videoOptionBuilder!!
            .setLockLand(true)
            .setNeedShowWifiTip(false)
            .setPlayPosition(currentPosition)
            .setRtcSessionId(
                LiveManagerInstance.getInstance().getRtcSessionId(bean.serialNumber)
            )
            .setCameraSn(bean.serialNumber)
            .setCameraModel(displayModelNo)
            .setCameraDeriveModel(modelNo)
            .setCameraFirmwareVersion(firmwareVersionString)
            .setServiceName(bean.serviceName)
            .setPlayerSessionId(playerSessionId)
            .setTraceId(bean.traceId)
            .setMode(if (filterEntry?.isFromSDCard() == true) 2 else 0)
            .setVideoAllCallBack(playerHelper)
            .build(player)
        player.getBackButton().visibility = View.GONE
        player.getFullscreenButton().setOnClickListener {
            player.startWindowFullscreen(this, true, true)
        }
        // isAnim is passed as isFirstTime, so playNext, which passes false, never shows the speed
        // tip.
        setupSpeedSelector(bean, isAnim)
        // 无有效的 bx 信息时清空
        if (!isBxValid) {
            videoOptionBuilder!!.setBxSn("")
        }
    }

    // 播放列表中指定位置的事件
    private fun playNext(next: Int) {
        val holder = adapterHolder
        if (holder == null) {
            LogUtils.e(logTag, "next filterEntryList is null")
            return
        }
        // Positions outside the list are logged and ignored. recordEventList must not be null
        // here.
        if (next < 0 || recordEventList!!.size <= next) {
            LogUtils.e(logTag, "next position: $next invalid")
            return
        }
        LogUtils.d(logTag, "next position: $next")
        // The range is reset to 0..1000 before a new index is fetched.
        filterEntry!!.from = 0
        filterEntry!!.to = 1000
        getEventIndex(next)?.let { holder.add(it) }
        updateToolBarTitle(recordEventList!![next]!!)
        //定位即将播放的item

        currentPosition = next
        val viewByPos = viewPagerAdapter?.getViewByPos(next)
        var next_target_player = viewByPos?.findViewById<VideoPlayer>(R.id.video_player)
        recordEventList?.getOrNull(currentPosition)?.let { nextRecord ->
            next_target_player?.run {
                currentVideoPlayer = this
                setupPlayer(nextRecord.toRecordBean(), this, false)
                // For mediaType 2 only the cover UI is hidden, and autoPlayAt is not called.
                if (nextRecord.mediaType == 2) {
                    setCoverUiInvisiable(this@LibraryEventPlayActivity)
                } else {
                    autoPlayAt(this@LibraryEventPlayActivity.currentPosition)
                }
            }
        }

        // fetchFirstEvent is only called when the holder holds at least one index.
        if (holder.isNotEmpty()) {
            fetchFirstEvent(holder)
        }

    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val ad = (adapter as RvEventRecordAdapter)
        LogUtils.d(
            logTag,
            "####onitem itemIndex: $position adapter itemIndex: ${ad.getItemIndex()} state: ${ad.getItemState()} isplaying: ${PlayerManager.PlayerController.instance().isPlaying}"
        )
        //同一个视频的逻辑
        if (ad.getItemIndex() == position) {
            //正在播放，点击暂停，停止所有播放，切换为暂停状态
            if (ad.getItemState() == 1) {
                LogUtils.i(logTag, "####onitem pause")
                PlayerManager.PlayerController.onPause()
                setPauseReason(PauseReason.USER)
                ad.setItemState(0)
                adapter.notifyDataSetChanged()
                return
            }//同一个视频暂停，点击播放播放，切换为播放状态
            else {
                LogUtils.i(logTag, "####onitem resume")
                setPauseReason(PauseReason.NONE)
                setSuppressResume(false)
                val currentPlayer = currentVideoPlayer
                // For player state 6 the start button is clicked, instead of resuming through the
                // controller.
                if (currentPlayer?.currentState == 6) {
                    currentPlayer.startButton?.performClick()
                } else {
                    PlayerManager.PlayerController.onResume(false)
                }
                ad.setItemState(1)
                adapter.notifyDataSetChanged()
                return
            }
        }//不同视频的逻辑,直接点击其他视频切换播放
        else {
            LogUtils.i(logTag, "####onitem switchItem")
            // A new session id is created before the event is posted, so the switch event carries
            // the id of the new playback.
            refreshPlayerSessionId()
            val map = HashMap<String, Any>()
            map["player_session_id"] = playerSessionId
            // sd_session_id is only sent when it is nonzero.
            if (sdSessionId != 0L) {
                map["sd_session_id"] = sdSessionId
            }
            // If the cast or the index lookup fails, the error is caught, so the event is still
            // posted without trace_id and the switch still happens.
            try {
                map["trace_id"] = (ad.data[position] as RecordBean).traceId
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Tracker.postSelfEventTrack("event_video_play_page_list_switch", map)
            switchItem(adapter, position)
        }
    }

    private fun requestSharePermission(deletedBeans: MutableList<RecordBean>) {
        PermissionHelper2.requestStorageePermission(
            this,
            R.string.android_storage_perm_share,
            EventPlayStepHandler(this, deletedBeans)
        )
    }
}
