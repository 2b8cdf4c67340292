/*
 * Shows the purchase record screen. onViewCreated sets up a white toolbar and then calls
 * loadServerData. That method fetches pay history on a worker dispatcher and then shows either the
 * empty view or the list container with one or both sections. Current subscriptions and bought
 * products each fill their own RecyclerView through setItemInfo, and the isSubItem flag passed to
 * PayProductAdapter tells the two kinds of row apart. mockData builds a fixed PayhistoryResponse
 * in the same shape the loader reads. onDestroyView calls StatusBarUtils.setCommonUI after the
 * full-screen status bar setup made in onViewCreated.
 */
package com.ai.guard.taltelor.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvovia.common.ui.SpacesItemDecoration
import com.belvovia.common.utils.StatusBarUtils
import com.ai.addx.model.PayhistoryBean
import com.ai.addx.model.PayhistoryResponse
import com.ai.addx.model.request.BaseEntry
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxnet.ApiClient
import com.ai.guard.taltelor.R
import com.base.resmodule.view.MyToolBar
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class DetailVipFragment : SwipeDismissFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's left button calls onDismiss, so back navigation goes through
        // SwipeDismissFragment rather than the activity.
        requireView().findViewById<MyToolBar>(R.id.toolbar)
            .setTitle(R.string.purchase_record)
            .setOnLeftClickListener { onDismiss() }
            .setLeftDrawable(R.mipmap.ic_arrow_black)
            .setStatusBarColorWhenFullScreen(requireActivity(), true).setBackgroundColor(Color.WHITE)

        loadServerData()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // requireActivity is used here, so this assumes the fragment is still attached when its
        // view is destroyed.
        StatusBarUtils.setCommonUI(requireActivity(), false)
    }

    fun loadServerData() {
        // The job is tied to viewLifecycleOwner, so it is cancelled with the view and never
        // touches a destroyed view hierarchy.
        viewLifecycleOwner.lifecycleScope.launch {
            showLoadDialog()
            // The request runs on the CoroutineDispatchers.worker() dispatcher. Awaiting it inside
            // lifecycleScope brings the view updates below back to the launching context.
            val payhistoryResponseDeferred = async(CoroutineDispatchers.worker()) {
                GlobalSwap.await(ApiClient.getInstance().getPayHistory(BaseEntry()))
            }
            val response = payhistoryResponseDeferred.await()
            // A null response or null data makes both flags false. For example, a failed request
            // with no body shows only vip_empty_root.
            val hasSubItem = !response?.data?.currentSubscriptionProductList.isNullOrEmpty()
            val hasNormalItem = !response?.data?.boughtProductList.isNullOrEmpty()
            if (!hasSubItem && !hasNormalItem) {
                requireView().findViewById<TextView>(R.id.vip_empty_root).visibility = View.VISIBLE
            } else {
                // The shared list container is shown as soon as either list has items, and each
                // section inside it is then shown on its own.
                requireView().findViewById<NestedScrollView>(R.id.vip_list_root).visibility =
                    View.VISIBLE
                if (hasSubItem) {
                    requireView().findViewById<TextView>(R.id.desc_current_title).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.current_vip_list).visibility =
                        View.VISIBLE
                    // hasSubItem can only be true when response, its data and the subscription
                    // list are all non-null, which is why the non-null assertion here and the ones
                    // in setSubItemInfo hold.
                    setSubItemInfo(response!!)
                }
                if (hasNormalItem) {
                    requireView().findViewById<TextView>(R.id.des_history_title).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.history_vip_list).visibility =
                        View.VISIBLE
                    setNormalItemInfo(response!!)
                }
            }
            // The loading dialog is dismissed on both the empty path and the list path, after the
            // views are updated.
            dismissLoadDialog()
        }
    }

    /**
     * Reads boughtProductList. It is called only after loadServerData has checked that the list is
     * non-empty.
     */
    private fun setNormalItemInfo(it: PayhistoryResponse) {
        val historyVipListView = requireView().findViewById<RecyclerView>(R.id.history_vip_list)
        setItemInfo(
            historyVipListView, it.data!!.boughtProductList!!, false
        )
    }

    private fun setItemInfo(
        itemView: RecyclerView,
        list: MutableList<PayhistoryBean>,
        isSubItem: Boolean
    ) {
        // Each call sets a new layout manager and adapter, but the decoration is added on top of
        // any that are already attached.
        itemView.layoutManager = LinearLayoutManager(context)
        itemView.addItemDecoration(
            SpacesItemDecoration(
                0,
                0x22000000,
                1,
                0
            )
        )
        // isSubItem is true for current subscriptions and false for bought history, and it decides
        // how the adapter labels each row.
        itemView.adapter = PayProductAdapter(isSubItem, list)
    }

    private fun setSubItemInfo(it: PayhistoryResponse) {
        val currentVipListView = requireView().findViewById<RecyclerView>(R.id.current_vip_list)
        setItemInfo(
            currentVipListView, it.data!!.currentSubscriptionProductList!!, true
        )
    }

    /**
     * Builds a successful response with 3 subscription entries and 15 bought entries. Each list
     * holds the same bean instance repeated, so changing one entry changes every row.
     */
    private fun mockData(): PayhistoryResponse {
        val bean = PayhistoryBean()
        bean.tierName = "Test 高级版"
        // Gives the time 99 days ago in epoch seconds: 99 × 86,400,000 ms is subtracted from now,
        // then the result is divided by 1000.
        bean.boughtTime =
            (System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1) * 99L) / 1000
        bean.boughtFrom = "ALI"
        bean.orderStatus = 1
        bean.month = "10个月"

        val subContent = PayhistoryBean()
        subContent.tierName = "Test 订阅高级版"
        subContent.boughtTime =
            (System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1) * 99L) / 1000
        subContent.boughtFrom = "GOOGLE"

        val response =
            PayhistoryResponse().apply {
                result = 0
                msg = "Success"
                data =
                    PayhistoryResponse.DataBean().apply {
                        currentSubscriptionProductList = ArrayList<PayhistoryBean>().apply {
                            add(subContent)
                            add(subContent)
                            add(subContent)
                        }
                        boughtProductList = ArrayList<PayhistoryBean>().apply {
                            add(bean)
                            add(bean)
                            add(bean)
                            add(bean)
                            add(bean)
                            add(bean)
                            add(bean)
                            add(bean)
                            add(bean)
                            add(bean)
                            add(bean)
                            add(bean)
                            add(bean)
                            add(bean)
                            add(bean)
                        }
                    }
            }
        return response
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_list
    }
}
