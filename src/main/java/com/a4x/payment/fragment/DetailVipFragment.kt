/*
 * Shows the purchase record page. When the view is created it sets the page tracking node and the
 * toolbar, then loads pay history on a worker dispatcher. It then shows either an empty-state
 * label or up to two lists, one for current subscriptions and one for bought products. Loading is
 * shown before the request and dismissed after the results are applied, all inside the view's
 * lifecycle scope. Dismissing the page puts a referrer node in the host activity's intent and sets
 * the activity's tracking node to the product page.
 */
package com.a4x.payment.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.ui.SpacesItemDecoration
import com.ai.addx.model.PayHistoryRequest
import com.ai.addx.model.PayhistoryBean
import com.ai.addx.model.PayhistoryResponse
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.guard.taltelor.fragment.PayProductAdapter
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxnet.ApiClient
import com.app.payment.R
import com.a4x.payment.activity.AwarenessActivity
import com.a4x.payment.activity.Sim4GPlanActivity
import com.base.resmodule.view.MyToolBar
import com.ixlevan.track.payPVTrack
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DetailVipFragment(
    var setTitleBarOnDestroy: Boolean = true
) : SwipeDismissFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_list
    }

    /**
     * Needs a created view, because it uses viewLifecycleOwner and requireView; onViewCreated
     * calls it once setup is done.
     */
    fun loadServerData() {
        viewLifecycleOwner.lifecycleScope.launch {
            showLoading()

            val data = async(CoroutineDispatchers.worker()) {
                GlobalSwap.await(
                    ApiClient.getInstance().getPayHistory(PayHistoryRequest().apply {
                        // The request asks for tier service type 1 when hosted by
                        // Sim4GPlanActivity and 0 for any other host.
                        tierServiceType = if (activity is Sim4GPlanActivity) 1 else 0
                    })
                )
            }

            // The await resumes on the lifecycle scope's main dispatcher, so the view lookups
            // below run on the UI thread.
            data.await().let {
                // A missing response counts as having no purchases at all
                if (it?.data?.currentSubscriptionProductList.isNullOrEmpty() &&
                    it?.data?.boughtProductList.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.vip_empty_root).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<NestedScrollView>(R.id.vip_list_root).visibility =
                        View.VISIBLE
                    // Each section stays hidden unless its own list has items. For example, no
                    // current subscriptions and two bought products shows only the history title
                    // and list.
                    it?.data?.currentSubscriptionProductList?.apply {
                        if (this.isNotEmpty()) {
                            requireView().findViewById<TextView>(R.id.desc_current_title).visibility =
                                View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.current_vip_list).visibility =
                                View.VISIBLE
                            setupList(
                                requireView().findViewById(R.id.current_vip_list),
                                this,
                                true
                            )
                        }
                    }
                    it?.data?.boughtProductList?.apply {
                        if (this.isNotEmpty()) {
                            requireView().findViewById<TextView>(R.id.des_history_title).visibility =
                                View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.history_vip_list).visibility =
                                View.VISIBLE
                            setupList(
                                requireView().findViewById(R.id.history_vip_list),
                                this,
                                false
                            )
                        }
                    }
                }
            }

            dismissLoading()
        }
    }

    /**
     * Binds one section: a vertical linear layout, an item decoration chosen by day-night support,
     * and an adapter over a mutable copy of the data.
     */
    private fun setupList(recyclerView: RecyclerView, data: List<PayhistoryBean>, isCurrent: Boolean) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DetailVipFragment.context)
            // The two branches pass different spacing and colour arguments to
            // SpacesItemDecoration; the day-night branch passes a 16dp value converted by
            // GlobalSwap.dp.
            if (AppFuntionHelper.supportDayNightMode()) {
                addItemDecoration(SpacesItemDecoration(0, 0, GlobalSwap.dp(16f), 0))
            } else {
                addItemDecoration(
                    SpacesItemDecoration(
                        0,
                        0x22000000,
                        1,
                        0
                    )
                )
            }
            // isCurrent tells the adapter whether it renders current subscriptions or purchase
            // history.
            adapter = PayProductAdapter(isCurrent, data.toMutableList())
        }
    }

    @SuppressLint("InflateParams", "StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tracking node is built only while an activity is attached; otherwise null is passed.
        Tracker.setTrackNode(
            this,
            activity?.let {
                PageTrackNode(
                    it,
                    "spmB" to "purchase_record_page"
                )
            }
        )
        payPVTrack(this)

        requireView().findViewById<MyToolBar>(R.id.toolbar).apply {
            setTitle(R.string.purchase_record)
                .setOnLeftClickListener {
                    onDismiss()
                }
                .setLeftDrawable(R.mipmap.ic_arrow_black)
                .apply {
                    // A white toolbar background is set only when day-night mode is unsupported;
                    // otherwise the theme's background stays.
                    if (!AppFuntionHelper.supportDayNightMode()) {
                        setBackgroundColor(Color.WHITE)
                    }
                }
        }

        // Loading starts after tracking and the toolbar are set, so the page is ready before data
        // arrives.
        loadServerData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The referrer node from this view goes into the activity's intent before the activity's
        // node is switched to the product page below.
        activity?.intent?.let { Tracker.putReferrerTrackNode(it, view) }
        activity?.let {
            Tracker.setTrackNode(
                it, activity?.let { it1 ->
                    PageTrackNode(
                        it1,
                        "spmB" to "vip_purchase_product_page")
                }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        val activity = activity
        // When hosted by AwarenessActivity, pausing this page triggers that activity's page-view
        // tracking.
        if (activity is AwarenessActivity) {
            activity.pvTrack()
        }
        (this.activity as? CloudSaveFragment)?.pvTrack()
    }
}
