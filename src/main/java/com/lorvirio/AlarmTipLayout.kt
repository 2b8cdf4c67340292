/*
 * Shows a status bar for one alarm notification and switches between a countdown state, an
 * alarming state and a monitoring-centre state. Notifications come in through filterAlarmType,
 * either called directly or posted from the RxBus listener. They are stored in currentNotify and
 * handed to NoonlightAlarmHelper, which calls back into the AlarmUiCallback methods to pick a
 * state. Button clicks go back to the helper, and a successful result moves the bar to the next
 * state or hides it. The countdown timer and the alarm-end coroutine are shared state, and each is
 * cancelled whenever the bar is hidden, replaced or detached.
 */
package com.lorvirio

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.module.NoonlightAlarmStatus
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.R
import com.ai.addxbase.noonlight.NoonlightAlarmHelper
import com.ai.addxbind.devicebind.bluetooth.TaskDispatcher
import com.ai.guard.taltelor.notification.NotifyBean
import com.alibaba.fastjson.JSON
import com.blankj.rxbus.RxBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlarmTipLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener,
    NoonlightAlarmHelper.AlarmUiCallback {

    /**
     * Latest accepted notification; the tip texts, the click handlers and the timer text read its
     * device name, serial number and traceId.
     */
    var currentNotify: NotifyBean? = null
    
    // Countdown timer
    private var countdownTimer: CountDownTimer? = null
    // Coroutine job for alarm end detection
    private var alarmEndJob: Job? = null
    /**
     * Runs on the main dispatcher, so the alarm-end coroutine can change visibility directly.
     */
    private val scope = MainScope()

    private var alarmTipText: TextView? = null
    internal var alarmButton: TextView? = null
    internal var cancelButton: TextView? = null
    private var viewDetailsButton: TextView? = null

    /**
     * Binds the inflated views and routes the three buttons to onClick.
     */
    init {
        inflate(context, R.layout.view_alarm_tip, this)
        val iconIV: ImageView? = findViewById(R.id.iv_icon)
        alarmTipText = findViewById(R.id.tv_alarm_tip)
        alarmButton = findViewById(R.id.tv_alarm)
        cancelButton = findViewById(R.id.tv_cancel)
        viewDetailsButton = findViewById(R.id.tv_view_details)
        alarmButton?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
        viewDetailsButton?.setOnClickListener(this)

        resetData()
    }


    /**
     * Epoch seconds, truncated by integer division; for example 1,234,567 ms gives 1234.
     */
    fun getCurrentTimeSeconds(): Long = System.currentTimeMillis() / 1000

    /**
     * Cancel countdown timer
     */
    private fun cancelCountdown() {
        // Nulling after cancel lets callers invoke this repeatedly and keeps at most one timer
        // alive.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * Countdown timer text formatting
     */

    internal fun formatCountdownText(remainingSeconds: Long): String =
        "${
            BaseCoreSwap.resConfig(R.string.alarm_delay_count_down)
                .configWith(remainingSeconds.toString())
        } - ${currentNotify?.device?.deviceName ?: ""}"

    internal fun setAlarmTipText(text: String) {
        alarmTipText?.text = text
    }

    /**
     * traceId is not used; both pending timers are stopped whichever alarm asked.
     */
    override fun cancelTimerAndJobs(traceId: String) {
        alarmEndJob?.cancel()
        cancelCountdown()
    }

    /**
     * Use RxBus to observe event
     */
    private val rxBusListener = object : RxBus.Callback<NotifyBean>() {
        // Posting to the view's message queue runs the dispatch on the main thread, whichever
        // thread the bus delivered on.
        override fun onEvent(notifyBean: NotifyBean?) {
            if (notifyBean == null) return
            this@AlarmTipLayout.post(
                TaskDispatcher(
                    11,
                    this@AlarmTipLayout,
                    notifyBean
                )
            )
        }
    }

    /**
     * Filter push messages that can be displayed on this interface
     */
    fun filterAlarmType(notifyBean: NotifyBean) {
        // If traceId is empty, return
        val traceId = notifyBean.traceId
        // Notifications without a traceId cannot be matched to an alarm, so they are dropped
        // before any state changes.
        if (traceId.isNullOrEmpty()) return

        // While the alarm UI is visible, only accept message types 505, 501 and 502
        if (this.visibility == VISIBLE
            && notifyBean.msgType != 505
            && notifyBean.msgType != 501
            && notifyBean.msgType != 502
        ) return

        // Stored before the helper runs, because the callbacks it triggers read the device name
        // from currentNotify.
        this.currentNotify = notifyBean
        
        LogUtils.d(TAG, "filterAlarmType: ${JSON.toJSONString(notifyBean)}")

        NoonlightAlarmHelper.processAlarmNotification(notifyBean, true, this)
    }

    /**
     * Monitoring-centre state: both action buttons are hidden and only the details button remains,
     * with a status text for CALLING or PSAP_CONNECTED and an empty text otherwise.
     */
    override fun handleNoonlightVisible(notifyBean: NotifyBean, status: NoonlightAlarmStatus, traceId: String) {
        NoonlightAlarmHelper.trackCriticalAlarmExposure(this, false, notifyBean)
        val text = when (status) {
            NoonlightAlarmStatus.CALLING ->  GlobalSwap.string(R.string.monitor_center_is_contacting_you_short, context)
            NoonlightAlarmStatus.PSAP_CONNECTED -> GlobalSwap.string(R.string.emergency_service_requested, context)
            else -> ""
        }
        setAlarmTipText(text)
        alarmButton?.visibility = GONE
        cancelButton?.visibility = GONE
        viewDetailsButton?.visibility = VISIBLE
        // This lambda replaces the layout itself as the details button's listener, so taps open
        // the details page for this notifyBean.
        viewDetailsButton?.setOnClickListener { openAlarmDetails(this, notifyBean) }
    }

    override fun hideUI(traceId: String) {
        alarmEndJob?.cancel()
        cancelCountdown()
        this.visibility = GONE
    }

    /**
     * Tags the view for analytics with the caller's page id and a fixed section id.
     */
    fun initTrackNode(spmb: String) {
        Tracker.setTrackNode(
            this, TrackNode(
                "spmB" to spmb,
                "spmC" to "alarm_status_bar",
            )
        )
    }

    override fun onClick(view: View?) {
        val manager = NoonlightAlarmHelper
        when (view) {
            alarmButton -> {
                val sn = currentNotify?.device?.serialNumber
                // A missing traceId ends the click silently, before the serial-number check.
                val traceId = currentNotify?.traceId ?: return
                if (sn.isNullOrEmpty()) {
                    LogUtils.e(TAG, "handleAlarmClick: serialNumber is null or empty")
                    return
                }
                // The countdown keeps ticking while the call is in flight and stops once the
                // request succeeds.
                manager.handleAlarmClick(sn, traceId, context) { success ->
                    if (success) {
                        cancelCountdown()
                        // The alarming state starts a 15-second window from now; showAlarming
                        // computes 15 - (now - now) = 15 seconds before hiding.
                        showAlarming(getCurrentTimeSeconds(), 15L, currentNotify?.traceId ?: "")
                        manager.trackAlarmNowClick(alarmButton, currentNotify)
                    }
                }
            }

            cancelButton -> {
                val sn = currentNotify?.device?.serialNumber
                if (sn.isNullOrEmpty()) {
                    LogUtils.e(TAG, "handleCancelClick: serialNumber is null or empty")
                    return
                }
                // Unlike the alarm branch, cancellation goes ahead without a traceId, using an
                // empty string.
                val traceId = currentNotify?.traceId ?: ""

                manager.handleCancelAlarmClick(sn, context) { success ->
                    if (success) {
                        // On success all timers stop and the bar is hidden, which also unregisters
                        // the bus listener through onVisibilityChanged.
                        cancelTimerAndJobs(traceId)
                        hideUI(traceId)
                        manager.trackCancelAlarmClick(cancelButton, currentNotify)
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.visibility = GONE
        RxBus.getDefault().unregister(this)
        cancelCountdown()
        alarmEndJob?.cancel()
        // cancelChildren stops any launched coroutines but leaves the scope usable if the view is
        // attached again.
        scope.coroutineContext.cancelChildren()

        LogUtils.d(TAG, "Cleaned up resources")
    }

    /**
     * Subscription follows visibility: listening only while shown, and every change away from
     * VISIBLE tears down the listener and timers.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (visibility == VISIBLE) {
            // The listener is keyed to this view, so the unregister calls with this remove it.
            RxBus.getDefault().subscribe(this, "EVENT_REFRESH_ALARM_DELAY_UI", rxBusListener)
        } else {
            // Unregister using 'this' as owner, matching the subscribe call above
            RxBus.getDefault().unregister(this)
            cancelCountdown()
            alarmEndJob?.cancel()
        }
    }

    fun resetData() {
    }

    /**
     * Countdown state with both action buttons styled for an error. The timer runs for
     * leftDelaySeconds; msgCreate and delaySeconds are not used here.
     */
    override fun showAlarmCountdown(
        msgCreate: Long,
        delaySeconds: Long,
        leftDelaySeconds: Long,
        traceId: String
    ) {
        this.visibility = VISIBLE
        
        // Seconds become milliseconds for the timer; 30 seconds left gives 30000 ms and a first
        // text showing 30.
        val remainingMs = (leftDelaySeconds * 1000).toInt()

        alarmTipText?.visibility = VISIBLE
        alarmButton?.visibility = VISIBLE
        cancelButton?.visibility = VISIBLE
        viewDetailsButton?.visibility = GONE
        cancelButton?.setBackgroundResource(R.drawable.a4x_share_rect_error_errorcontainer_rounded)
        cancelButton?.setTextColor(GlobalSwap.colorInt(R.color.error))
        alarmButton?.setBackgroundResource(R.drawable.a4x_share_rect_error_rounded)
        alarmButton?.setTextColor(
            GlobalSwap.colorInt(
                R.color.surfaceContainerLowest
            )
        )
        setAlarmTipText(formatCountdownText(remainingMs.toLong() / 1000))


        // Any earlier timer is stopped first, so a repeated countdown callback does not run two
        // timers.
        cancelCountdown()
        countdownTimer = AlarmCountdownTimer(this, remainingMs.toLong()).apply { start() }

        NoonlightAlarmHelper.trackDelayAlarmExposure(this)
    }

    /**
     * Alarming state: only the cancel button stays, restyled as a solid error button.
     */
    override fun showAlarming(msgCreate: Long, delaySeconds: Long, traceId: String) {
        NoonlightAlarmHelper.trackAlarmingExposure(this)
        this.visibility = VISIBLE
        setAlarmTipText(
            BaseCoreSwap.resConfig(R.string.alarming_now)
                .configWith(currentNotify?.device?.deviceName ?: "")
        )
        alarmButton?.visibility = GONE
        viewDetailsButton?.visibility = GONE
        cancelButton?.visibility = VISIBLE
        cancelButton?.setBackgroundResource(R.drawable.a4x_share_rect_error_rounded)
        cancelButton?.setTextColor(
            GlobalSwap.colorInt(
                R.color.surfaceContainerLowest
            )
        )

        // Time left in the alarm window; msgCreate 100, delaySeconds 15 and now 110 give 5
        // seconds. A zero or negative result makes delay return at once, so the bar hides
        // immediately.
        val remainingSeconds = delaySeconds - (getCurrentTimeSeconds() - msgCreate)
        
        // Start a coroutine to detect when alarm ends
        alarmEndJob?.cancel()
        // The previous job is cancelled first so an older window cannot hide the bar during a
        // newer alarm.
        alarmEndJob = scope.launch {
            delay(remainingSeconds * 1000)
            this@AlarmTipLayout.visibility = GONE
        }
    }

    companion object {
        private const val TAG = "AlarmTipLayout"

        /**
         * Open alarm details page
         */
        private fun openAlarmDetails(threeView: AlarmTipLayout, notify: NotifyBean) {
            // Without a homeId the click does nothing, and no click is tracked.
            val homeId = notify.homeId ?: return
            val manager = NoonlightAlarmHelper
            manager.trackViewDetailsClick(threeView.viewDetailsButton, notify)
            manager.openAlarmPage(
                homeId,
                notify.alarmId,
                "library_player_page_alarm_status_bar"
            )
        }
    }
}
