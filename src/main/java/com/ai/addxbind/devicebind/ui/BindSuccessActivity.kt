/*
 * Shows the screen after devices are bound, switching on the size of the shared
 * BindCodeHolder.bindDeviceList: more than one device gives a tappable list, otherwise a
 * single-device animation. initListener sets up the toolbar and buttons, picks the layout and
 * fetches the device named by the DEVICE_SERIAL_NO extra through DeviceBindViewModel, merging it
 * into that shared list. The start button either finishes the guide or sends one device through
 * navigateNextStep, and tapping a list item routes that device the same way. Skip and
 * add-another-device both call BindJumpUtils.onBindFail with TYPE_BIND_FAIL and then close the
 * screen.
 */
package com.ai.addxbind.devicebind.ui

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.a4x.a4xlibrary.ui.GuideStepClickListener
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindConstant
import com.ai.addxbind.devicebind.BindCodeHolder
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import com.bumptech.glide.Glide

/**
 * 设备绑定成功后的界面
 */
class BindSuccessActivity : BaseBindToolBarActivity(), View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    // Views of the layout (formerly kotlinx.android.synthetic).
    private val lav_bind_success: LottieAnimationView get() = findViewById(R.id.lav_bind_success)
    /**
     * Each getter calls findViewById on every access; nothing is cached.
     */
    private val rcv_bind_device: RecyclerView get() = findViewById(R.id.rcv_bind_device)
    private val tv_add_other_device: AppCompatTextView get() = findViewById(R.id.tv_add_other_device)
    private val tv_desc: TextView get() = findViewById(R.id.tv_desc)
    private val tv_let_start: AppCompatTextView get() = findViewById(R.id.tv_let_start)

    /**
     * Set only when the serial-number lookup returns a non-null bean, so a tap on start before
     * then passes null to navigateNextStep.
     */
    var device: DeviceBean? = null
    private lateinit var mDeviceBindViewModel: DeviceBindViewModel
    /**
     * Initialized only in the multi-device branch, which is why addOrUpdateDevice checks
     * isInitialized before notifying.
     */
    private lateinit var adapter: BindDeviceAdapter
    override fun isExchangeDetailPage(): Boolean = true
    override fun getLayoutId2(): Int {
        return R.layout.activity_bind_success
    }

    override fun getToolBarTitle(): String? = null

    override fun initListener() {
        mDeviceBindViewModel = ViewModelUtils.get(DeviceBindViewModel::class.java, this)
        myToolBar.setLeftShowDrawable(false).setOnLeftClickListener(GuideStepClickListener(3))
        myToolBar.setRightText(getString(R.string.skip))
        myToolBar.setOnRightClickListener {
            BindJumpUtils.onBindFail(
                this,
                BindConstant.TYPE_BIND_FAIL,
                needStartWifi = false
            )
            finish()
        }
        tv_add_other_device.setOnClickListener {
            BindJumpUtils.onBindFail(
                this,
                BindConstant.TYPE_BIND_FAIL,
                needStartWifi = false
            )
            finish()
        }
        // A list of 2 shows the RecyclerView and the home-button text, while 0 or 1 shows the
        // animation and the next-button text.
        if (BindCodeHolder.bindDeviceList.size > 1) {
            rcv_bind_device.visibility = View.VISIBLE
            tv_desc.text = getString(R.string.add_successfully_page_device_list)
            tv_let_start.text = getString(R.string.add_successfully_page_homebt)

            val layoutManager = LinearLayoutManager(this)
            rcv_bind_device?.layoutManager = layoutManager
            // The adapter is given the shared list itself, so later changes to
            // BindCodeHolder.bindDeviceList show up after a notify.
            adapter = BindDeviceAdapter(R.layout.item_bind_device, BindCodeHolder.bindDeviceList)
            adapter.setOnItemClickListener(this)
            rcv_bind_device?.adapter = adapter
        } else {
            tv_desc.text = getString(R.string.add_successfully_page_single_device)
            tv_let_start.text = getString(R.string.add_successfully_page_nextbt)
            lav_bind_success.visibility = View.VISIBLE
        }
        // With no extra, no lookup runs and device stays null.
        val sn = intent.getStringExtra("DEVICE_SERIAL_NO")
        sn?.let {
            mDeviceBindViewModel.getSingleDevice(it) { bean ->
                if (bean != null) {
                    device = bean
                    addOrUpdateDevice(bean)
                }
            }
        }
    }

    override fun initObserver() {
        tv_add_other_device.setOnClickListener {
            BindJumpUtils.onBindFail(
                this,
                BindConstant.TYPE_BIND_FAIL,
                needStartWifi = false
            )
            finish()
        }
        tv_let_start.setOnClickListener {
            // Several devices bound: finish the guide; otherwise continue with the single device
            if ((BindCodeHolder.bindDeviceList.size >1)) {
                BindJumpUtils.onBindGuideSuccess(this, intent)
            } else {
                navigateNextStep(device)
            }
        }
    }

    // Replaces the bound device that has the same serial number, or appends it
    private fun addOrUpdateDevice(bean: DeviceBean) {
        // Devices match by userSn, only the first match is removed, and the fresh bean is
        // appended, so updating A in [A, B] gives [B, A].
        val oldDevice = BindCodeHolder.bindDeviceList.firstOrNull { it.userSn == bean.userSn }
        if (oldDevice != null) {
            BindCodeHolder.bindDeviceList.remove(oldDevice)
        }
        BindCodeHolder.bindDeviceList.add(bean)
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
    }

    internal fun navigateNextStep(device: DeviceBean?) {
        // Cable AP and cable QR flows end the guide here, without looking at Wi-Fi support.
        if (ADDXBind.isInCableAPBindFlow() || ADDXBind.isInCableQRBindFlow()) {
            BindJumpUtils.onBindGuideSuccess(this, intent)
        } else {
            // A null device makes this false, so a null device goes to
            // onBindSuccessAfterWifiJudge.
            if (device?.supportWifiSingnal() == true) {
                // Reuses this screen's own intent, so its extras, including DEVICE_SERIAL_NO, are
                // carried over to BindNetworkActivity.
                intent.setClass(context,BindNetworkActivity::class.java)
                startActivity(intent)
            } else {
                BindJumpUtils.onBindSuccessAfterWifiJudge(this, device)
            }
        }
    }

    companion object {
        /**
         * Changes the caller's intent in place by setting its target class before starting it.
         */
        fun start(context: Context, intent: Intent) {
            intent.setClass(context, BindSuccessActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The position indexes the same shared list that the adapter displays, so the index and
        // the row agree.
        val device = BindCodeHolder.bindDeviceList[position]
        navigateNextStep(device)
    }

    private class BindDeviceAdapter(layoutResId: Int, data: MutableList<DeviceBean>) :
        BaseQuickAdapter<DeviceBean, BaseViewHolder>(layoutResId, data) {
        /**
         * Fills one row with the device's name, serial number and icon, and the placeholder shows
         * while Glide loads item.icon.
         */
        override fun convert(helper: BaseViewHolder?, item: DeviceBean) {
            helper?.setText(
                R.id.tv_bind_device_name, item.deviceName
            )
            helper?.setText(R.id.tv_bind_device_sn, item.userSn)
            Glide.with(mContext)
                .load(item.icon)
                .placeholder(R.mipmap.ic_camera_place_holder_small)
                .into(helper?.getView<View>(R.id.iv_bind_device_icon) as ImageView)
        }

    }
}
