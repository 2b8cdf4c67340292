/*
 * Shows subscription tiers with the devices assigned to each, lets the user drag devices between
 * tiers in edit mode, and saves the new assignment. Data comes from a network query when the
 * source is 0, or otherwise from a response passed in the arguments. showDeviceList flattens the
 * groups into adapter rows: a header per group (view type 1 for the first, 3 for the rest), its
 * device rows (type 0), and one footer (type 2). The drag callback swaps rows as the finger moves
 * and, when the drag ends, moves the row back if the group above it is full or refuses the device.
 * Saving walks the same flat rows to rebuild each tier's serial list.
 */
package com.a4x.payment.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.payment.FragmentCloseListener
import com.app.payment.R
import com.a4x.payment.fragment.adapter.VipManagerAdapter
import com.ixlevan.PayApiClient
import com.a4x.ixlevan.model.response.VipServiceResponse
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.PaySupportDevice
import com.ai.addx.model.VimManagerBean
import com.ai.addx.model.VipPositionManagerData
import com.ai.addx.model.request.BaseEntry
import com.ai.addxbase.BaseCoreSwap.resConfig
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.GlobalSwap.await
import com.ai.addxbase.GlobalSwap.colorInt
import com.ai.addxbase.GlobalSwap.stringValue
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxnet.ApiClient
import com.base.resmodule.view.MyToolBar
import com.blankj.rxbus.RxBus
import java.util.Collections
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipManagerFragment : SwipeDismissFragment() {
    // 找到 arguments 的item
    private val mSourceFrom by lazy {
        // Falls back to 0 when there are no arguments or no key. 0 means the data is fetched from
        // the network and checked against each group's supported serial list, and 2 turns on the
        // 4G official SIM check in doNotSupport.
        arguments?.getInt(SOURCE_FROM_KEY, 0) ?: 0
    }

    /**
     * Read by isLongPressDragEnabled, so drags can only start while this is true.
     */
    private var editMode = false

    // 将传进来的 serviceActiveDevice 和 notInTierDeviceList 拼起来
    private val mSourceData by lazy {
        (arguments?.getSerializable(SOURCE_DATA_KEY) as? VipServiceResponse.DataBean)?.let { obj ->
            val serviceActiveDevice = obj.serviceActiveDevice.let {
                // serviceActiveDevice may be null, so every field is copied through a safe call.
                // The first group header therefore exists even with no active service, just with
                // null fields.
                VimManagerBean().apply {
                    this.tierId = it?.tierId
                    this.tierName = it?.tierNameKey?.let { it1 -> it1.stringValue(requireActivity()) }
                    this.tierNameKey = it?.tierNameKey
                    this.maxDeviceNum = it?.maxDeviceNum
                    this.activeDeviceList = it?.activeDeviceList
                }
            }
            // A catch-all group with tierId -1 and maxDeviceNum 0. customSupportAllDevice makes
            // doNotSupport accept any device here. Null device lists count as empty when the two
            // lists are joined.
            val notInTierDeviceList = VimManagerBean().apply {
                this.tierId = -1
                this.tierName = obj.outOfPlanKey?.stringValue(requireActivity())
                this.maxDeviceNum = 0
                this.activeDeviceList = obj.notInTierDeviceList.orEmpty() + obj.notInTierDeviceThirdPartyList.orEmpty()
                this.customSupportAllDevice = true
            }
            // The lazy value is null when the argument is missing or of another type, and
            // showDeviceList then shows the error view.
            return@lazy arrayListOf(serviceActiveDevice, notInTierDeviceList)
        }
    }

    /**
     * Replaced on every successful load. The callback reads this field on each event, so it always
     * sees the current adapter.
     */
    private var adapter = VipManagerAdapter(arrayListOf())

    /**
     * Swipe directions are passed to the constructor but getMovementFlags returns 0 for swipe, so
     * only dragging is active.
     */
    private val mCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        ItemTouchHelper.UP or ItemTouchHelper.DOWN
    ) {
        // dragResultPosition is reset to null when a drag starts and stays null unless onMove
        // accepts a move, which lets the idle handler skip drags that went nowhere.
        var dragStartPosition: Int = 0
        var dragResultPosition: Int? = 0

        // With source 0, a device with no serial is accepted, and a group without
        // customSupportAllDevice accepts only serials in its supportDeviceSnList (a null list
        // rejects). With other sources, the catch-all group accepts everything, and with source 2
        // a 4G device is rejected if it is third-party or has an empty iccid.
        fun doNotSupport(targetGroup: VimManagerBean, device: PaySupportDevice): Boolean {
            return when {
                mSourceFrom == 0 -> {
                    val deviceSn = device.serialNumber ?: return false
                    if (targetGroup.customSupportAllDevice == true) {
                        return false
                    }
                    targetGroup.supportDeviceSnList?.contains(deviceSn) != true
                }
                targetGroup.customSupportAllDevice == true -> false
                device.is4GDevice() && mSourceFrom == 2 -> { // 判断是否为官方sim卡
                    // 非官方的 iccid 为空
                    device.thirdPartyDevice() || device.iccid.isNullOrEmpty()
                }
                else -> false
            }
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Only device rows (type 0) can be dragged. Headers and the footer return no flags.
            return if (viewHolder.itemViewType == 0) {
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            } else {
                0
            }
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            LogUtils.d(tag, "onMove  ${viewHolder.adapterPosition}  ${target.adapterPosition}  ")
            // Dropping onto row 0 (the first header) or the last row (the footer) is refused, so a
            // device always stays between the first header and the footer.
            if (target.adapterPosition == 0 || target.adapterPosition == adapter.data.size - 1) {
                return false
            } else {
                val toPosition = target.adapterPosition
                val fromPosition = viewHolder.adapterPosition
                // This is the row being passed over, read before the swap. If it is a type-3
                // header, a group boundary has moved. For example, dragging the device at row 4
                // onto the header at row 3 puts the device in the previous group, so the headers
                // are refreshed.
                val movedDevice = adapter.data[toPosition]
                Collections.swap(adapter.data, fromPosition, toPosition)
                adapter.notifyItemMoved(fromPosition, toPosition)
                if (movedDevice.viewType == 3) {
                    adapter.notifiGroupData()
                }
                // Records the latest accepted position. After several moves, only the final one is
                // used when the drag ends.
                dragResultPosition = toPosition
                return true
            }
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_DRAG -> {
                    // Falls back to 0 if the drag starts without a view holder.
                    dragStartPosition = viewHolder?.adapterPosition ?: 0
                    dragResultPosition = null
                    LogUtils.e(tag, "dragStartPosition  $dragStartPosition")
                }

                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    if (dragResultPosition != null) {
                        val resultPosition = dragResultPosition!!
                        val dataList = adapter.data
                        val movedDevice = dataList[resultPosition]
                        var targetGroup: VimManagerBean? = null
                        // Scans upward from the drop row to the nearest header. Row 0 is a type-1
                        // header and onMove never drops onto it, so the scan finds a group.
                        for (i in resultPosition downTo 0) {
                            val item = dataList[i]
                            if (item.viewType == 1 || item.viewType == 3) {
                                targetGroup = item.groupData
                                break
                            }
                        }
                        if (targetGroup != null) {
                            val doNotSupport = doNotSupport(targetGroup, movedDevice)
                            // A group that is not full and supports the device keeps the row where
                            // it was dropped.
                            if (!targetGroup.hadMaxed() && !doNotSupport) {
                                return
                            }
                            // A full group that supports the device gets no toast; the row is only
                            // moved back.
                            if (doNotSupport) {
                                if (movedDevice.is4GDevice()) {
                                    ToastUtils.showShort(resConfig(R.string.not_support_no_official_sim_card).configAppName())
                                } else {
                                    ToastUtils.showShort(R.string.device_plan_manage_not_support)
                                }
                            }
                            // 拖回原来的位置
                            view?.findViewById<RecyclerView>(R.id.vip_manager_list)?.postDelayed(
                                {
                                    // Runs after 200 ms. It removes the row at the drop position
                                    // and reinserts it at the start position, so a drag from 2 to
                                    // 5 removes row 5 and re-adds it at 2, then refreshes the
                                    // group headers.
                                    dataList.removeAt(resultPosition)
                                    dataList.add(dragStartPosition, movedDevice)
                                    adapter.notifyItemMoved(resultPosition, dragStartPosition)
                                    adapter.notifiGroupData()
                                },
                                200
                            )
                        }
                    }
                }
            }
        }

        // Long-press dragging follows edit mode, so leaving edit mode also stops new drags.
        override fun isLongPressDragEnabled(): Boolean {
            return editMode
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }

    protected override fun getLayoutId(): Int {
        return R.layout.fragment_vip_manager
    }

    @SuppressLint("InflateParams", "StringFormatInvalid")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The toolbar background uses the theme surface colour when day/night mode is supported,
        // and white otherwise.
        view.findViewById<MyToolBar>(R.id.toolbar).let {
            it.setTitle(R.string.device_manager)
                .setOnLeftClickListener(::onLeftClick).setLeftDrawable(R.mipmap.ic_arrow_black)
                .setRightText(R.string.edit)
                .setOnRightClickListener(::onEditClick)
                .setBackgroundColor(
                    if (AppFuntionHelper.supportDayNightMode()) {
                        colorInt(R.color.surfaceContainerLowest)
                    } else {
                        Color.WHITE
                    }
                )
            it.rightTextView.visibility = View.VISIBLE
        }
        loadDataAndSetToUI()
    }

    override fun findToolbar(root: View): View? {
        return root.findViewById(R.id.toolbar)
    }

    private fun loadDataAndSetToUI() {
        // Source 0 shows a loading state and fetches on the worker dispatcher. Other sources
        // render the argument data straight away.
        if (mSourceFrom == 0) {
            lifecycleScope.launch {
                this@VipManagerFragment.showLoading()
                val asyncResult = async(CoroutineDispatchers.worker()) {
                    PayApiClient.sInstance.queryVipDevicePosition(BaseEntry()).await()
                }
                val result = asyncResult.await()
                // A null response or null data reaches showDeviceList as null and shows the error
                // view. Loading is dismissed in both cases.
                showDeviceList(result?.data)
                this@VipManagerFragment.dismissLoading()
            }
        } else {
            showDeviceList(mSourceData)
        }
    }

    private fun showDeviceList(list: List<VimManagerBean>?) {
        // The retry button reruns loadDataAndSetToUI with the same source.
        if (list.isNullOrEmpty()) {
            view?.findViewById<LinearLayout>(R.id.ll_error_container)?.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.vip_manager_list)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.ll_error_retry)?.setOnClickListener { onRetry() }
        } else {
            view?.findViewById<RecyclerView>(R.id.vip_manager_list)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.ll_error_container)?.visibility = View.GONE
            // Flattens the groups into rows. Two groups holding two devices and one device give
            // [header(1), d, d, header(3), d, footer(2)] at positions 0 to 5.
            val newList = arrayListOf<PaySupportDevice>()
            list.forEachIndexed { index, bean ->
                var vimManagerBean = PaySupportDevice()
                vimManagerBean.groupData = bean
                vimManagerBean.viewType =
                    if (index == 0) 1 else 3
                newList.add(vimManagerBean)
                // Null device lists are replaced in the bean itself. The header row keeps that
                // same bean as groupData.
                if (bean.activeDeviceList == null) {
                    bean.activeDeviceList = arrayListOf()
                }
                bean.activeDeviceList?.forEach {
                    newList.add(it)
                }
                // Only one footer is added, after the last group's devices.
                if (index == list.size - 1) {
                    // footer
                    newList.add(PaySupportDevice().apply {
                        this.viewType = 2
                    })
                }
            }

            view?.findViewById<MyToolBar>(R.id.toolbar).let {
                it?.rightTextView?.visibility = View.VISIBLE
            }
            view?.findViewById<RecyclerView>(R.id.vip_manager_list)?.layoutManager = LinearLayoutManager(context)
            // A fresh adapter and a new ItemTouchHelper are created on each load, both sharing
            // mCallback.
            adapter = VipManagerAdapter(newList)
            view?.findViewById<RecyclerView>(R.id.vip_manager_list)?.adapter = adapter
            // 绑定拖拽排序
            ItemTouchHelper(mCallback).attachToRecyclerView(view?.findViewById(R.id.vip_manager_list))
        }
    }

    /**
     * The first tap enters edit mode. The second tap saves, and edit mode is left only if the save
     * succeeds.
     */
    private fun onEditClick(v: View) {
        if (!editMode) {
            toggleEditMode()
        } else {
            // save
            updatePosition(false)
        }
    }

    /**
     * When exit is true, the fragment closes after a successful save. The only caller passes
     * false.
     */
    private fun updatePosition(exit: Boolean) {
        lifecycleScope.launch {
            this@VipManagerFragment.showLoading()
            val groupMap = hashMapOf<Int, VipPositionManagerData.DeviceOrder>()
            var tempDeviceArray = arrayListOf<String>()
            // Each header starts a new serial list that its DeviceOrder holds by reference, so the
            // device rows after it are appended into that group. Missing serials become "-" and
            // the footer is ignored. Rows [h(tier 5), A, h(tier -1), B, footer] give {5: [A], -1:
            // [B]}. Groups are keyed by tierId (null becomes 0), so a repeated id replaces the
            // earlier entry.
            adapter.data.forEach { vipManagerBean ->
                when (vipManagerBean.viewType) {
                    1, 3 -> {
                        tempDeviceArray = arrayListOf()
                        val tierId = vipManagerBean.groupData?.tierId ?: 0
                        groupMap[tierId] = VipPositionManagerData.DeviceOrder().apply {
                            this.tierId = vipManagerBean.groupData?.tierId ?: 0
                            activeDeviceSnList = tempDeviceArray
                        }
                    }
                    0 -> {
                        tempDeviceArray.add(vipManagerBean.serialNumber ?: "-")
                    }
                }
            }
            // A result of 0 is success, and -2006 opens the reminder dialog. Anything else,
            // including a null response, shows a retry toast and keeps edit mode on.
            val result = withContext(CoroutineDispatchers.worker()) {
                ApiClient.getInstance().updateVipDevicePosition(
                    VipPositionManagerData().apply {
                        list = groupMap.values.toList()
                    }
                ).await()
            }
            this@VipManagerFragment.dismissLoading()
            when {
                result?.result == 0 -> {
                    toggleEditMode()
                    ToastUtils.showShort(R.string.setup_success)
                    if (exit) {
                        onDismiss()
                    }
                }
                result?.result == -2006 -> showSaveFailedDialog()
                else -> ToastUtils.showShort(R.string.open_fail_retry)
            }
        }
    }

    /**
     * This dialog only informs the user, with a close button and no other action.
     */
    private fun showSaveFailedDialog() {
        CommonCornerDialog(requireActivity())
            .setTitleText(R.string.device_selection_reminder_title)
            .setMessage(R.string.device_selection_reminder_descr)
            .setConfirmText(R.string.close_btn).show()
    }

    /**
     * Keeps the flag, the toolbar label and the adapter's edit state in step.
     */
    fun toggleEditMode() {
        editMode = !editMode
        view?.findViewById<MyToolBar>(R.id.toolbar)?.setRightText(if (editMode) R.string.done else R.string.edit)
        adapter.setEditMode(editMode)
    }

    private fun onRetry() {
        loadDataAndSetToUI()
    }

    private fun onLeftClick(v: View) {
        onBackAction()
    }

    /**
     * Always consumes the back press so that onBackAction decides what happens.
     */
    override fun onBackPressed(): Boolean {
        onBackAction()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A host activity that implements FragmentCloseListener is told this fragment closed. A
     * refresh event is then posted on RxBus.
     */
    override fun onDismiss() {
        super.onDismiss()

        requireActivity().supportFragmentManager.findFragmentByTag(VipServiceOldActivity::class.java.name)
        (requireActivity() as? FragmentCloseListener)?.onFragmentClosed(VipManagerFragment::class.java.name)

        //退出时候把之前的刷新一遍
        RxBus.getDefault().post("REFRESH_DEVICE_LIST")
    }

    /**
     * Outside edit mode the fragment closes at once. In edit mode a dialog asks first: the right
     * button clears editMode and closes without saving, and the left button's listener does
     * nothing.
     */
    private fun onBackAction() {
        if (!editMode) {
            onDismiss()
        } else {
            CommonCornerDialog(requireActivity())
                .setMessage(R.string.change_not_save)
                .setRightClickListener(View.OnClickListener { editMode = false; onDismiss() })
                .setLeftClickListener(View.OnClickListener { })
                .show()
        }
    }

    companion object {
        private const val SOURCE_FROM_KEY = "source_from"
        private const val SOURCE_DATA_KEY = "source_data"

        /**
         * The bean is only stored when given. Source 0 fetches its own data and does not need it.
         */
        fun start(context: BaseActivity, sourceFrom: Int, bean: VipServiceResponse.DataBean? = null) {
            val fragment = VipManagerFragment()
            val bundle = Bundle()
            bundle.putInt(SOURCE_FROM_KEY, sourceFrom)
            if (bean != null) {
                bundle.putSerializable(SOURCE_DATA_KEY, bean)
            }
            fragment.arguments = bundle
            context.jumpToPage(fragment)
        }
    }
}
