/*
 * Lets the user type a redemption code, keeps it grouped in blocks of four, and redeems it through
 * two chained requests: consuming the code, then querying the code's details on success. The text
 * watcher enables the next button once at least 16 non-space characters are present. The click
 * handler builds an Rx chain that turns request errors and non-zero server results into toasts and
 * an empty stream, so the subscriber only receives a detail response. reportEvent sends a tracking
 * event on failures and on the final detail result, and the stored subscription is cancelled on a
 * new click and in onDestroy.
 */
package com.ai.guard.taltelor

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtil
import com.belvovia.common.utils.StatusBarUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.ExchangeCode
import com.ai.addx.model.ExchangeCodeId
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.trace.other.TrackManager
import com.ai.addxbase.util.ToastUtils
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import com.ai.addx.model.ExchangeCodeDetail
import com.ai.guard.taltelor.viewmodel.PayViewModel
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ExchangeActivity : BaseToolBarActivity() {


    private lateinit var mMineViewModel: PayViewModel
    /**
     * Holds the running redeem chain so a repeated click or onDestroy can unsubscribe it.
     */
    var subscribe: Subscription? = null

    override fun initView() {
        super.initView()
        mMineViewModel = ViewModelUtils.get(PayViewModel::class.java,this)
        myToolBar
            .setTitle(R.string.get_coupon_bottom)
            .setOnLeftClickListener { finish() }
            .setLeftDrawable(R.mipmap.ic_arrow_black)
            .setBackgroundColor(0xfff6f7f9.toInt())
        StatusBarUtils.setStatusBarColor(this, 0xfff6f7f9.toInt())

        findViewById<TextInputEditText>(R.id.input_text).addTextChangedListener(object : TextWatcher {
            // Length before each edit, compared in afterTextChanged to tell a single-character
            // delete apart from other edits.
            var preLength = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                preLength = s.length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // True only when exactly one character was removed (e.g. 10 to 9). Deleting a
                // selection of several characters counts as not a delete, so the text is
                // regrouped.
                val delete = preLength > s.length && preLength - s.length <= 1
                val b = !TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.input_text).text)
                // Spaces are stripped before counting, so "ABCD EFGH IJKL MNOP" (19 characters)
                // counts as 16 and enables the button.
                findViewById<TextView>(R.id.next_btn).isEnabled =
                    b && findViewById<TextInputEditText>(R.id.input_text).text.toString().trim().replace(" ", "").length >= 16
                // Regroup the code into blocks of four characters unless a single character was deleted
                if (b && !delete) {
                    // The listener is detached while setText runs; otherwise the new text would
                    // fire afterTextChanged again from inside itself.
                    findViewById<TextInputEditText>(R.id.input_text).removeTextChangedListener(this)
                    var text = ""
                    findViewById<TextInputEditText>(R.id.input_text).text?.toString()?.replace(" ", "")?.let {
                        var count = 0
                        // A space follows every fourth character: "ABCDE" becomes "ABCD E", while
                        // "ABCDEFGH" becomes "ABCD EFGH " and the trailing space is removed by the
                        // trim below.
                        it.toCharArray().forEach { c ->
                            count++
                            text = if (count % 4 == 0 && count > 0) {
                                "$text$c "
                            } else {
                                text + c
                            }
                        }
                    }
                    text = text.trim()
                    findViewById<TextInputEditText>(R.id.input_text).setText(text)
                    // The cursor goes to the end but at most to index 19, the length of four full
                    // groups with their three separating spaces.
                    findViewById<TextInputEditText>(R.id.input_text).setSelection(if (text.length <= 19) text.length else 19)
                    findViewById<TextInputEditText>(R.id.input_text).addTextChangedListener(this)
                }
            }
        })

        findViewById<TextView>(R.id.next_btn).setOnClickListener {
            showLoadingDialog()
            // Any earlier request still running is cancelled, so only the latest click can deliver
            // a result.
            subscribe?.unsubscribe()
            // The code is sent with spaces removed and upper-cased with Locale.US, so the device
            // locale cannot change how letters are converted.
            subscribe = ApiClient.getInstance().consumeExchangeCode(
                ExchangeCode(findViewById<TextInputEditText>(R.id.input_text).text.toString().replace(" ", "").uppercase(Locale.US))
            ).onErrorResumeNext {
                // Errors from the consume request show a toast that depends on connectivity, are
                // reported with result 0, and end in an empty stream. The subscriber then gets
                // only onCompleted, which closes the dialog and leaves the page open.
                LogUtils.d(TAG, "onErrorResumeNext")
                if(!NetworkUtil.isConnected(this))
                    ToastUtils.showShort(R.string.phone_no_net)
                else
                    ToastUtils.showShort(R.string.receive_fail)
                reportEvent(0, it.message.toString())
                rx.Observable.empty()
            }
                .flatMap {
                    LogUtils.d(TAG, "flatMap")
                    // Every non-zero server result is reported before the when below picks its
                    // toast.
                    if (it.result != 0) {
                        reportEvent(0, "server_code_" + it.result)
                    }
                    // Only result 0 with non-null data goes on to the detail query. Each listed
                    // error code and any other value shows a toast and returns an empty stream.
                    when (it.result) {
                        0 -> {
                            ToastUtils.showShort(R.string.receive_scuess)
                            it.data?.let {
                                ApiClient.getInstance().queryExchangeCode(ExchangeCodeId(it))
                            } ?: rx.Observable.empty()
                        }
                        -9104 -> {
                            ToastUtils.showShort(R.string.request_frequent)
                            rx.Observable.empty()
                        }
                        -9103 -> {
                            ToastUtils.showShort(R.string.coupon_expire)
                            rx.Observable.empty()
                        }
                        -9102 -> {
                            ToastUtils.showShort(R.string.coupon_used)
                            rx.Observable.empty()
                        }
                        -9101 -> {
                            ToastUtils.showShort(R.string.receive_fail)
                            rx.Observable.empty()
                        }
                        else -> {
                            ToastUtils.showShort(R.string.receive_fail)
                            rx.Observable.empty()
                        }
                    }

                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<ExchangeCodeDetail>() {
                    // The event is reported with result 1 and the page closes whatever the detail
                    // result is. The detail page opens only when that result is 0.
                    override fun doOnNext(data: ExchangeCodeDetail) {
                        if (0 == data.result) {
                            startActivity(
                                Intent(
                                    this@ExchangeActivity,
                                    ExchangeDetailActivity::class.java
                                ).apply {
                                    putExtra("data", data.data)
                                })
                        }
                        reportEvent(1, "server_code_" + data.result)
                        dismissLoadingDialog()
                        finish()
                    }

                    // Reached for errors that come after onErrorResumeNext, such as a failing
                    // detail query. Unlike the earlier errors, these close the page.
                    override fun doOnError(e: Throwable?) {
                        LogUtils.d(TAG, "doOnError")
                        reportEvent(0, e?.message.toString())
                        dismissLoadingDialog()
                        finish()
                    }

                    // Dismissing here covers the empty-stream paths, where doOnNext never runs.
                    override fun onCompleted() {
                        dismissLoadingDialog()
                        super.onCompleted()
                    }
                })

        }
    }

    /**
     * Fills the REDEEM_CODE_SHOW segmentation map with the outcome and error text. In this file, 0
     * marks a failure and 1 marks a received detail response.
     */
    fun reportEvent(redeem_result:Int, error:String){
        val pairs = TrackManager.EventPair.REDEEM_CODE_SHOW
        val map = TrackManager.get().getSegmentation(pairs)
        map["redeem_result"] = redeem_result
        map["error_info"] = error
        TrackManager.get().reportEvent(map)
    }

    override fun onDestroy() {
        super.onDestroy()
        subscribe?.unsubscribe()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_exchange_vip
    }

    override fun getToolBarTitle(): String {
        return ""
    }
}
