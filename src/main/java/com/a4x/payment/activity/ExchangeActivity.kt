/*
 * Lets the user type or scan a redeem code, sends it to the server, and routes the reply to a
 * toast, a confirm dialog or a detail page. initView wires up the input, the buttons and the
 * tracking nodes. The companion's static handlers are the click and focus entry points, and they
 * start suspend work on a main-thread coroutine scope. Network calls are RxJava observables that
 * awaitFirst turns into suspend calls. Server replies and request failures end in
 * reportRedeemResult, with 1 for a completed redeem and 0 for a failure. The intent extras from,
 * redeemTierId and serialNumber are read lazily; they decide the layout and which serial number
 * the code is redeemed against.
 */
package com.a4x.payment.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.payment.R
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtil
import com.belvovia.common.utils.StatusBarUtils
import com.ai.addx.model.ExchangeCodeId
import com.ai.addx.model.RedeemAiBirdDevice
import com.ai.addx.model.response.NormalDataBaseResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxnet.ApiClient
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import taltelor.live.TrackManager

/**
 * Redeem-code screen; the redeem result is reported with 1 on success and DEFAULT_RESULT (0) on
 * failure. Each listener is built with DEFAULT_RESULT plus an offset from 0 to 5, so every control
 * gets its own value.
 */
class ExchangeActivity: BaseToolBarActivity() {
    companion object {
        const val DEFAULT_RESULT = 0

        @JvmStatic
        private fun reportRedeemResult(result: Int, errorInfo: String) {
            // Sends one analytics event holding the numeric result as a string and a free-form
            // error string, such as an exception message or "server_code_-9102".
            val eventName = TrackManager.ExtraTrackEvents.redeemCodeShowEvent
            val segmentation = TrackManager.get().getSegmentation(eventName).apply {
                put("property_redeem_result", result.toString())
                put("error_info", errorInfo)
            }
            TrackManager.get().reportEvent(segmentation)
        }

        @JvmStatic
        fun handleNextClick(activity: ExchangeActivity) {
            Tracker.postTrack(
                activity.findViewById<TextView>(R.id.next_btn),
                SpmEventType.CLK,
                mapOf(
                    "source" to activity.getFromType()
                )
            )
            // The bind flow redeems against the serial number the page was opened with; other
            // sources first look up whether the code redeems an AI bird device.
            activity.launchWithLoading { activity.checkRedeemOnStart() }
        }

        @JvmStatic
        fun onRedeemedConfirm(activity: ExchangeActivity, serialNumber: String){
            activity.launchWithLoading { activity.handleExchangeCode(serialNumber, true) }
            Tracker.postTrack(
                View(activity.context),
                SpmEventType.CLK,
                mapOf(
                    "spmB" to "get_redeem_code_page",
                    "spmC" to "repeated_redeem_popup",
                    "spmD" to "got_it_btn",
                )
            )
        }

        @JvmStatic
        fun onDeviceSelectConfirm(activity: ExchangeActivity, deviceList: List<RedeemAiBirdDevice.AIBirdDevice>){
            val selectDevice = deviceList.find {
                it.isCheckout
            }
            if (selectDevice == null) {
                ToastUtils.showShort("you must select a device")
                return
            }
            activity.launchWithLoading { activity.handleExchangeCode(selectDevice.serialNumber, false) }
        }

        @JvmStatic
        fun onInputFocusChanged(activity: ExchangeActivity, hasFocus: Boolean) {
            if (!hasFocus){
                return
            }
            Tracker.postTrack(
                View(activity.context),
                SpmEventType.CLK,
                mapOf(
                    "spmB" to "get_redeem_code_page",
                    "spmC" to "operation_area",
                    "spmD" to "input_box",
                    "source" to activity.getFromType()
                )
            )
        }

        @JvmStatic
        fun onLaterClick(activity: ExchangeActivity){
            Tracker.postTrack(
                activity.findViewById<TextView>(R.id.later_btn),
                SpmEventType.CLK,
                mapOf(
                    "source" to activity.getFromType()
                )
            )
            CommonCornerDialog(activity)
                .setMessage(BaseCoreSwap.resConfig(R.string.you_can_redeem_it_later_in_the_account_about).configWith(com.ai.guard.taltelor.utils.AppUtils.getAppName()))
                .setRightText(R.string.got_it)
                .setLeftTextInVisable()
                .setRightTextColor(activity.resources.getColor(com.ai.addxbase.R.color.white))
                .setRightClickListener(ExchangeClickListener(activity, DEFAULT_RESULT + 5))
                .show()
            Tracker.postTrack(
                View(activity.context),
                SpmEventType.EXP,
                mapOf(
                    "spmB" to "get_redeem_code_page",
                    "spmC" to "redeem_later_popup",
                    "source" to activity.getFromType()
                )
            )
        }

        @JvmStatic
        fun onScanClick(activity: ExchangeActivity) {
            if (AppFuntionHelper.isKIWIBIT()) {
                val intent = Intent("action.SCAN_QR_CODE_DIALOG").apply {
                    setPackage(activity.context.packageName)
                    putExtra("type", 4)
                }
                activity.startActivityForResult(intent, 100)
                Tracker.postTrack(
                    View(activity.context),
                    SpmEventType.CLK,
                    mapOf(
                        "spmB" to "get_redeem_code_page",
                        "spmC" to "operation_area",
                        "spmD" to "scan_btn",
                        "source" to activity.getFromType()
                    )
                )
                return
            }
            val inputText = activity.findViewById<TextInputEditText>(R.id.input_text)
            inputText.setText("")
        }

    }

    /**
     * Released in onDestroy when it is non-null.
     */
    var subscribe: Subscription? = null

    /**
     * Uses the main dispatcher, so code in a launched block can touch views between suspension
     * points. onDestroy cancels it, which also cancels any awaitFirst still pending.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * The JvmName avoids a JVM signature clash between this property's getter and the explicit
     * getFromType() below.
     */
    @get:JvmName("lazyFromType")
    private val fromType: String by lazy {
        // Falls back to USER_INFO when the launching intent has no "from" extra.
        intent.getStringExtra("from") ?: RedeemFromType.USER_INFO.type
    }

    private val redeemTierId: Int by lazy{
        // Defaults to 0 when the extra is missing; only REDEEM_BIRD changes the header image.
        intent.getIntExtra("redeemTierId", 0)
    }

    private val bindSerialNumber: String by lazy {
        // Empty when the extra is missing. It is used only on the BIND path in checkRedeemOnStart.
        intent.getStringExtra("serialNumber")?: ""
    }


    fun getFromType(): String {
        return fromType
    }

    override fun getToolBarTitle(): String {
        return ""
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_exchange_vip
    }


    override fun initView() {
        Tracker.setTrackNode(
            this,
            PageTrackNode(
                this,
                "spmB" to "get_redeem_code_page",
                "source" to getFromType()
            )
        )
        Tracker.postTrack(this, SpmEventType.PV)
        Tracker.setTrackNode(
            findViewById<FrameLayout>(R.id.bottom_container),
            TrackNode(
                "spmC" to "operation_area",
            )
        )
        Tracker.postTrack(
            findViewById<FrameLayout>(R.id.bottom_container),
            SpmEventType.EXP,
            mapOf(
                "source" to getFromType()
            )
        )
        Tracker.setTrackNode(
            findViewById<TextView>(R.id.next_btn),
            TrackNode(
                "spmD" to "get_now_btn",
            )
        )

        Tracker.setTrackNode(
            findViewById<TextView>(R.id.later_btn),
            TrackNode(
                "spmD" to "later_btn",
            )
        )


        // BIND shows the later button and pins next to the bottom, raised by 100dp plus the dp_16
        // dimension. Every other source hides later and moves next to the top with no bottom
        // margin. requestLayout is needed because the params object is changed in place.
        if (getFromType() == RedeemFromType.BIND.type){
            findViewById<TextView>(R.id.later_btn).visibility = View.VISIBLE
            val nextBtnLp = findViewById<TextView>(R.id.next_btn).layoutParams as FrameLayout.LayoutParams
            nextBtnLp.gravity = Gravity.BOTTOM
            val margin24 = resources.getDimensionPixelSize(R.dimen.dp_16)
            nextBtnLp.bottomMargin = DensityUtils.dp2px(100f)+margin24
            findViewById<TextView>(R.id.next_btn).requestLayout()

        } else {
            findViewById<TextView>(R.id.later_btn).visibility = View.GONE
            val nextBtnLp = findViewById<TextView>(R.id.next_btn).layoutParams as FrameLayout.LayoutParams
            nextBtnLp.gravity = Gravity.TOP
            nextBtnLp.bottomMargin = 0
            findViewById<TextView>(R.id.next_btn).requestLayout()
        }
        if (redeemTierId == RedeemTierId.REDEEM_BIRD.type) {
            findViewById<ImageView>(R.id.pic).setImageResource(R.mipmap.vip_redeem_bird)
        }
        // The toolbar and status bar use the same colour expression, so they stay matched in both
        // day/night and fixed-colour modes.
        getMyToolBar()
            .setTitle(R.string.get_coupon_bottom)
            .setOnLeftClickListener(ExchangeClickListener(this, DEFAULT_RESULT))
            .setLeftDrawable(R.mipmap.ic_arrow_black)
            .setBackgroundColor(if (AppFuntionHelper.supportDayNightMode()) {GlobalSwap.colorInt(R.color.surfaceContainerLowest)} else {0xfff6f7f9.toInt()})
        StatusBarUtils.setStatusBarColor(
            this,
            if (AppFuntionHelper.supportDayNightMode()) {GlobalSwap.colorInt(R.color.surfaceContainerLowest)} else {0xfff6f7f9.toInt()}
        )

        findViewById<TextInputLayout>(R.id.input_layout)
            .setEndIconOnClickListener(ExchangeClickListener(this, DEFAULT_RESULT + 1))

        findViewById<TextInputEditText>(R.id.input_text).onFocusChangeListener = ExchangeFocusListener(
            this)


        // Rebuilds the text on every change, except a one-character deletion, so that it stays in
        // groups of four. The next button is enabled only when the text has at least 16 characters
        // once spaces are removed.
        findViewById<TextInputEditText>(R.id.input_text).addTextChangedListener(
            object : TextWatcher {
                // Text length before the edit; afterTextChanged compares against it to spot a
                // single-character deletion.
                var preLength = 0
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    preLength = s.length
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // Only a deletion of exactly one character counts. This lets the user
                    // backspace over a separator space without it being inserted again at once,
                    // while a larger cut is regrouped.
                    val canDel = preLength > s.length && preLength - s.length <= 1
                    val empty = TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.input_text).text)
                    // Example: "ABCD EFGH IJKL MNOP" has 19 characters but 16 without spaces, so
                    // the button turns on. "ABCD EFGH IJKL MNO" has 15 without spaces and stays
                    // off.
                    findViewById<TextView>(R.id.next_btn).isEnabled = !empty && findViewById<TextInputEditText>(R.id.input_text).text.toString().trim().replace(" ", "").length >= 16
                    if (!empty && !canDel) {
                        // The listener is detached while setText runs, because otherwise setText
                        // would call afterTextChanged again and recurse.
                        findViewById<TextInputEditText>(R.id.input_text).removeTextChangedListener(this)
                        var userinputcharas = findViewById<TextInputEditText>(R.id.input_text).text.toString()
                        userinputcharas = userinputcharas.replace(" ", "")
                        // Group the code into blocks of four characters
                        val buffer = StringBuilder()
                        var i = 0
                        for (char in userinputcharas) {
                            buffer.append(char)
                            // A space follows every fourth character; the trim below removes the
                            // one after the last full group. Example: "ABCDEFGH" becomes "ABCD
                            // EFGH ", which is trimmed to "ABCD EFGH".
                            if ((++i) % 4 == 0 && i > 0) {
                                buffer.append(" ")
                            }
                        }
                        val result = buffer.toString().trim()
                        findViewById<TextInputEditText>(R.id.input_text).setText(result)
                        // The cursor goes to the end of the regrouped text but never past index
                        // 19, which is the length of four groups of four plus three spaces. Each
                        // regroup moves the cursor to that point, even after an edit in the
                        // middle.
                        val index = result.length.coerceAtMost(19)
                        findViewById<TextInputEditText>(R.id.input_text).setSelection(index)
                        findViewById<TextInputEditText>(R.id.input_text).addTextChangedListener(this)
                    }
                }
            }
        )
        findViewById<TextView>(R.id.next_btn).setOnClickListener(ExchangeClickListener(this, DEFAULT_RESULT + 2))
        findViewById<TextView>(R.id.later_btn).setOnClickListener(ExchangeClickListener(this, DEFAULT_RESULT + 3))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code 100 used by onScanClick. The scanned text goes through the same
        // text watcher, so it is grouped and checked like typed input.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("scan_result")?.let {
                findViewById<TextInputEditText>(R.id.input_text).setText(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope fires awaitFirst's cancellation handler, which unsubscribes any
        // network call still in flight.
        scope.cancel()
        subscribe?.let {
            it.unsubscribe()
        }
    }

    private fun launchWithLoading(block: suspend () -> Unit) {
        // Runs the block on the main-thread scope with nothing else around it. Errors are handled
        // inside the called functions.
        scope.launch {
            block()
        }
    }

    // Suspends until the observable delivers its first item, then drops the subscription
    private suspend fun <T> awaitFirst(observable: Observable<T>): T =
        suspendCancellableCoroutine { continuation ->
            var subscription: Subscription? = null
            // Work is subscribed on the IO scheduler and results are delivered on the main thread.
            // An error resumes the caller with that exception, which is caught by the try blocks
            // in checkAiBirdRedeem and handleExchangeCode.
            subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        continuation.resume(it)
                        // The subscription is dropped after the first item, so any later items do
                        // not reach a continuation that has already resumed.
                        subscription?.unsubscribe()
                    },
                    { continuation.resumeWithException(it) }
                )

            // Cancelling the coroutine, for example when the scope is cancelled in onDestroy,
            // unsubscribes from the observable.
            continuation.invokeOnCancellation {
                subscription?.unsubscribe()
            }
        }

    private suspend fun checkRedeemOnStart() {
        // BIND skips the device lookup and redeems against the serial number the page was opened
        // with.
        if (getFromType() == RedeemFromType.BIND.type) {
            handleExchangeCode(bindSerialNumber, false)
            return
        }
        val code = checkAiBirdRedeem()
        // When the code redeems a license: no devices means an empty serial, one device means its
        // serial is used directly, and more than one device opens a picker. The picker continues
        // through onDeviceSelectConfirm. A null lookup result or a non-license code means an empty
        // serial.
        if (code?.data?.isRedeemLicense() == true) {
            val list = code.data?.deviceList
            if (list.isNullOrEmpty()) {
                handleExchangeCode("", false)
            } else if (list.size > 1) {
                showAIBirdDeviceDialog(list)
            } else {
                handleExchangeCode(list.first().serialNumber, false)
            }
        } else {
            handleExchangeCode("", false)
        }
    }

    private suspend fun checkAiBirdRedeem(): RedeemAiBirdDevice? {
        return try {
            // The code is normalised the same way as in handleExchangeCode, with spaces removed
            // and upper case using Locale.US. Example: "abcd efgh" becomes "ABCDEFGH".
            val code = findViewById<TextInputEditText>(R.id.input_text).text.toString().replace(" ", "").uppercase(Locale.US)
            withContext(Dispatchers.IO) {
                awaitFirst(ApiClient.getInstance().aiBirdDevice(com.ai.addx.model.AIBirdRedeemCode(code)))
            }
        } catch (e: Exception) {
            // Any failure of the lookup becomes null, so checkRedeemOnStart falls through to a
            // plain redeem with an empty serial number instead of stopping.
            null
        }
    }

    private suspend fun handleExchangeCode(serialNumber: String, force: Boolean) {
        try {
            val code = findViewById<TextInputEditText>(R.id.input_text).text.toString().replace(" ", "").uppercase(Locale.US)
            val response = withContext(Dispatchers.IO) {
                awaitFirst(ApiClient.getInstance().consumeExchangeCode(
                    com.ai.addx.model.ExchangeCode(code, serialNumber, force)
                ))
            }
            // A null response fails the non-null assertion and goes to the catch block like any
            // network error.
            handleExchangeResponse(response!!, serialNumber)
        } catch (e: Exception) {
            // The failure toast depends on connectivity: no network shows phone_no_net, otherwise
            // receive_fail. Either way the result is reported as 0 with the exception message.
            if (!NetworkUtil.isConnected(this)) {
                ToastUtils.showShort(R.string.phone_no_net)
            } else {
                ToastUtils.showShort(R.string.receive_fail)
            }
            reportRedeemResult(DEFAULT_RESULT, e.message.toString())
            LogUtils.d(TAG, "Error: ${e.message}")
        }
    }

    private suspend fun handleExchangeResponse(response: NormalDataBaseResponse<String>, serialNumber: String) {
        // 0 means success and -9106 opens the repeated-redeem dialog. -9101 to -9105 each show
        // their own toast, and any other code falls back to the generic receive_fail toast.
        when (response.result) {
            0 -> handleSuccess(response, serialNumber)
            -9106 -> {
                CommonCornerDialog(this).setTitleText(R.string.repeated_redeem_popup_title)
                    .setMessage(R.string.repeated_redeem_popup_desc)
                    .setLeftText(R.string.cancel)
                    .setLeftTextColor(resources.getColor(com.ai.addxbase.R.color.black))
                    .setRightText(R.string.got_it)
                    .setRightTextColor(resources.getColor(com.ai.addxbase.R.color.white))
                    .setLeftClickListener(ExchangeClickListener(this, DEFAULT_RESULT + 4))
                    .setRightClickListener(ActionClickListener(3, this, serialNumber))
                    .show()
                Tracker.postTrack(
                    View(context),
                    SpmEventType.EXP,
                    mapOf(
                        "spmB" to "get_redeem_code_page",
                        "spmC" to "repeated_redeem_popup",
                    )
                )
            }
            -9101 -> showFailToast(
                R.string.receive_fail,
                response.result
            )
            -9102 -> showFailToast(
                R.string.coupon_used,
                response.result
            )
            -9103 -> showFailToast(
                R.string.coupon_expire,
                response.result
            )
            -9104 -> showFailToast(
                R.string.request_frequent,
                response.result
            )
            -9105 -> showFailToast(
                R.string.add_camera_first,
                response.result
            )
            else -> showFailToast(
                R.string.receive_fail,
                response.result
            )
        }
    }

    private fun showAIBirdDeviceDialog(deviceList: List<RedeemAiBirdDevice.AIBirdDevice>) {
        // The bottom sheet lists every candidate device. Item clicks go to DeviceSelectListener
        // and the continue button goes to ActionClickListener with the same list instance.
        val dialog = CommonBottomDialog.Builder(activity).LayoutId(R.layout.dialog_redeem_choose_device).create()
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.rcv_redeem_choose_device)
        val continueView = dialog.findViewById<TextView>(R.id.tv_pay_continue)
        val adapter = AIBirdDeviceAdapter(R.layout.item_redeem_device, deviceList)
        adapter.setOnItemClickListener(DeviceSelectListener(deviceList))
        continueView.setOnClickListener(ActionClickListener(2, deviceList, this))
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        // Show three and a half rows of devices
        val layoutParams = recyclerView?.layoutParams
        // Each row is taken as 56dp, so the list is 56 × 3.5 = 196dp tall (in pixels from
        // BaseCoreSwap.dp). Longer lists scroll inside it.
        layoutParams?.height = (BaseCoreSwap.dp(56f) * 3.5).toInt()
        recyclerView?.layoutParams = layoutParams
        recyclerView?.adapter = adapter
        // A transparent window background lets the layout's own shape show through.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    private suspend fun handleSuccess(response: NormalDataBaseResponse<String>, serialNumber: String) {
        ToastUtils.showShort(R.string.receive_scuess)
        // The success toast is shown first. The detail query, report and finish run only when the
        // response carries a data id; if data is null the page stays open and nothing more is
        // reported.
        response.data?.apply {
            val result = withContext(Dispatchers.IO){
                // Queries details for the redeemed id, with the same serial number that was used
                // to redeem.
                val observable = ApiClient.getInstance().queryExchangeCode(ExchangeCodeId(this@apply, serialNumber))
                awaitFirst(observable)
            }

            // The detail page opens only on result 0. The result is reported as 1 with the query's
            // server code, and the page finishes whether or not the detail page opened.
            if (result.result == 0){
                val intent = Intent(this@ExchangeActivity, ExchangeDetailActivity::class.java)
                intent.putExtra("data", result.data)
                intent.putExtra("from", getFromType())
                intent.putExtra("serialNumber", serialNumber)
                startActivity(intent)
            }
            reportRedeemResult(1, "server_code_${result.result}")
            finish()
        }

    }

    private fun showFailToast(msgId: Int, code: Int) {
        // Logs the toast text and error code with the page source before showing the toast. The
        // result is then reported as 0 with the server code.
        Tracker.postTrack(
            View(context),
            SpmEventType.EXP,
            mapOf(
                "spmB" to "get_redeem_code_page",
                "spmC" to "operation_area",
                "spmD" to "fail_toast",
                "toast_info" to BaseCoreSwap.resConfig(msgId).config(),
                "error_code" to code,
                "source" to getFromType()
            )
        )
        ToastUtils.showShort(msgId)
        reportRedeemResult(DEFAULT_RESULT, "server_code_${code}")
    }
}
