/*
 * Runs the firmware update after a bind. initView reads the serial number and observes the view
 * model's OTA data, then startUpdate sends the start request once. Each OtaSubscriber hands the
 * response to the view model, and onOtaState reacts to what the view model emits. In-progress
 * states show the percentage and schedule another status request three seconds later. Success or
 * any other state stops polling and sets finished. The next button works only once finished is
 * set; it then reports the bind success and closes the page.
 */
package com.ai.addxbind.devicebind.ui

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.response.GetOtaStatueResponse
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import com.belvovia.common.utils.ViewModelUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Firmware update right after a bind: starts the device's OTA, polls its state until it is done,
 * failed or timed out, then the next button finishes the bind flow.
 */
class DeviceUpdateActivity : BaseBindToolBarActivity() {

    private val handler = Handler(Looper.getMainLooper())
    private lateinit var viewModel: RxViewModel
    private var serialNumber: String = ""
    /**
     * Guards against a second start request.
     */
    private var started = false
    /**
     * Opens the next button. It is set by success, any other end or failure state, a request
     * error, or a start that was skipped.
     */
    private var finished = false

    override fun getLayoutId(): Int = R.layout.activity_device_update

    override fun getToolBarTitle(): String = getString(R.string.bind_fireware_upgrading_title)

    override fun initView() {
        super.initView()
        serialNumber = intent.getStringExtra("DEVICE_SERIAL_NO") ?: ""
        viewModel = ViewModelUtils.get(RxViewModel::class.java, this)
        findViewById<TextView>(R.id.tv_desc)?.setText(R.string.bind_fireware_upgrading_desc)
        findViewById<TextView>(R.id.tv_next).setOnClickListener { onUpdateClick(this) }
        viewModel.mOtaData.observe(this) { onOtaState(it.first, it.second) }
        startUpdate(this)
    }

    private fun onOtaState(state: RxViewModel.OtaState, data: GetOtaStatueResponse.DataBean?) {
        when (state) {
            RxViewModel.OtaState.START, RxViewModel.OtaState.UPDATE, RxViewModel.OtaState.INSTALLING -> {
                // A missing progress value shows as 0%.
                findViewById<TextView>(R.id.tv_progress)?.text = "${data?.localDataProgress ?: 0}%"
                // Schedules one poll per in-progress report, so the loop lasts as long as the
                // device keeps reporting progress, one request every 3 s.
                handler.postDelayed({ checkForUpdate(this) }, POLL_MS)
            }
            RxViewModel.OtaState.SUCCESS -> {
                finished = true
                findViewById<TextView>(R.id.tv_progress)?.text = "100%"
            }
            else -> finished = true
        }
    }

    /**
     * Drops a pending poll, so none fires after the page is gone.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        private const val POLL_MS = 3000L

        /** Asks the device to start its update. */
        @JvmStatic
        fun startUpdate(activity: DeviceUpdateActivity) {
            // With no serial number, or a start already sent, nothing is requested and the page is
            // marked finished so that next still works.
            if (activity.started || activity.serialNumber.isEmpty()) {
                activity.finished = true
                return
            }
            activity.started = true
            activity.viewModel.addSubscription(ApiClient.getInstance().startOta(SerialNoEntry(activity.serialNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OtaSubscriber(activity)))
        }

        /** Asks for the update's state once. */
        @JvmStatic
        fun checkForUpdate(activity: DeviceUpdateActivity) {
            // A poll that fires while the page is closing sends nothing.
            if (activity.isFinishing) return
            activity.viewModel.addSubscription(ApiClient.getInstance().getOtaStatue(SerialNoEntry(activity.serialNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OtaSubscriber(activity)))
        }

        /** The next button: once the update is over, the bind flow ends with this device. */
        @JvmStatic
        fun onUpdateClick(activity: DeviceUpdateActivity) {
            if (!activity.finished) return
            BindJumpUtils.onBindSuccess(activity, activity.serialNumber)
            activity.finish()
        }
    }

    private class OtaSubscriber(private val activity: DeviceUpdateActivity) : HttpSubscriber<GetOtaStatueResponse>() {
        override fun doOnNext(t: GetOtaStatueResponse) {
            val data = t.data
            // A non-zero result or missing data goes to the view model's failure path instead.
            if (t.result == 0 && data != null) {
                activity.viewModel.handleOtaStatus(t, data, activity.serialNumber)
            } else {
                activity.viewModel.onGetOtaStatusFailed(t, activity.serialNumber)
            }
        }

        /**
         * A request error ends the wait; polls are scheduled only from onOtaState, so none
         * follows.
         */
        override fun doOnError(code: Int, msg: String?) {
            activity.finished = true
        }
    }
}
