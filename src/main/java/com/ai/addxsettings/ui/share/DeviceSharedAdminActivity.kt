package com.ai.addxsettings.ui.share

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.SharedStatueData
import com.ai.addxbase.CancelAction
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.view.swipe.EasySwipeMenuLayout
import com.ai.devicesharecore.DeviceShareCore
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView
import com.handmark.pulltorefresh.library.PullToRefreshBase

/**
 * The admin's share page of one device ("DEVICE_BEAN"): the users the device is shared with (pull
 * to refresh; swipe a row and confirm to stop sharing with that user) and a button to the invite
 * page. ShareListLoadCallback and ShareDeleteCallback update the fields below.
 */
class DeviceSharedAdminActivity : BaseToolBarActivity() {

    lateinit var deviceBean: DeviceBean

    @JvmField
    val items: MutableList<SharedStatueData.SharedUserItem> = ArrayList()

    @JvmField
    var adapter: SharedUserAdapter? = null

    @JvmField
    var refreshLayout: CustomerRecycleView? = null

    @JvmField
    var emptyStateHelper: EmptyStateHelper? = null

    private var loadAction: CancelAction? = null
    private var deleteAction: CancelAction? = null

    override fun getLayoutId2(): Int = R.layout.activity_device_share_admin

    override fun getToolBarTitle(): String = getString(R.string.share)

    override fun initView() {
        deviceBean = intent.getSerializableExtra("DEVICE_BEAN") as DeviceBean
        val list = findViewById<CustomerRecycleView>(R.id.crv_share_list)
        refreshLayout = list
        val recyclerView: RecyclerView = list.refreshableView
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SharedUserAdapter(items) { confirmDelete(it) }
        recyclerView.adapter = adapter
        list.setOnRefreshListener(PullToRefreshBase.OnRefreshListener<RecyclerView> { loadShareUsers() })
        emptyStateHelper = EmptyStateHelper(findViewById(R.id.empty))
        findViewById<View>(R.id.tv_share).setOnClickListener(InviteClickListener(InviteEntry(this)))
    }

    override fun onInitFinished() {
        loadShareUsers()
    }

    private fun loadShareUsers() {
        loadAction?.cancel()
        loadAction = DeviceShareCore.getInstance().loadShareUser(deviceBean.serialNumber ?: "", ShareListLoadCallback(this))
    }

    /** Asks first; the dialog stays open until the removal succeeds (ShareDeleteCallback closes it). */
    private fun confirmDelete(item: SharedStatueData.SharedUserItem) {
        val dialog = CommonCornerDialog(this)
        dialog.setDismissAfterRightClick(false)
        dialog.setTitleText(R.string.remove_share_device_title)
            .setMessage(R.string.remove_share_device_des)
            .setLeftText(R.string.cancel)
            .setRightText(R.string.ok)
            .setRightClickListener {
                deleteAction?.cancel()
                deleteAction = DeviceShareCore.getInstance().deleteShareUser(
                    deviceBean.serialNumber ?: "", item.userId, ShareDeleteCallback(this, dialog, item)
                )
            }
            .show()
    }

    override fun onDestroy() {
        loadAction?.cancel()
        deleteAction?.cancel()
        super.onDestroy()
    }

    /** The invite button's owner (InviteClickListener reads the activity from it). */
    class InviteEntry(@JvmField val activity: DeviceSharedAdminActivity)

    /** Shows the "no shared users" text when a load returns none. */
    class EmptyStateHelper(private val emptyView: View) {
        fun handleDataLoaded(isEmpty: Boolean) {
            emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    /** One row per shared user: name (or email), email, and a swipe menu to remove the user. */
    class SharedUserAdapter(
        data: MutableList<SharedStatueData.SharedUserItem>,
        private val onDelete: (SharedStatueData.SharedUserItem) -> Unit,
    ) : BaseQuickAdapter<SharedStatueData.SharedUserItem, BaseViewHolder>(R.layout.item_hb1_sharee, data) {
        override fun convert(helper: BaseViewHolder, item: SharedStatueData.SharedUserItem) {
            helper.setText(R.id.tv_name, item.userName ?: item.email ?: "—")
            helper.setText(R.id.tv_email, item.email ?: "")
            val swipe = helper.getView<EasySwipeMenuLayout>(R.id.swipe_item)
            swipe.resetStatus()
            helper.getView<View>(R.id.swipe_right).setOnClickListener {
                swipe.resetStatus()
                onDelete(item)
            }
        }
    }
}
