/*
 * Screen for removing a hub device. It reads the device and an AP-connection flag from the
 * launching intent, then passes the two checkbox choices to DeviceConfigViewModel.deleteDevice.
 * The isRemoving flag is set when a request starts and cleared when deleteDeviceLiveData reports
 * SUCCESS or ERROR; while it is set, back, cancel and repeat removes are ignored. On success the
 * screen asks listeners to refresh the device list, destroys the device's live stream and closes;
 * on error it re-enables the controls and shows a toast.
 */
package com.ai.addxsettings.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.ai.addxvideo.addxvideoplay.addxplayer.LiveManagerInstance
import com.base.resmodule.view.MyToolBar
import com.blankj.rxbus.RxBus

@Suppress("DEPRECATION")
class RemoveHubDeviceActivity : BaseActivity() {

    private lateinit var device: DeviceBean
    private var isApConn: Boolean = false
    /**
     * True from the moment a delete request is sent until a SUCCESS or ERROR result arrives; every
     * user action in this screen checks it first.
     */
    private var isRemoving: Boolean = false
    private lateinit var viewModel: DeviceConfigViewModel

    private lateinit var cbKeepPairing: androidx.appcompat.widget.AppCompatCheckBox
    private lateinit var cbEraseFootage: androidx.appcompat.widget.AppCompatCheckBox
    private lateinit var btnCancel: android.widget.TextView
    private lateinit var btnRemove: android.widget.TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails if the extra is missing or is not a DeviceBean, so launch this screen
        // through start(), which writes both extras under the matching keys.
        device = intent.getSerializableExtra(EXTRA_DEVICE) as DeviceBean
        isApConn = intent.getBooleanExtra(EXTRA_IS_AP_CONN, false)

        //con基础业务Step-1：初始化ui控件引用
        val toolBar: MyToolBar = findViewById(R.id.my_tool_bar)
        // The remove_device string is filled in with the device's category before it is shown as
        // the title.
        toolBar.setTitle(GlobalSwap.resConfig(R.string.remove_device).configWith(DeviceUtil.getDeviceCategray(device)))
        toolBar.titleTextView.textSize = 17F
        toolBar.setLeftDrawable(R.mipmap.ic_arrow_black)
        toolBar.setOnLeftClickListener {
            this@RemoveHubDeviceActivity.onBackPressed()
        }

        cbKeepPairing = findViewById(R.id.cb_keep_pairing)
        cbEraseFootage = findViewById(R.id.cb_erase_footage)
        btnCancel = findViewById(R.id.btn_cancel)
        btnRemove = findViewById(R.id.btn_remove)

        btnCancel.setOnClickListener { onCancel() }
        btnRemove.setOnClickListener { confirmRemove() }

        viewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java, this)
        // The observer is bound to this activity's lifecycle, and each emitted state/result pair
        // goes to onDeleteResult.
        viewModel.deleteDeviceLiveData.observe(this, Observer {
            onDeleteResult(it)
        })
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_remove_hub_device
    }

    override fun onBackPressed() {
        // 删除中时，禁用返回键
        if (isRemoving) return
        super.onBackPressed()
    }

    private fun onCancel() {
        if (isRemoving) return
        finish()
    }

    private fun confirmRemove() {
        if (isRemoving) return
        // The flag is set before the request is sent, so a second tap returns at the guard above.
        isRemoving = true
        setControlsEnabled(false)
        showLoadingDialog()

        //con基础业务Step-2：发起删除请求
        val autoRefresh = cbKeepPairing.isChecked
        // "Keep pairing" becomes autoRefresh and "erase footage" becomes withClearVideo in the
        // delete call.
        val withClearVideo = cbEraseFootage.isChecked
        viewModel.deleteDevice(device, isApConn, autoRefresh, withClearVideo)
    }

    private fun setControlsEnabled(enabled: Boolean) {
        cbKeepPairing.isEnabled = enabled
        cbEraseFootage.isEnabled = enabled
        btnCancel.isEnabled = enabled
        btnRemove.isEnabled = enabled
        // Besides being disabled, the remove button is dimmed to half opacity so the locked state
        // is visible.
        btnRemove.alpha = if (enabled) 1F else 0.5F
    }

    private fun onDeleteResult(pair: Pair<RxViewModel.State, Any?>) {
        // Only SUCCESS and ERROR end the request; any other state leaves the flag, the dialog and
        // the disabled controls as they are.
        when (pair.first) {
            RxViewModel.State.SUCCESS -> {
                //con基础业务Step-3：删除成功后刷新列表、清理直播流并关闭当前页
                isRemoving = false
                dismissLoadingDialog()
                // Posts an empty object under this tag; only subscribers to the tag react to it.
                RxBus.getDefault().post(Any(), "REFRESH_DEVICE_LIST")

                LiveManagerInstance.getInstance().destroyLive(device)

                finish()
            }
            RxViewModel.State.ERROR -> {
                isRemoving = false
                dismissLoadingDialog()
                setControlsEnabled(true)
                ToastUtils.showShort(R.string.summary_turn_on_failed_error)
            }
            else -> {}
        }
    }

    /**
     * These static wrappers let other classes reach the private handlers under the same names.
     */
    companion object {
        private const val EXTRA_DEVICE = "DEVICE_BEAN"
        private const val EXTRA_IS_AP_CONN = "extra_is_ap_conn"

        /** For ActivityObserver, which hands the delete result over by this name. */
        @JvmStatic
        fun onDeleteResult(activity: RemoveHubDeviceActivity, pair: Pair<RxViewModel.State, Any?>) = activity.onDeleteResult(pair)

        /** For RemoveHubClickListener (cancel and confirm buttons). */
        @JvmStatic
        fun onCancel(activity: RemoveHubDeviceActivity) = activity.onCancel()

        @JvmStatic
        fun confirmRemove(activity: RemoveHubDeviceActivity) = activity.confirmRemove()

        @JvmStatic
        fun start(context: Context, device: DeviceBean, isApConn: Boolean) {
            val intent = Intent(context, RemoveHubDeviceActivity::class.java).apply {
                putExtra(EXTRA_DEVICE, device)
                putExtra(EXTRA_IS_AP_CONN, isApConn)
            }
            context.startActivity(intent)
        }
    }
}
