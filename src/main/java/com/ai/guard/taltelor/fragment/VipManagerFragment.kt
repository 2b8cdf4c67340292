/*
 * Shows the user's tiers (groups) with the devices in each as one flat list, lets the user drag
 * devices between groups in edit mode, and saves the new assignment to the server. loadServerData
 * fetches the groups, and addDeviceitems flattens them into header, device and footer rows, then
 * installs a new adapter and the drag callback mCallback. Dragging works only while
 * currentEditMode is true. mCallback swaps rows live and, on release, moves a drop back if the
 * target group refuses it. updatePosition rebuilds per-group serial lists from the row order and
 * sends them, and leaving the screen with unsaved edits goes through it.
 */
package com.ai.guard.taltelor.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StatusBarUtils
import com.ai.addx.model.PaySupportDevice
import com.ai.addx.model.VimManagerBean
import com.ai.addx.model.VipManagerResponse
import com.ai.addx.model.VipPositionManagerData
import com.ai.addx.model.request.BaseEntry
import com.ai.addxbase.GlobalSwap.await
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxnet.ApiClient
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.fragment.adapter.VipManagerAdapter
import com.base.resmodule.view.MyToolBar
import java.util.Collections
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//viewType: 0 设备 1 第一个分组头 2 列表底部 3 其他分组头
class VipManagerFragment : SwipeDismissFragment() {
    /**
     * Starts empty and is replaced by the adapter built in addDeviceitems; updatePosition and
     * mCallback read its data list, so they see rows only after a successful load.
     */
    private var mAdapter = VipManagerAdapter(mutableListOf())
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MyToolBar>(R.id.toolbar)
            .setTitle(R.string.device_manager)
            .setOnLeftClickListener {
                showConfirmDialogIfNeed()
            }
            .setLeftDrawable(R.mipmap.ic_arrow_black)
            .setRightText(R.string.edit)
            .setOnRightClickListener {
                changeEditMode()
            }.setStatusBarColorWhenFullScreen(requireActivity(), true)
            .setBackgroundColor(Color.WHITE)
        requireView().findViewById<MyToolBar>(R.id.toolbar).rightTextView.visibility = View.VISIBLE

        loadServerData()
    }

    private fun showConfirmDialogIfNeed() {
        //编辑模式下退出需要确认是否保存
        if(!currentEditMode){
            onDismiss()
            return
        }
        // Only the right button is wired here: it saves the order and then dismisses, whether or
        // not the save succeeds.
        CommonCornerDialog(requireActivity())
            .setMessage(R.string.change_not_save)
            .setRightClickListener {
                updatePosition(true)
            }
            .show()
    }

    override fun onDismiss() {
        // After closing, it finds the VipServiceFragment registered under its class name and has
        // it reload its supporting device list, so the new order shows there.
        super.onDismiss()
        val cureentMotionFragment = requireActivity().supportFragmentManager.findFragmentByTag(
            VipServiceFragment::class.java.name
        )
        (cureentMotionFragment as VipServiceFragment).setSupportDeviceList()
    }

    /**
     * 进行持久化操作
     */
    private fun updatePosition(exit: Boolean = false) {
        lifecycleScope.launch {
            showLoadDialog()
            // Rows are read in order. A header starts a new serial list keyed by its tierId, and
            // each device row after it is appended until the next header; the footer (type 2) is
            // ignored. Example: [header tier 1, A, B, header tier 2, C, footer] gives {1: [A, B],
            // 2: [C]}. Two headers with the same tierId leave only the later group's list.
            val resultMap = HashMap<Int,VipPositionManagerData.DeviceOrder>()
            var currentGroupIds = mutableListOf<String>()
            mAdapter.data.forEach {
                when(it.viewType){
                    0 -> {
                        // This appends to the list the most recent header already put in
                        // resultMap, since its DeviceOrder holds this same list object; a missing
                        // serial is sent as "-".
                        currentGroupIds.add(it.serialNumber?:"-")
                    }
                    1, 3 -> {
                        currentGroupIds = arrayListOf()
                        val key = it.groupData?.tierId?:0
                        resultMap[key] = VipPositionManagerData.DeviceOrder().apply {
                            tierId = it.groupData?.tierId?:0
                            activeDeviceSnList = currentGroupIds
                        }
                    }
                }
            }

            // The request runs on the worker dispatcher; a response result of 0 counts as success.
            val resultData = withContext(CoroutineDispatchers.worker()){
                val params = VipPositionManagerData().apply {
                    list = resultMap.values.toList()
                }
                ApiClient.getInstance().updateVipDevicePosition(params).await()
            }
            dismissLoadDialog()
            // On success edit mode is switched off; on failure the rows stay as dragged and edit
            // mode stays on, so the user can press done again.
            if(resultData?.result == 0){
                changeModeInternal();
                ToastUtils.showShort(R.string.setup_success)
            }else{
                ToastUtils.showShort(R.string.open_fail_retry)
            }
            // Exit happens after the toast whatever the save result was.
            if(exit){
                onDismiss()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is always consumed so that unsaved edits can be confirmed first.
        showConfirmDialogIfNeed()
        return true
    }


    /**
     * Done saves through updatePosition, which leaves edit mode only after the server accepts the
     * order.
     */
    private fun changeEditMode(){
        if(!currentEditMode){
            //修改编辑模式
            changeModeInternal()
        }else{
            //点击了done 应该进行确认
            updatePosition(false)
        }
    }

    private fun changeModeInternal() {
        // The flag, toolbar label and adapter edit display change together; isLongPressDragEnabled
        // reads the same flag, so dragging turns on and off with it.
        currentEditMode = !currentEditMode
        requireView()
            .findViewById<MyToolBar>(R.id.toolbar)
            .setRightText(if(currentEditMode) R.string.done else R.string.edit)
        mAdapter.setEditMode(currentEditMode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        StatusBarUtils.setCommonUI(requireActivity(),false)
    }

    private fun loadServerData(){
        lifecycleScope.launch {
            showLoadDialog()
            // The async block is awaited at once, so this only runs the query on the worker
            // dispatcher while the coroutine suspends.
            val resultData = async(CoroutineDispatchers.worker()){
                ApiClient.getInstance()
                    .queryVipDevicePosition(BaseEntry()).await()
            }.await()
            // A null response and an empty group list both show the error view, and its retry
            // button runs the whole load again.
            if(resultData?.data.isNullOrEmpty()){
                requireView().findViewById<LinearLayout>(R.id.ll_error_container).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.vip_manager_list).visibility = View.GONE
                val button = requireView().findViewById<LinearLayout>(R.id.ll_error_retry)
                button.setOnClickListener {
                    loadServerData()
                }
            }else{
                requireView().findViewById<RecyclerView>(R.id.vip_manager_list).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_error_container).visibility = View.GONE
                addDeviceitems(resultData)
            }
            dismissLoadDialog()
        }
    }

    private fun addDeviceitems(resultData: VipManagerResponse?) {
        val sourceData = mutableListOf<PaySupportDevice>()
        // Each group gives a header (type 1 for the first group, 3 for the rest) followed by its
        // devices, and one footer (type 2) follows the last group. Example: groups with 2 and 1
        // devices give 6 rows, with the footer at index 5. mCallback relies on index 0 being a
        // header and the last index being the footer.
        val groupCount = resultData?.data?.size?:0
        //添加一个header
        //添加一个分组内容
        //添加一个footer
        resultData?.data?.forEachIndexed { groupIndex, vimManagerBean ->
            val groupHeader = PaySupportDevice().apply {
                groupData = vimManagerBean
                viewType = if(groupIndex == 0) 1 else 3
            }
            sourceData.add(groupHeader)
            // A null device list is replaced on the bean itself, so the group still gets its
            // header and an empty list.
            if(vimManagerBean.activeDeviceList == null){
                vimManagerBean.activeDeviceList = arrayListOf()
            }
            vimManagerBean.activeDeviceList?.forEach {
                sourceData.add(it)
            }
            if(groupIndex == groupCount -1){
                //最后一组后面添加footer
                val footerForLast = PaySupportDevice().apply {
                    viewType = 2
                }
                sourceData.add(footerForLast)
            }
        }
        requireView().findViewById<MyToolBar>(R.id.toolbar).rightTextView.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.vip_manager_list).layoutManager = LinearLayoutManager(context)
        // The new adapter replaces the old one and mAdapter points at it, so later saves and drags
        // use the loaded rows.
        requireView().findViewById<RecyclerView>(R.id.vip_manager_list).adapter = VipManagerAdapter(sourceData).also {
            mAdapter = it
        }
        //添加拖拽排序
        val helper = ItemTouchHelper(mCallback)
        helper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.vip_manager_list))
    }

    private fun mockData(): VipManagerResponse {
        val responseData = VipManagerResponse()
        val groupData = mutableListOf<VimManagerBean>()
        //添加一组数据 初级用户
        VimManagerBean().apply {
            tierName = "Test 初级"
            tierId = 1
            maxDeviceNum = 4
            activeDeviceList = testGroup()
        }.let {
            groupData.add(it)
        }
        //添加一组数据 中级用户
        VimManagerBean().apply {
            tierName = "Test 中级"
            tierId = 2
            maxDeviceNum = 4
            activeDeviceList = testGroup()
        }.let {
            groupData.add(it)
        }

        //添加一组数据 高级用户
        VimManagerBean().apply {
            tierName = "Test 高级"
            tierId = 3
            maxDeviceNum = 4
            activeDeviceList = testGroup()
        }.let {
            groupData.add(it)
        }
        //添加一组数据 高级用户
        VimManagerBean().apply {
            tierName = "Test 高级"
            tierId = 3
            maxDeviceNum = 4
            activeDeviceList = testGroup()
        }.let {
            groupData.add(it)
        }

        //添加一组数据 高级用户
        VimManagerBean().apply {
            tierName = "Test 高级"
            tierId = 3
            maxDeviceNum = 4
            activeDeviceList = testGroup()
        }.let {
            groupData.add(it)
        }
        responseData.data = groupData
        return responseData
    }

    private fun testGroup(): ArrayList<PaySupportDevice> {
        val result = arrayListOf<PaySupportDevice>()
        //添加一个设备
        testDevice().let {
            it.deviceName = it.deviceName +"1"
            result.add(it)
        }
        //添加一个设备
        testDevice().let {
            it.deviceName = it.deviceName +"2"
            result.add(it)
        }
        //添加一个设备
        testDevice().let {
            it.deviceName = it.deviceName +"3"
            result.add(it)
        }

        return result
    }

    private fun testDevice(): PaySupportDevice {
       return PaySupportDevice().apply {
           val random = (Math.random()*10000000).toInt().toString()
            userSn = "AIC_${random}"
            icon = "xxx"
            deviceName = "Device${random}"
            online = 0
            deviceStatus = 0
            serialNumber = random
        }
    }
    override fun getLayoutId(): Int = R.layout.fragment_vip_manager

    /**
     * False is view mode; true allows long-press drag and makes back and the left toolbar button
     * ask before leaving.
     */
    private var currentEditMode: Boolean = false
    /**
     * The flags given here are replaced per row by getMovementFlags, which never enables swipe, so
     * onSwiped stays empty.
     */
    private val mCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN ,
        ItemTouchHelper.UP or ItemTouchHelper.DOWN
    ) {

        // Adapter position where the current drag began; resetPosition puts a rejected row back
        // here.
        var dragStartPosition: Int = 0
        // Last position the dragged row was moved to; it is null from drag start until the first
        // accepted move, so a drag without any move triggers no check.
        var dragResultPosition: Int? = 0
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val currentPosition = target.bindingAdapterPosition
            val dragPosition = viewHolder.bindingAdapterPosition
            LogUtils.d(
                TAG, "onMove  " +
                        "" +
                        "$dragPosition" +
                        "  " +
                        "$currentPosition" +
                        "  "
            )
            // Index 0 is the first group header and the last index is the footer, so a device can
            // never go above the first group or below the footer.
            if (target.bindingAdapterPosition == 0||target.bindingAdapterPosition == mAdapter.data.size - 1) {
                return false
            }
            // Read before the swap, this is the row being displaced; if it is a later group
            // header, the device crossed into another group and the adapter's group data is
            // refreshed.
            val movedDevice = mAdapter.data[currentPosition]

            Collections.swap(
                mAdapter.data,
                dragPosition,
                currentPosition
            )
            mAdapter.notifyItemMoved(dragPosition, currentPosition)
            if (movedDevice.viewType == 3) {
                mAdapter.notifiGroupData()
            }
            dragResultPosition = currentPosition
            return true
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Only device rows (view type 0) can be dragged, up or down; headers and the footer
            // get no flags and no row can be swiped.
            return if (viewHolder.itemViewType == 0) {
                // 上下拖拽的标志
                val moveFlag = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                ItemTouchHelper.SimpleCallback.makeMovementFlags(
                    moveFlag,
                    0
                )
            } else {
                0
            }
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Drag start records the origin (0 if there is no view holder). The idle state after
            // the finger lifts then checks where the row ended up.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                //手指松开后的回调
                resetPositionIfNeed()
            } else if ( actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                //开始拖拽的回调
                dragStartPosition = viewHolder?.bindingAdapterPosition ?: 0
                dragResultPosition = null
                LogUtils.e(TAG, "dragStartPosition  ${dragStartPosition}")
            }
        }

        private fun resetPositionIfNeed() {
            //检测在dragResultPosition 的位置上面
            dragResultPosition?.let { reusltP ->
                val data = mAdapter.data
                val draggedData = data[reusltP]
                var currentGroup: VimManagerBean? = null
                // Walks up from the drop position to the nearest header (type 1 or 3); that
                // header's group is where the device landed.
                for (index in reusltP downTo 0) {
                    if (data[index].viewType == 1||data[index].viewType == 3) {
                        currentGroup = data[index].groupData
                        break
                    }
                }
                var needRollback = false
                draggedData?.let {
                    currentGroup?.let {
                        // The drop is rejected when the group reports it is full or does not take
                        // this serial; only the unsupported case shows a toast.
                        val isNoSupport = it.doNotSupport(draggedData.serialNumber)
                        if(it.hadMaxed()||isNoSupport){
                            //这里表示需要回退这个地址 并且进行提示
                            if(isNoSupport){
                                ToastUtils.showShort(R.string.device_plan_manage_not_support)
                            }
                            needRollback = true
                        }
                    }
                   
                }

                if (needRollback){
                    //需要回退设定好的地址
                    requireView().findViewById<RecyclerView>(R.id.vip_manager_list).postDelayed({
                        resetPosition(reusltP,data,draggedData)
                    },200)
                }
            }
        }

        private fun resetPosition(
            reusltP: Int,
            data: MutableList<PaySupportDevice>,
            draggedData: PaySupportDevice
        ) {
            // When the drag was a series of single-step swaps, removing and reinserting the row
            // undoes them all. Example: start 2, landed 5. The rows first at 3, 4 and 5 now sit at
            // 2, 3 and 4. Removing index 5 and inserting at 2 puts them back.
            data.removeAt(reusltP)
            data.add(dragStartPosition, draggedData)
            mAdapter.notifyItemMoved(reusltP, dragStartPosition)
            // Group data is refreshed because the row leaves the group it was dropped into.
            mAdapter.notifiGroupData()
        }

        // Checked at each long press, so toggling edit mode needs no reattach of the helper.
        override fun isLongPressDragEnabled(): Boolean = currentEditMode
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

    }
}
