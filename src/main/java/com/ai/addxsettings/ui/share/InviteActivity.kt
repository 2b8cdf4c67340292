/*
 * Gets a share id for one or several devices from the cloud and shows it as a QR code with its
 * expiry time. Each call to loadShareId hides the retry row, drops any request still running and
 * starts a new one, and its reply either draws the code or shows the retry row again. The
 * companion function lets outside code start a new attempt.
 */
package com.ai.addxsettings.ui.share

import android.view.View
import android.widget.TextView
import app.share.InviteGuideA
import app.share.InviteShareView
import com.ai.addx.model.request.BatchShareIdEntry
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.response.GetShareTokenResponse
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.view.CommonDetailInfoView
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.fragment.DispatchingClickListener
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Invites a friend to the device(s): asks the cloud for a share id (one device under
 * DEVICE_SERIAL_NO, or the devices of extra_sn_list) and shows it as a QR code with its expiry;
 * a failed request shows a retry row.
 */
class InviteActivity : BaseToolBarActivity() {

    private val inviteView: InviteShareView = InviteGuideA()
    /**
     * Holds the request in flight, so that a new load or onDestroy can unsubscribe it.
     */
    private var request: Subscription? = null

    override fun getLayoutId2(): Int = R.layout.activity_invite

    override fun getToolBarTitle(): String = getString(R.string.hao_to_invite)

    override fun initListener() {
        inviteView.setupDetailContainer(findViewById<CommonDetailInfoView>(R.id.detail_container))
        findViewById<View>(R.id.ll_retry).setOnClickListener(DispatchingClickListener(this, 18))
    }

    override fun onInitFinished() {
        loadShareId()
    }

    private fun loadShareId() {
        // Hidden at the start of each attempt, so it shows again only if this attempt fails.
        findViewById<View>(R.id.ll_retry).visibility = View.GONE
        val snList = intent.getStringArrayListExtra("extra_sn_list")
        val sn = intent.getStringExtra("DEVICE_SERIAL_NO")
        // A non-empty extra_sn_list always wins over DEVICE_SERIAL_NO. If neither extra is
        // present, the single request is built with a null serial.
        val observable = if (!snList.isNullOrEmpty()) {
            ApiClient.getInstance().getShareTokenBatch(BatchShareIdEntry(snList))
        } else {
            ApiClient.getInstance().getShareToken(SerialNoEntry(sn))
        }
        showLoadingDialog()
        // Unsubscribing first keeps a repeated retry from leaving two replies racing to update the
        // page.
        request?.unsubscribe()
        request = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<GetShareTokenResponse>() {
                override fun doOnNext(response: GetShareTokenResponse) {
                    dismissLoadingDialog()
                    val data = response.data
                    // Both a negative result and a missing share id count as failure and leave the
                    // QR code untouched.
                    if (response.result < 0 || data?.shareId == null) {
                        findViewById<View>(R.id.ll_retry).visibility = View.VISIBLE
                        return
                    }
                    inviteView.generateQrCode(this@InviteActivity, data.shareId)
                    // The expiry is read as seconds and multiplied by 1000 for Date, so 60 becomes
                    // 60000 ms. A null expiry leaves the label as it was.
                    data.expireTime?.let {
                        findViewById<TextView>(R.id.expired_time).text =
                            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(it * 1000))
                    }
                }

                override fun doOnError(code: Int, msg: String?) {
                    dismissLoadingDialog()
                    findViewById<View>(R.id.ll_retry).visibility = View.VISIBLE
                }
            })
    }

    override fun onDestroy() {
        // Unsubscribing stops a late reply from touching the views of a destroyed activity.
        request?.unsubscribe()
        super.onDestroy()
    }

    companion object {
        /** The retry row: asks for a new share id. */
        @JvmStatic
        fun onInviteClick(activity: InviteActivity) {
            activity.loadShareId()
        }
    }
}
