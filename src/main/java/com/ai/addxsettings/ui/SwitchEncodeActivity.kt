/*
 * Lets the user switch a device's video codec between H.264 and H.265. initListener reads the
 * device and the "mCurrent" extra and checks one of the two items. Clicking the unchecked item
 * opens a confirm dialog. Confirming marks the item with state 1 and sends the serial number and
 * codec through mViewModel.undistracted. onCodecStateChanged, fed by mCodeSwitchData, then moves
 * the check mark, sets state 2 and posts the new choice on RxBus. mViewModel is a lateinit
 * assigned in initListener, so initListener must run before initObserver or any click.
 */
package com.ai.addxsettings.ui

import android.view.View
import android.widget.TextView
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.applyNavigationBarsBottomAndSideMargin
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.ai.webpage.WebViewManager
import com.blankj.rxbus.RxBus

/**
 * Switch encode
 */
class SwitchEncodeActivity : BaseToolBarActivity(), View.OnClickListener {
    private lateinit var mViewModel: DeviceConfigViewModel
    private var device: DeviceBean? = null
    override fun getToolBarTitle(): String = getString(R.string.str_inter)

    /**
     * These lowercase strings are sent to the view model and compared with defaultCodec and the
     * result code, both ignoring case.
     */
    private val codecH265 = "h265"
    private val codecH264 = "h264"
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.item_h264 -> {
                showSwitchDialog(v as CommonChooseItemView, codecH264)
            }

            R.id.item_h265 -> {
                showSwitchDialog(v as CommonChooseItemView, codecH265)
            }

            R.id.tv_next -> {
                WebViewManager.getInstance().showArticles(this, WebViewManager.Article.ALEXA_SWITCH_ENCODE)
            }
        }
    }

    private fun showSwitchDialog(itemView: CommonChooseItemView, code: String) {
        // Tapping the codec that is already selected does nothing, so only a real change opens the
        // dialog.
        if (itemView.isChecked) return
        val dialog = CommonCornerDialog(this)
        // The confirm button does not close the dialog by itself; onSwitchConfirmed dismisses it
        // after starting the request.
        dialog.dismissAfterRightClick = false
        if (code == codecH265){
            dialog.setMessage(GlobalSwap.resConfig(R.string.switch_265cod_tips2).appendDevice().configDevice())
        }else {
            dialog.setMessage(GlobalSwap.resConfig(R.string.swicth_264cod_tips1).configDevice())
        }
        dialog.setLeftText(R.string.cancel)
        dialog.setRightText(R.string.confirm)
        dialog.setRightClickListener { onSwitchConfirmed(itemView, dialog, code) }
        dialog.setLeftClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun onSwitchConfirmed(itemView: CommonChooseItemView, dialog: CommonCornerDialog, code: String) {
        // State 1 is set while the switch is pending, and every ERROR, NET_ERROR or SUCCESS result
        // puts the item back to state 2.
        itemView.setState(1)
        // With no device or no serial number, no request is sent: the dialog still closes and the
        // item stays at state 1.
        device?.serialNumber?.let {
            mViewModel.undistracted(
                it, code
            )
        }
        dialog.dismiss()
    }

    /**
     * 编码切换结果回调
     */
    private fun onCodecStateChanged(pair: Pair<String, RxViewModel.State>) {
        // Any state other than the three handled here, for example a loading state, leaves the
        // views unchanged.
        when (pair.second) {
            RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                ToastUtils.showShort(R.string.open_fail_retry)
                // Both items are reset because this branch does not check pair.first. The check
                // marks keep their previous codec.
                findViewById<CommonChooseItemView>(R.id.item_h265).setState(2)
                findViewById<CommonChooseItemView>(R.id.item_h264).setState(2)

            }

            RxViewModel.State.SUCCESS -> {
                // Anything other than "h265", ignoring case, is treated as an H.264 result.
                if (pair.first.equals(codecH265, ignoreCase = true)) {
                    // 2 means H.265 and 1 means H.264, the same numbers initListener reads from
                    // the "mCurrent" extra.
                    RxBus.getDefault()
                        .post(2, "mCurrent")
                    findViewById<CommonChooseItemView>(R.id.item_h265).isChecked = true
                    findViewById<CommonChooseItemView>(R.id.item_h264).isChecked = false
                    findViewById<CommonChooseItemView>(R.id.item_h265).setState(2)
                } else {
                    RxBus.getDefault()
                        .post(1, "mCurrent")
                    findViewById<CommonChooseItemView>(R.id.item_h265).isChecked = false
                    findViewById<CommonChooseItemView>(R.id.item_h264).isChecked = true
                    findViewById<CommonChooseItemView>(R.id.item_h264).setState(2)
                }
            }

            else -> {
            }
        }
    }

    override fun initObserver() {

        mViewModel.mCodeSwitchData.observe(this) { onCodecStateChanged(it) }
        findViewById<CommonChooseItemView>(R.id.item_h265).setOnClickListener(this)
        findViewById<CommonChooseItemView>(R.id.item_h264).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_next).setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        val tvNext = findViewById<View>(R.id.tv_next)
        tvNext?.let { applyNavigationBarsBottomAndSideMargin(it) }
    }

    override fun getLayoutId(): Int = R.layout.activity_switch_encode
    override fun initListener() {
        mViewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java,this)
        device = intent.getSerializableExtra("DEVICE_BEAN") as DeviceBean

        // A missing extra reads as 0, which falls back to the device's own default codec.
        val current = intent.getIntExtra("mCurrent", 0)
        when (current) {
            0 -> {
                // defaultCodec "H265" matches ignoring case, so H.265 is checked. A null
                // defaultCodec compares false and checks H.264.
                if (device?.defaultCodec.equals(codecH265, true)) {
                    findViewById<CommonChooseItemView>(R.id.item_h265).isChecked = true
                } else {
                    findViewById<CommonChooseItemView>(R.id.item_h264).isChecked = true
                }
            }

            1 -> {
                findViewById<CommonChooseItemView>(R.id.item_h264).isChecked = true
            }

            else -> {
                findViewById<CommonChooseItemView>(R.id.item_h265).isChecked = true
            }
        }

        findViewById<TextView>(R.id.switch_264cod_tips).text = GlobalSwap.resConfig(R.string.switch_264cod_tips).appendDevice().appendDevice().build()

        findViewById<TextView>(R.id.switch_265cod_tips).text = GlobalSwap.resConfig(R.string.switch_265cod_tips).configDevice()
    }

    companion object {
        /** For ActivityObserver, which hands the codec switch result over by this name. */
        @JvmStatic
        fun onCodecStateChanged(activity: SwitchEncodeActivity, pair: Pair<String, RxViewModel.State>) = activity.onCodecStateChanged(pair)

        /** The confirm button of the switch dialog (payment's modes ClickListener calls it by this name). */
        @JvmStatic
        fun onSwitchConfirmed(itemView: CommonChooseItemView, activity: SwitchEncodeActivity, dialog: CommonCornerDialog, code: String) =
            activity.onSwitchConfirmed(itemView, dialog, code)
    }
}
