/*
 * Shows the user's current VIP service details on one screen. The header is filled from
 * AccountVipManager's cached VIP info, plus up to three tier descriptions from a tier bean passed
 * in the intent extra "data". The device lists come from a current-VIP-detail request.
 * initListener fills the header synchronously and then calls setSupportDeviceList. That method
 * runs the request on a worker dispatcher and hands the result to addDeviceList on the lifecycle
 * scope.
 */
package com.a4x.payment.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.PaymentServiceResponse
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.response.TierListResponseV2
import com.ai.addxbase.AccountVipManager
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.parseVipName
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.DateUtils
import com.ai.addxbase.util.applyNavigationBarsBottomAndSidePadding
import com.ai.addxbase.vipTierId2String
import com.ai.addxnet.ApiClient
import com.alibaba.fastjson.JSON
import com.app.payment.R
import com.ai.guard.taltelor.fragment.adapter.TierDescAdapter
import com.blankj.rxbus.RxBus
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VipServiceOldActivity : BaseToolBarActivity() {

    /**
     * Resolved on first access only, from the same "data" key that start writes. It yields null
     * when the extra is absent or is not a TierBean.
     */
    private val tierBeanLazy = lazy {
        intent.getSerializableExtra("data") as? TierListResponseV2.DataBean.TierBean
    }
    companion object Launcher {
        /**
         * A null bean is allowed and is stored as the extra as-is. The activity then shows no tier
         * description grid.
         */
        fun start(
            context: Context,
            bean: TierListResponseV2.DataBean.TierBean?
        ) {
            val intent = Intent(context, VipServiceOldActivity::class.java)
            intent.putExtra("data", bean)
            context.startActivity(intent)
        }
    }

    override fun getToolBarTitle(): String {
        return GlobalSwap.string(R.string.service_detail, this)
    }

    /**
     * A null response, null data or empty device list shows the empty text and hides the main
     * list. Only the first entry of additionList fills the addition card, so with two entries the
     * second is not shown. An empty or null additionList hides the whole addition card.
     */
    private fun addDeviceList(vipDetail: PaymentServiceResponse?) {
        // Clearing first keeps a repeated call from stacking duplicate device rows.
        findViewById<LinearLayout>(R.id.support_device_list).removeAllViews()
        if(!vipDetail?.data?.activeDeviceList.isNullOrEmpty()) {
            findViewById<TextView>(R.id.vip_empty_root).visibility=View.GONE
            findViewById<LinearLayout>(R.id.support_device_list).visibility=View.VISIBLE
            vipDetail?.data?.activeDeviceList?.forEach {
                findViewById<LinearLayout>(R.id.support_device_list).addView(buildDeviceItem(this, it))
            }
        }else{
            findViewById<TextView>(R.id.vip_empty_root).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.support_device_list).visibility=View.GONE
        }

        val paymentAddtionSupportBeanList = vipDetail?.data?.additionList
        if(!paymentAddtionSupportBeanList.isNullOrEmpty()){
            val paymentAddtionSupportBean = paymentAddtionSupportBeanList[0]
            findViewById<TextView>(R.id.addtion_vip_titla).setText(vipTierId2String(null,paymentAddtionSupportBean.tierUId) )

            val endTime =paymentAddtionSupportBean.endTime
            // With a null endTime the addition content text keeps whatever it already shows.
            if(endTime!=null){
                findViewById<TextView>(R.id.addtion_vip_content).setText(
                    GlobalSwap.resConfig(R.string.expiry_date).configWith(
                        DateUtils.formatYearDaySecond(
                            endTime.toLong()
                        )
                    ))
            }
            // Cleared for the same reason as the main list, before the card is made visible.
            findViewById<LinearLayout>(R.id.addtion_support_device_list).removeAllViews()
            findViewById<LinearLayout>(R.id.addtion_card_root).visibility=View.VISIBLE
            if(!paymentAddtionSupportBean.activeDeviceList.isNullOrEmpty()) {
                findViewById<TextView>(R.id.vip_empty_addtion_root).visibility=View.GONE
                // When this list is non-empty, the addition device list's visibility is not
                // changed here and stays as the layout or an earlier call left it.
                paymentAddtionSupportBean.activeDeviceList?.forEach {
                    findViewById<LinearLayout>(R.id.addtion_support_device_list).addView(buildDeviceItem(this, it))
                }
            }else{
                findViewById<TextView>(R.id.vip_empty_addtion_root).visibility=View.VISIBLE
            }

        }else{
            findViewById<LinearLayout>(R.id.addtion_card_root).visibility=View.GONE
        }
    }


    /**
     * The loading dialog is shown before the request starts and dismissed after addDeviceList has
     * run.
     */
    fun setSupportDeviceList() {
        lifecycleScope.launch {
            showLoadingDialog()
            // Only the network call runs on the worker dispatcher. The await below resumes in
            // lifecycleScope, where addDeviceList touches views.
            val async = async(CoroutineDispatchers.worker()) {
                GlobalSwap.await(ApiClient.getInstance().getCurrentVipDetail(BaseEntry()))
            }
            val await = async.await()
            addDeviceList(await)
            dismissLoadingDialog()
        }
    }

    override fun initData() {
        super.initData()
        // Disabling clipping lets content draw into the navigation-bar padding applied on the next
        // line instead of being cut off there.
        findViewById<NestedScrollView>(R.id.scroll).clipToPadding = false
        applyNavigationBarsBottomAndSidePadding(findViewById(R.id.scroll))
    }

    override fun isExchangeDetailPage(): Boolean {
        // Posts "EVENT_BACK_MINE" every time the base class asks, and always reports that this is
        // not an exchange detail page.
        RxBus.getDefault().post("EVENT_BACK_MINE");
        return false
    }



    override fun getLayoutId2(): Int {
        return R.layout.fragment_vip_service
    }

    override fun initListener() {
        getMyToolBar().setTitle(R.string.service_detail)
            .setTitleColor(resources.getColor(R.color.white))
            .setLeftDrawable(R.mipmap.tnav_arrow_left)

        val cacheVipInfo = AccountVipManager.get().cacheVipInfo
        // The tier description grid is set up inside this check as well. Without cached VIP info,
        // no descriptions appear even when a tier bean was passed.
        if (cacheVipInfo != null) {
            LogUtils.d(TAG, "setNameAndFunctionCard data : ${JSON.toJSONString(cacheVipInfo)}")
            findViewById<TextView>(R.id.vip_title).setText(parseVipName(this,cacheVipInfo.tierName,cacheVipInfo.tierNameKey))
            findViewById<TextView>(R.id.vip_content).setText(
                GlobalSwap.resConfig(R.string.expiry_date).configWith(
                    DateUtils.formatYearDaySecond(
                        cacheVipInfo.endTime
                    )
                ))
            val value = tierBeanLazy.value
            if (value != null) {
                val list: List<TierListResponseV2.DataBean.TierBean.TierDescribeListBean>

                // Show at most the first three tier descriptions
                if (value.tierDescribeList.size > 3) {
                    // subList is a view over the bean's list, not a copy. For example, five
                    // descriptions give items 0, 1 and 2, which fill one row of the three-column
                    // grid.
                    list = value.tierDescribeList.subList(0, 3);
                } else {
                    list = value.tierDescribeList
                }
                findViewById<RecyclerView>(R.id.rv_tier_desc).layoutManager =
                    GridLayoutManager(getContext(), 3);
                val adapter = TierDescAdapter(R.layout.item_tier_desc, list)
                findViewById<RecyclerView>(R.id.rv_tier_desc).setAdapter(adapter);
            }
        }
        // The device request starts whether or not cached VIP info existed.
        setSupportDeviceList()
        // INVISIBLE rather than GONE keeps the button's space in the layout when userVipInfosMode1
        // is false.
        findViewById<TextView>(R.id.device_manager).visibility=if(AppFuntionHelper.userVipInfosMode1()){View.VISIBLE}else{View.INVISIBLE}

        findViewById<TextView>(R.id.device_manager).setOnClickListener(ViewClickDispatcher(this,6))

    }

}
