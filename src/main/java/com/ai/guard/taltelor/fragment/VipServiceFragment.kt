/*
 * Shows the current VIP service screen: a card with the user's tier and expiry date, the devices
 * covered by the main plan, and the devices of the first add-on plan. onViewCreated sets up the
 * toolbar, observes the user VIP info to fill the tier card, and starts setSupportDeviceList. That
 * coroutine fetches the VIP detail on a worker dispatcher, then calls addDeviceList on the UI
 * thread. addDeviceList clears the device containers and refills them with rows from
 * buildDeviceItem. The tier description grid reads usingTire from the host activity, so the host
 * must be a CloudSaveFragment or the cast throws.
 */
package com.ai.guard.taltelor.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.PaySupportDevice
import com.ai.addx.model.PaymentAddtionSupportBean
import com.ai.addx.model.PaymentServiceResponse
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.response.cloudsave.UserVipResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.DateUtils
import com.ai.addxbase.vipTierId2String
import com.ai.addxnet.ApiClient
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.fragment.adapter.TierDescAdapter
import com.ai.guard.taltelor.viewmodel.PayViewModel
import com.alibaba.fastjson.JSON
import com.base.resmodule.view.MyToolBar

import kotlinx.android.synthetic.main.fragment_vip_service.*
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VipServiceFragment : SwipeDismissFragment() {

    private var mMineViewModel: PayViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_service
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMineViewModel = ViewModelUtils.get(PayViewModel::class.java, this)

        (toolbar as MyToolBar).setTitle(R.string.service_detail)
            .setOnLeftClickListener({this.onDismiss()})
            .setTitleColor(resources.getColor(R.color.white))
            .setLeftDrawable(R.mipmap.tnav_arrow_left)

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; null
        // values reach setNameAndFunctionCard and are ignored there.
        PayViewModel.userInfo().observe(viewLifecycleOwner) {
            setNameAndFunctionCard(it)
        }

        setSupportDeviceList()

        // When the mode check fails the entry is INVISIBLE rather than GONE, so it still takes up
        // its layout space.
        device_manager.visibility = if(AppFuntionHelper.userVipInfosMode1()) View.VISIBLE else View.INVISIBLE
        device_manager.setOnClickListener {
            jumpToPage(VipManagerFragment())
        }
    }

    fun setSupportDeviceList() {
        // lifecycleScope runs on the main dispatcher, so the dialog and view updates around the
        // async block happen on the UI thread.
        lifecycleScope.launch {
                showLoadDialog()
                // The request runs on the worker dispatcher, and await suspends here until it
                // returns; addDeviceList accepts a null response.
                val result = async(CoroutineDispatchers.worker()) {
                    val result = GlobalSwap.await(ApiClient.getInstance().getCurrentVipDetail(BaseEntry()))
                    result
                }.await()
                addDeviceList(result)
                dismissLoadDialog()
        }
    }

    /**
     * Fills both device sections from one response. If the main list is null or empty,
     * vip_empty_root is shown instead; otherwise one row is added per device. The add-on card is
     * hidden when additionList is null or empty. Otherwise only element 0 is shown, so a list of
     * three add-ons still yields one card.
     */
    private fun addDeviceList(resultData:PaymentServiceResponse?) {
        // Cleared first so that a repeated load does not append duplicate rows.
        support_device_list.removeAllViews()
        val activeDeviceList = resultData?.data?.activeDeviceList
        if(activeDeviceList.isNullOrEmpty()){
            vip_empty_root.visibility = View.VISIBLE
            support_device_list.visibility = View.GONE
        }else {
            vip_empty_root.visibility = View.GONE
            support_device_list.visibility = View.VISIBLE
            resultData?.data?.activeDeviceList?.forEach {
                support_device_list.addView(buildDeviceItem(requireActivity(), it))
            }
        }

        val additionList = resultData?.data?.additionList
        if(additionList.isNullOrEmpty()){
            addtion_card_root.visibility = View.GONE
        }else {
            // The non-null assertion holds because the isNullOrEmpty check above already proved
            // that resultData, data and additionList are present.
            val item = resultData!!.data.additionList[0]
            addtion_vip_titla.text = (null as Int?).vipTierId2String(item.tierUId)
            // Without an endTime the content text keeps whatever it held before.
            item.endTime?.let {
                addtion_vip_content.text = GlobalSwap.resConfig(R.string.expiry_date).configWith(DateUtils.formatYearDaySecond(it))
            }
            addtion_support_device_list.removeAllViews()
            addtion_card_root.visibility = View.VISIBLE

            val activeDeviceList = item.activeDeviceList
            // An add-on with no devices still shows its card, with vip_empty_addtion_root in place
            // of rows.
            if(activeDeviceList.isNullOrEmpty()){
                vip_empty_addtion_root.visibility = View.VISIBLE
            }else {
                vip_empty_addtion_root.visibility = View.GONE
                item.activeDeviceList?.forEach {
                    addtion_support_device_list.addView(buildDeviceItem(requireActivity(), it))
                }
            }
        }
    }

    /**
     * Builds a fixed response in the shape addDeviceList reads: the same device three times in the
     * main list, and one add-on that lists it three times.
     */
    private fun mockSupportData(): PaymentServiceResponse {
        val deviceItem = PaySupportDevice().apply {
            userSn = "AIC_TEST324432"
            icon = "xxx"
            deviceName = "TestDeviceName"
            setOnline(1)
            deviceStatus = 0
        }

        val response = PaymentServiceResponse().apply {
            result = 0
            msg = "Success"
        }

        val dataBean = PaymentServiceResponse.DataBean().apply {
            activeDeviceList = mutableListOf(deviceItem, deviceItem, deviceItem)

            val addtionItem = PaymentAddtionSupportBean().apply {
                tierName = "Test Cloud Vip"
                setTierUId("b")
                setActiveDeviceList(mutableListOf(deviceItem, deviceItem, deviceItem))
            }
            setAdditionList(mutableListOf(addtionItem))
        }

        response.data = dataBean

        return response
    }

    private fun setNameAndFunctionCard(dataBean: UserVipResponse.VipInfo?) {
        // A null info leaves the card unchanged.
        if(null == dataBean) return

        LogUtils.d(TAG,"setNameAndFunctionCard data : ${JSON.toJSONString(dataBean)}")

        vip_title.text = dataBean.tierId.vipTierId2String()
        vip_content.text = GlobalSwap.resConfig(R.string.expiry_date).configWith(DateUtils.formatYearDaySecond(dataBean.endTime))

        // A null usingTire skips the grid setup below.
        val usingTire = (requireActivity() as CloudSaveFragment).usingTire

        usingTire?.let {
            // At most three descriptions are kept to fit the three-column grid; for example, five
            // entries become subList(0,3), while two are used whole.
            val list = if(it.tierDescribeList.size>3) it.tierDescribeList.subList(0,3) else it.tierDescribeList
            rv_tier_desc.layoutManager = GridLayoutManager(context,3)
            val tierDescAdapter = TierDescAdapter(R.layout.item_tier_desc,list)
            rv_tier_desc.adapter = tierDescAdapter
        }
    }

}
