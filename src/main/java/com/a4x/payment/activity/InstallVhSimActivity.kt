/*
 * Screen that asks the user to insert the official SIM, then checks whether the account has a 4G
 * device using it. initListener registers page tracking, fills the title and description with the
 * app name, and wires the done button to fetchDevice4GInfo. That method fetches the device list on
 * the IO dispatcher and returns to the main thread to act on it. If any 4G device has
 * simThirdParty equal to 0, the activity returns RESULT_OK and closes; otherwise it stays open and
 * shows a dialog. View lookups go through a single finder owned by the activity.
 */
package com.a4x.payment.activity

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ixlevan.track.payPVTrack
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.Tracker
import com.ai.addx.model.request.BaseEntry
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.settingcore.DeviceSettingApiClient
import com.app.payment.R
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensionsImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstallVhSimActivity : BaseToolBarActivity(), AndroidExtensions {

    override fun getToolBarTitle(): String {
        return ""
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_install_vh_sim
    }

    override fun initListener() {
        // The tracking node is set before payPVTrack runs, so it is already attached to this
        // activity when the page view is reported.
        Tracker.setTrackNode(
            this,
            PageTrackNode(
                this,
                "spmB" to "4g_install_official_card_page"
            )
        )
        payPVTrack(this)
        findViewByIdCached(this, R.id.tv_install_title, TextView::class.java)
            .setText(getContext().getString(R.string.insert_official_sim_title, com.ai.guard.taltelor.utils.AppUtils.getAppName()))
        findViewByIdCached(this, R.id.tv_install_desc, TextView::class.java)
            .setText(getContext().getString(R.string.insert_official_sim_descri, com.ai.guard.taltelor.utils.AppUtils.getAppName()))
        findViewByIdCached(this, R.id.btn_done, Button::class.java).setOnClickListener {
            fetchDevice4GInfo()
        }
    }

    //mViewFinder缓存按ID查找到的控件
    private val mViewFinder: AndroidExtensionsImpl = AndroidExtensionsImpl()

    override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return mViewFinder.findViewByIdCached(owner, id, viewClass)
    }

    fun fetchDevice4GInfo() {
        // The loading dialog is shown before the coroutine starts and is dismissed after the IO
        // call returns, whether or not the call succeeded.
        showLoadingDialog()
        lifecycleScope.launch {
            val allDeviceResponse=withContext(Dispatchers.IO) {
                GlobalSwap.await(DeviceSettingApiClient.sInstance.listDevice(BaseEntry()))
            }
            dismissLoadingDialog()
            // A null response or a nonzero result only dismisses the loader, with no message, and
            // the activity stays open.
            if (allDeviceResponse != null && allDeviceResponse.result==0) {
                // any() is false for an empty list, so an account with no devices gets the dialog.
                val result=allDeviceResponse.data.list.any { it.is4GDevice() && it.simThirdParty==0 }
                if (result) {
                    // setResult comes before finish so the caller receives RESULT_OK.
                    setResult(RESULT_OK)
                    finish()
                }else{
                    //没检测到官方卡
                    CommonCornerDialog(this@InstallVhSimActivity)
                        .setCancelOutside(false)
                        .setTitleText(BaseCoreSwap.resConfig(R.string.no_official_sim_detected_popup).configAppName())
                        .setMessage(R.string.no_official_sim_detected_popup_descri)
                        .setConfirmText(R.string.close_btn)
                        .show()
                }

            }
        }
    }
}
