/*
 * Shows the live call page opened from a doorbell push. onCreate reads the intent extras, finishes
 * calls older than 20 seconds, removes the notification and lets the page show over the lock
 * screen. While no player is bound, onResume fetches the device through ApiClient, and initPlayer
 * binds the video view to a DeviceBean. initObserver registers a proximity sensor and two bus
 * events. The first onStop ends playback, stops the ring and finishes the page.
 */
package com.ai.addxvideo.doorbell

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addxbase.PowerWakeLockManager
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxnet.ApiClient
import com.ai.addxvideo.R
import com.ai.addxvideo.addxvideoplay.DoorbellPushLiveAddxVideoView
import com.ai.addxvideo.addxvideoplay.addxplayer.doorbell.DoorbellHelper
import com.blankj.rxbus.RxBus
import com.cytavel.kace.AndroidExtensionsImpl
import com.cytavel.kace.AndroidExtensionsBase
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * @Description 门铃来电推送的直播页面
 */

class ShowDoorbellPushLiveActivity : BaseActivity(), com.cytavel.kace.AndroidExtensions,
    SensorEventListener {

    val TAG = "ShowDoorbellPushLiveActivity"

    /**
     * Holds the device fetch; it is cleared in onStop, which unsubscribes it, so no reply is
     * handled after the page stops.
     */
    private val subscriptions2: CompositeSubscription = CompositeSubscription()
    private var deviceSerialNo: String? = null

    override fun getLayoutId2(): Int = R.layout.activity_show_doorbell_push_live

    var videoView: DoorbellPushLiveAddxVideoView? = null
    /**
     * When true, initPlayer marks the view open and starts playback without user action.
     */
    var directOpen = false

    private var proximitySensor: Sensor? = null
    /**
     * Read in onCreate and again in onNewIntent; when true, the page finishes.
     */
    private var rejectAccept = false
    @Volatile
    private var stopped = false
    /**
     * When true, onCreate posts EVENT_STOP_DOORBELL_VOICE.
     */
    private var closeRingImmediately = false
    var headTitleDesc = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        directOpen = intent.getBooleanExtra("EXTRA_DOORBELL_DIRECT_OPEN", false)
        rejectAccept = intent.getBooleanExtra("EXTRA_DOORBELL_REJECT_ACCEPT", false)
        closeRingImmediately =
            intent.getBooleanExtra("EXTRA_DOORBELL_IMEDIATELY_CLOSE_RING", false)
        headTitleDesc = intent.getStringExtra("EXTRA_DOORBELL_DESC") ?: ""
        LogUtils.d(TAG, "doorbell headTitleDesc:$headTitleDesc")
        var callTime = intent.getIntExtra("DOORBELL_CALL_TIME", 0)
        // Call time and clock are both in seconds. Example: callTime 1000 and clock 1025 gives
        // 1020 <= 1025, so the page finishes; a missing extra (0) always counts as timed out.
        if (callTime + 20 <= System.currentTimeMillis() / 1000) {
            LogUtils.d(TAG, "doorbell timeout callTime:$callTime")
            finish()
        }
        if (closeRingImmediately) {
            RxBus.getDefault().post("", "EVENT_STOP_DOORBELL_VOICE")
        }
        deviceSerialNo =
            intent.getStringExtra("DEVICE_SERIAL_NO")
        DoorbellHelper.getINSTANCE().removeNotification(deviceSerialNo)
        super.onCreate(savedInstanceState)
        // Above API 27 a helper shows the page over the lock screen; older versions set
        // FLAG_SHOW_WHEN_LOCKED on the window.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            androidx.webkit.internal.Api27Calls.showDoorbellActivityWhenLocked(this)
        } else {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
    }

    override fun onDestroy() {
        (getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the reject extra is reread here; the other fields keep their onCreate values.
        rejectAccept = intent.getBooleanExtra("EXTRA_DOORBELL_REJECT_ACCEPT", false)
        if (rejectAccept) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (rejectAccept) {
            finish()
            return
        }
        // The device is fetched only while no player is bound, so resuming after initPlayer does
        // not fetch again.
        if (videoView == null) {
            baseMainHandler.post { showLoadingDialog() }
            val subscription = ApiClient.getInstance().getSingleDevice(SerialNoEntry(deviceSerialNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DoorbellDeviceObserver(this))
            // Added to subscriptions2 so onStop can cancel it.
            subscriptions2.add(subscription)
        }
    }

    // 首次拿到设备信息后绑定播放控件，直接接听时立即开始播放
    fun initPlayer(bean: DeviceBean) {
        // Binding happens once; later calls while a view is bound do nothing.
        if (videoView == null) {
            videoView = findViewById<DoorbellPushLiveAddxVideoView>(R.id.doorbell_videoview)
            videoView?.mIsOpen = directOpen
            if (videoView != null) {
                videoView?.init(this, bean, DoorbellPlayStateListener(this))
                videoView?.mListener = DoorbellVideoListener(this)
                if (directOpen) {
                    videoView!!.startPlay()
                }
            }
        }
    }


    override fun onSensorChanged(event: SensorEvent) {
        // Acts only during playback and in handset voice mode. A reading at or above the sensor's
        // maximum range means nothing is near, so the screen stays on; a closer reading turns the
        // screen off.
        if (videoView?.isPlaying() == true) {
            if (event.values[0] >= proximitySensor?.maximumRange!!) {
                if (videoView?.mIsVoiceIsHandlesetMode == true)
                    PowerWakeLockManager.getInstance().stopTurnOffScreen()
            } else {
                videoView?.mIsVoiceIsHandlesetMode
                if (videoView?.mIsVoiceIsHandlesetMode == true)
                    PowerWakeLockManager.getInstance().turnOffScreen()
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onStop() {
        super.onStop()
        // The first stop stops playback if it is preparing or playing, silences the ring, drops
        // the bus callbacks and the fetch, and finishes the page, so leaving the page ends the
        // call.
        if (!stopped) {
            LogUtils.d(TAG, "onPause----")
            if (videoView?.isPrepareing() == true || videoView?.isPlaying() == true) {
                videoView?.stopPlay()
            }
            RxBus.getDefault().post("", "EVENT_STOP_DOORBELL_VOICE")
            RxBus.getDefault().unregister(this)
            subscriptions2.clear()
            finish()
        }
        // Set after the check so any later onStop does nothing.
        stopped = true
    }

    override fun initObserver() {
        val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The listener registered here is removed in onDestroy.
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)
        RxBus.getDefault().subscribe(
            this,
            "EVENT_TIMEOUT_TO_CLOSE_DOORBELL_PAGE",
            object : RxBus.Callback<String>() {
                override fun onEvent(s: String?) {
                    // Only a page in the RESUMED state reacts to the timeout.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        LogUtils.d(TAG, "finish----EVENT_TIMEOUT_TO_CLOSE_DOORBELL_PAGE")
                        finish()
                    }
                    //超时，关闭自己的通话界面
                }
            })
        RxBus.getDefault().subscribe(
            this,
            "EVENT_DOORBELL_THUMB_IMG",
            object : RxBus.Callback<String>() {
                override fun onEvent(s: String?) {
                    // The thumbnail refresh also runs only while the page is RESUMED.
                    if(lifecycle.currentState == Lifecycle.State.RESUMED) {
                        LogUtils.d(TAG, "to refresh EVENT_DOORBELL_THUMB_IMG")
                        videoView?.refreshThumbImgFromService()
                    }
                }
            })

    }

    override fun isExchangeDetailPage(): Boolean {
        return true
    }

    /**
     * Backs findViewByIdCached for this activity.
     */
    private val viewCache: AndroidExtensionsImpl = AndroidExtensionsImpl()

    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T? {
        return viewCache.findViewByIdCached(owner, id, viewClass);
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


}
