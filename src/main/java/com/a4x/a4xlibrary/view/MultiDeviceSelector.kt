/*
 * Shows a popup that lists the devices held by SDCardSelectManager as grouped rows (standalone
 * devices, and hub headers followed by their child devices) and lets the user pick several of
 * them. show() reloads the saved selection from the manager into selectionState, builds the shared
 * items list and attaches a fresh DeviceAdapter and GroupBackgroundDecoration. Row clicks reach
 * onItemClick, which changes selectionState according to the row's role, then refreshes the
 * visible checkboxes and the confirm button's alpha. handleConfirm either hands a single legacy
 * device to playback or writes the cascade selection back to the manager. The isSelectionConfirmed
 * flag decides whether closing the popup runs the dismiss listener.
 */
package com.a4x.a4xlibrary.view

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.manager.SDCardSelectManager
import com.a4x.a4xlibrary.model.DeviceSelectorRole
import com.a4x.a4xlibrary.utils.LibraryTagHelper
import com.a4x.payment.activity.Sim4GPlanActivity
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.AccountManager
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.theme.ThemeLibraryViewBase
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.BasePopupWindow
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.ui.playback.PlaybackActivity
import com.base.resmodule.view.GlideRectTransform
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.checkbox.MaterialCheckBox
import java.util.function.BiConsumer
import java.util.function.Consumer

/**
 * Acts as the adapter's item click listener itself, so show() can register this same instance on
 * every new DeviceAdapter it creates.
 */
class MultiDeviceSelector(
    private val mContext: Context,
    private val mTitleBarListener: ThemeLibraryViewBase.TitleBarListener
) : BaseQuickAdapter.OnItemClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Dp-to-px conversion factor derived from display density. */
    private val density = mContext.resources.displayMetrics.density
    /**
     * Supplies the device lists and the saved selection, and receives the confirmed cascade
     * selection in handleConfirm.
     */
    internal val sdCardSelectManager = SDCardSelectManager.instance

    /** Grouped list of selector entries built from the latest SDCard snapshot. */
    private var items: List<DeviceSelectorModel.SelectorEntry> = emptyList()

    /** 多选（独立 SN）+ 级联（HUB_SN 下子设备 SN 集合）的内部状态持有者。 */
    private val selectionState = MultiDeviceSelectionState()

    /**
     * Read once at construction; in convert it picks the colour resource used for row names.
     */
    private val isKiwibit = AppFuntionHelper.isKIWIBIT()

    /**
     * When this is null, both the non-cooldown click path and the single-legacy confirm path start
     * PlaybackActivity themselves, passing the device as the "DEVICE_BEAN" extra.
     */
    private var onDeviceSelected: Consumer<DeviceBean>? = null
    private var dismissListener: Runnable? = null

    /** Handles the 4G data plan check for a device; when unset, the built-in dialogs are shown. */
    private var vipCheckCallback: BiConsumer<DeviceBean, Runnable>? = null

    /** Whether the popup is being dismissed after a confirmed selection. */
    private var isSelectionConfirmed = false

    /**
     * These views are looked up in show(), so refreshCheckbox and updateConfirmButtonState do
     * nothing before the first show(); emptyView is inflated at most once and then reused.
     */
    private var recyclerView: RecyclerView? = null
    private var confirmButton: Button? = null
    private var emptyView: View? = null
    private var adapter: DeviceAdapter? = null

    /** Inflated content view for the popup window. */
    private val mView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_multi_device_selector, null, false)

    /** PopupWindow instance hosting the multi-device selector dialog. */
    private var popupWindow: BasePopupWindow? = BasePopupWindow(
        mView,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).also { window ->
        window.setAnimationStyle(R.style.popup_window_ver)
        // A focusable popup receives key events such as back, and with outside touch enabled a tap
        // outside also dismisses it; both paths go through the listener below.
        window.isFocusable = true
        window.isTouchable = true
        window.isOutsideTouchable = true
        // Runs on every dismissal, including dismiss(), so the confirm paths set
        // isSelectionConfirmed before calling dismiss() to keep dismissListener from treating a
        // selection as a cancel.
        window.setOnDismissListener {
            if (!isSelectionConfirmed) {
                dismissListener?.run()
            }
        }
    }

    /**
     * Binds rows from the list show() passes in, which is the same list as items, so adapter
     * positions and items indexes match.
     */
    private inner class DeviceAdapter(data: List<DeviceSelectorModel.SelectorEntry>) : BaseQuickAdapter<DeviceSelectorModel.SelectorEntry, BaseViewHolder>(
        R.layout.item_library_sdcard_device, data){
        override fun convert(holder: BaseViewHolder?, item: DeviceSelectorModel.SelectorEntry?) {
            // Only DeviceEntry rows are bound; any other entry type returns here untouched.
            if (item !is DeviceSelectorModel.DeviceEntry) return
            val deviceBean = item.device
            holder?.setText(R.id.tv_library_sdcard_device_name, deviceBean.deviceName)
            val checkBox = holder?.getView<MaterialCheckBox>(R.id.cb_library_sdcard_device)
            val arrow = holder?.getView<ImageView>(R.id.iv_library_sdcard_device_arrow)
            val statusIcon = holder?.getView<ImageView>(R.id.iv_sdcard_device_cover)
            // Applied only on hub rows and on independent rows that show no status cover.
            val textColor = if (isKiwibit) ContextCompat.getColor(mContext, R.color.backgroundOpposite)
                            else ContextCompat.getColor(mContext, R.color.black_333)
            // The background is cleared explicitly for top-level rows because holders are recycled
            // and could still carry the card from an earlier sub-device row.
            if (item.isSubDevice) {
                holder?.itemView?.setBackgroundResource(R.drawable.bg_device_item_card)
            } else {
                holder?.itemView?.background = null
            }
            // Adjust margins: sub-items get 24dp start, top-level gets 12dp
            val holderMarginPx = (if (item.isSubDevice) 24f else 12f) * density
            val endMarginPx = (if (item.isSubDevice) 24f else 36f) * density
            (holder?.itemView?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = holderMarginPx.toInt()
                marginEnd = endMarginPx.toInt()
                // Setting layoutParams again makes the view request a layout with the changed
                // margins.
                holder?.itemView?.layoutParams = this
            }
            // Adjust end margin for checkbox and arrow so sub-items are not pushed against the card edge
            val iconMarginPx = if (item.isSubDevice) (12 * density).toInt() else 0
            (checkBox?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginEnd = iconMarginPx
                checkBox?.layoutParams = this
            }
            (arrow?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginEnd = iconMarginPx
                arrow?.layoutParams = this
            }
            // Loads the thumbnail keyed by serial number, cropping it to fill before
            // GlideRectTransform runs; R.color.eee shows until the load finishes.
            holder?.getView<ImageView>(R.id.iv_library_sdcard_device_icon)?.let { icon ->
                Glide.with(icon)
                    .asBitmap()
                    .load(LibraryTagHelper.getThumbImg(mContext, "${deviceBean.serialNumber}"))
                    .transform(CenterCrop(), GlideRectTransform(mContext, 8))
                    .placeholder(R.color.eee)
                    .into(icon)
            }

            // HUB_HEADER / HUB_CHILD：级联选择模式，始终显示可勾选的 CheckBox，隐藏箭头
            if (item.role == DeviceSelectorRole.HUB_HEADER || item.role == DeviceSelectorRole.HUB_CHILD) {
                checkBox?.visibility = View.VISIBLE
                arrow?.visibility = View.GONE
                checkBox?.isEnabled = true
                // For hub rows the checked state comes entirely from selectionState, and the early
                // return skips the offline, sleep and SD-card cover logic below.
                checkBox?.isChecked = selectionState.isChecked(item)
                statusIcon?.visibility = View.GONE
                holder?.setTextColor(R.id.tv_library_sdcard_device_name, textColor)
                return
            }

            // Among independent rows, cooldown-capable devices are multi-selected with the
            // checkbox, while the others show an arrow because tapping them opens playback right
            // away.
            if (deviceBean.isSupportSdCardCooldown()) {
                checkBox?.visibility = View.VISIBLE
                arrow?.visibility = View.GONE
            } else {
                checkBox?.visibility = View.GONE
                arrow?.visibility = View.VISIBLE
                // Tint the arrow with the theme color when the device can be selected
                val isEnableDeviceBean = sdCardSelectManager.isDeviceSelectable(deviceBean)
                arrow?.imageTintList = if (isEnableDeviceBean) {
                    ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.theme_color))
                } else {
                    null
                }
            }
            // Disabled and unchecked by default; re-enabled below only when no status cover
            // applies.
            checkBox?.isEnabled = false
            checkBox?.isChecked = false
            // Picks the first match: offline, then sleep, then SD state; 0 means no cover. For
            // example, an online, awake device with a supported SD card that needs no format gives
            // 0, but an offline device gets the offline icon whatever its SD state.
            val coverResId = when {
                deviceBean.isDeviceOffline -> R.mipmap.ic_library_sdreview_offline
                deviceBean.isDeviceSleep -> R.mipmap.ic_library_sdreview_sleep
                deviceBean.hasSdCardAndSupport() -> if (deviceBean.sdCard?.needFormat() == true) R.mipmap.ic_library_sdreview_nosd else 0
                else -> R.mipmap.ic_library_sdreview_nosd
            }
            if (coverResId != 0) {
                statusIcon?.visibility = View.VISIBLE
                statusIcon?.setImageResource(coverResId)
            } else {
                if (deviceBean.isSupportSdCardCooldown()) {
                    checkBox?.isEnabled = true
                    // Independent rows read their checked state directly from the independentSns
                    // set.
                    checkBox?.isChecked = deviceBean.serialNumber in selectionState.independentSns
                }
                holder?.setTextColor(R.id.tv_library_sdcard_device_name, textColor)
                statusIcon?.visibility = View.GONE
            }
        }
    }

    /** Draws a rounded background behind each group header and its following sub-device items. */
    private inner class GroupBackgroundDecoration : RecyclerView.ItemDecoration() {
        /**
         * White fill used for the rounded card drawn behind each group.
         */
        private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
        private val cornerRadius = 12f * density
        private val horizontalMargin = 12f * density
        private val verticalPadding = 6f * density
        private val headerSpacing = (24 * density).toInt()
        private val itemSpacing = (4 * density).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // A detached view yields a position of -1, which getOrNull turns into null, so no
            // offset is applied.
            val position = parent.getChildAdapterPosition(view)
            val entry = items.getOrNull(position) as? DeviceSelectorModel.DeviceEntry ?: return
            // Top-level group headers (position > 0) get larger spacing; sub-devices get small spacing
            outRect.top = when {
                // Position 0 gets no top gap so the list does not start with empty space; a header
                // at position 5 gets 24dp above it.
                entry.isGroupHeader && position > 0 -> headerSpacing
                entry.isSubDevice -> itemSpacing
                else -> 0
            }
        }

        /**
         * ItemDecoration.onDraw paints before the child views, so the cards sit behind the rows.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val group = mutableListOf<IntRange>()
            var i = 0
            // Builds index ranges of a header plus the sub-device rows directly after it. For
            // [header A, sub, sub, independent, header B] this gives 0..2 and 4..4; rows outside
            // any range get no card.
            while (i < items.size) {
                val item = items[i]
                if (item is DeviceSelectorModel.DeviceEntry && item.isGroupHeader) {
                    var end = i
                    for (j in i + 1 until items.size) {
                        val next = items[j]
                        if (next is DeviceSelectorModel.DeviceEntry && next.isSubDevice) end = j
                        else break
                    }
                    group.add(i..end)
                    i = end + 1
                } else {
                    i++
                }
            }
            for (cluster in group) {
                var top: Float? = null
                var bottom: Float? = null
                // Only attached children are checked, so a group that is partly scrolled away is
                // drawn around its visible rows, from their smallest top to their largest bottom.
                for (idx in 0 until parent.childCount) {
                    val child = parent.getChildAt(idx)
                    val pos = parent.getChildAdapterPosition(child)
                    if (pos in cluster) {
                        val childTop = child.top.toFloat()
                        val childBottom = child.bottom.toFloat()
                        if (top == null || childTop < top) top = childTop
                        if (bottom == null || childBottom > bottom) bottom = childBottom
                    }
                }
                if (top != null && bottom != null) {
                    // Spans the parent width minus 12dp on each side and extends 6dp above and
                    // below the rows.
                    c.drawRoundRect(
                        RectF(horizontalMargin, top - verticalPadding, parent.width - horizontalMargin, bottom + verticalPadding),
                        cornerRadius, cornerRadius, backgroundPaint
                    )
                }
            }
        }
    }

    /** Dismisses the popup. */
    fun dismiss() {
        popupWindow?.dismiss()
    }

    /**
     * The position indexes into items, which matches the adapter data because show() builds the
     * adapter from that same list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val entry = items.getOrNull(position) as? DeviceSelectorModel.DeviceEntry ?: return

        when (entry.role) {
            // HUB header click: toggle all subs under this hub
            DeviceSelectorRole.HUB_HEADER -> {
                // A hub header without a hubSn is ignored.
                val hubSn = entry.hubSn ?: return
                selectionState.toggleHubHeader(hubSn)
                // After the toggle, only the rows of this hub are refreshed; refreshCheckbox skips
                // the ones that are not on screen.
                updateConfirmButtonState()
                // Refresh checkboxes for header and all sub items
                items.forEachIndexed { idx, item ->
                    if (item is DeviceSelectorModel.DeviceEntry && item.hubSn == hubSn &&
                        (item.role == DeviceSelectorRole.HUB_HEADER || item.role == DeviceSelectorRole.HUB_CHILD)
                    ) {
                        refreshCheckbox(idx)
                    }
                }
                return
            }
            // HUB child click: toggle individual sub
            DeviceSelectorRole.HUB_CHILD -> {
                val hubSn = entry.hubSn ?: return
                // A child without a serial number cannot be tracked, so the click is ignored.
                val childSn = entry.device.serialNumber ?: return
                selectionState.toggleHubChild(hubSn, childSn)
                updateConfirmButtonState()
                refreshCheckbox(position)
                // Also refresh the parent header checkbox (its checked state may change)
                val headerIdx = items.indexOfFirst { item ->
                    item is DeviceSelectorModel.DeviceEntry && item.role == DeviceSelectorRole.HUB_HEADER && item.hubSn == hubSn
                }
                refreshCheckbox(headerIdx)
                return
            }
            // 独立设备：多选逻辑
            DeviceSelectorRole.INDEPENDENT -> {}
            // 其他角色不处理
            else -> return
        }

        val deviceBean = entry.device

        // Independent device: block non-selectable devices
        if (!sdCardSelectManager.isDeviceSelectable(deviceBean)) {
            val warningRes = when {
                deviceBean.isDeviceSleep -> com.base.resmodule.R.string.camera_sleep
                !deviceBean.isDeviceOnLine() -> com.base.resmodule.R.string.camera_poor_network_short
                deviceBean.sdCard?.needFormat() == true -> com.base.resmodule.R.string.sd_format_error
                deviceBean.hasSdCardAndSupport() -> return
                else -> com.base.resmodule.R.string.sd_card_not_exist
            }
            ToastUtils.showShort(mContext.getString(warningRes, deviceBean.deviceName ?: ""))
            return
        }

        // A non-cooldown device counts as a complete single selection, so the flag is set before
        // dismiss() to skip dismissListener.
        if (!deviceBean.isSupportSdCardCooldown()) {
            // Non-cooldown devices bypass the subscription check and open playback directly
            isSelectionConfirmed = true
            onDeviceSelected?.let {
                it.accept(deviceBean)
            } ?: run {
                val intent = Intent(mContext, PlaybackActivity::class.java)
                intent.putExtra("DEVICE_BEAN", deviceBean)
                mContext.startActivity(intent)
            }
            dismiss()
            return
        }

        // The serial number is the key of the multi-select set, so a device without one cannot be
        // toggled.
        val serialNumber = deviceBean.serialNumber ?: return

        // 未选中的设备：判断是否支持 4G 且当前未开启 data plan
        // clicking independent 4G+cooldown device to check -> Does it has data plan?
        if (serialNumber !in selectionState.independentSns && sdCardSelectManager.needs4GVipCheck(deviceBean)) {
            val callback = vipCheckCallback
            // When a callback is set, it takes over the plan check completely and the selection is
            // not toggled here.
            if (callback != null) {
                callback.accept(deviceBean, Runnable {
                })
                return
            }
            val onCancel: () -> Unit = {}
            // 管理员：提示订阅 4G 套餐；分享用户：仅提示无套餐
            if (deviceBean.adminId == AccountManager.getInstance().userId) {
                CommonCornerDialog(mContext).apply {
                    setCancelOutside(false)
                    setMessage(R.string.library_sd_card_no_4g_plan_popup)
                    setLeftText(R.string.cancel)
                    setLeftClickListener {
                        onCancel.invoke()
                    }
                    setRightText(R.string.subscribe_btn)
                    setRightClickListener {
                        HandleIndependentClick2(onCancel)
                    }
                    show()
                }
            } else {
                CommonCornerDialog(mContext).apply {
                    setCancelOutside(false)
                    setMessage(R.string.cam_no_data_plan_shared_user)
                    setConfirmText(R.string.close_btn)
                    setRightClickListener {
                        onCancel.invoke()
                    }
                    show()
                }
            }
            return
        }

        // A sleeping device gets a warning toast, but its selection is still toggled.
        if (deviceBean.isDeviceSleep) {
            ToastUtils.showShort(mContext.getString(com.base.resmodule.R.string.camera_sleep, deviceBean.deviceName ?: ""))
        }

        // Only this row is refreshed, and the button alpha is updated from the new state.
        selectionState.toggleIndependent(serialNumber)
        updateConfirmButtonState()
        refreshCheckbox(position)
    }

    /** Refreshes the checkbox visual state for the item at the given adapter position. */
    private fun refreshCheckbox(position: Int) {
        // Skips the -1 that indexOfFirst returns when nothing matches; rows without a holder on
        // screen are skipped too, and convert reads selectionState again when they are bound.
        if (position < 0) return
        val entry = items.getOrNull(position) as? DeviceSelectorModel.DeviceEntry ?: return
        val rv = recyclerView ?: return
        val viewHolder = rv.findViewHolderForAdapterPosition(position) ?: return
        val checkBox = viewHolder.itemView.findViewById<MaterialCheckBox>(R.id.cb_library_sdcard_device) ?: return
        checkBox.isChecked = if (entry.role == DeviceSelectorRole.INDEPENDENT) selectionState.isChecked(entry) else selectionState.isChecked(entry)
    }

    /** Sets a callback to check 4G data plan before playback for 4G-capable devices. */
    fun setOn4GVipCheck(callback: BiConsumer<DeviceBean, Runnable>) {
        vipCheckCallback = callback
    }

    /** Sets a callback invoked when the popup is dismissed without a confirmed selection. */
    fun setOnDismissListener(listener: Runnable) {
        dismissListener = listener
    }

    /** Sets a callback invoked when a non-cooldown-capable device is selected. */
    fun setOnNonCooldownDeviceSelected(callback: Consumer<DeviceBean>) {
        onDeviceSelected = callback
    }

    /**
     * Each call reloads selectionState from the manager's saved values and rebuilds items and the
     * adapter, so the list always reflects the manager's current devices.
     */
    fun show(anchor: View?) {
        if (popupWindow != null) {
            // Reset so that closing without confirming runs dismissListener again.
            isSelectionConfirmed = false
            // 每次打开恢复上次保存的多选（独立 + 级联）状态
            selectionState.restoreFrom(
                sdCardSelectManager.independentSns,
                sdCardSelectManager.hubSelections
            )
            // The filter always keeps non-4G devices and keeps 4G devices only when
            // showPlaybackBase4GDevices() returns true.
            items = selectionState.buildGroupedItems(
                allDevices = sdCardSelectManager.allDevices,
                availableDevices = sdCardSelectManager.availableDevices
            ) { !it.is4GDevice() || sdCardSelectManager.showPlaybackBase4GDevices() }
            LogUtils.d("MultiDeviceSelector", "buildGroupedItems: ${items.size} rows")

            recyclerView = mView.findViewById(R.id.rcv_multi_device)
            confirmButton = mView.findViewById(R.id.btn_confirm_selection)

            recyclerView?.let { rv ->
                val maxHeight = (mContext.resources.displayMetrics.heightPixels * 0.7f).toInt()
                val params = rv.layoutParams as? ConstraintLayout.LayoutParams
                params?.matchConstraintMaxHeight = maxHeight
                rv.layoutParams = params // trigger remeasure
            }

            if (items.isNotEmpty()) {
                recyclerView?.visibility = View.VISIBLE
                confirmButton?.visibility = View.VISIBLE
                emptyView?.visibility = View.GONE
                recyclerView?.layoutManager = LinearLayoutManager(mContext)
                adapter = DeviceAdapter(items)
                adapter?.onItemClickListener = this
                recyclerView?.adapter = adapter
                // Removes the decorations added by earlier show() calls so group cards are not
                // drawn more than once.
                while (recyclerView?.itemDecorationCount ?: 0 > 0) {
                    recyclerView?.removeItemDecorationAt(0)
                }
                recyclerView?.addItemDecoration(GroupBackgroundDecoration())
                // Sets the button alpha from the restored selection before the popup appears.
                updateConfirmButtonState()
                confirmButton?.setOnClickListener { handleConfirm() }
            } else {
                recyclerView?.visibility = View.GONE
                confirmButton?.visibility = View.GONE
                if (emptyView == null) {
                    // Inflated with mView as the parent only for layout params; the parent check
                    // below adds it to the container just once, at index 0.
                    emptyView = LayoutInflater.from(mContext)
                        .inflate(R.layout.layout_device_selector_empty, mView as? ViewGroup, false)
                }
                (mView as? ViewGroup)?.let { container ->
                    if (emptyView?.parent == null) container.addView(emptyView, 0)
                    emptyView?.visibility = View.VISIBLE
                }
            }

            // Anchors the popup below the given view.
            popupWindow?.showAsDropDown(anchor)
        }
    }

    /**
     * Confirms the current selection: a single legacy device opens playback directly,
     * otherwise the cascade selection is written to the manager.
     */
    private fun handleConfirm() {
        // With nothing selected, the popup stays open and only a toast is shown.
        if (!selectionState.hasSelection()) {
            ToastUtils.showShort(com.base.resmodule.R.string.select_at_least_one_device)
            return
        }

        // Mark as confirmed before dispatching
        isSelectionConfirmed = true

        // 是否只选了一个非级联的独立（老）设备 → 直接进 playback
        val singleLegacy = selectionState.soleLegacyDevice(sdCardSelectManager.availableDevices)
        if (singleLegacy != null) {
            onDeviceSelected?.accept(singleLegacy) ?: run {
                // Fallback: open PlaybackActivity ourselves if no callback set
                val intent = Intent(mContext, PlaybackActivity::class.java)
                intent.putExtra("DEVICE_BEAN", singleLegacy)
                mContext.startActivity(intent)
            }
            dismiss()
            return
        }

        // 级联选择：把独立 SN + HUB 级联选择写入 manager
        sdCardSelectManager.confirmCascadeSelection(
            independentSns = selectionState.independentSns.toSet(),
            hubSelections = selectionState.buildHubSelections()
        )
        dismiss()
    }

    /** 统一刷新确定按钮透明度（有选择 1.0 / 无选择 0.4） */
    private fun updateConfirmButtonState() {
        // The button stays clickable at 0.4 alpha; handleConfirm then shows the
        // select-at-least-one toast.
        confirmButton?.alpha = if (selectionState.hasSelection()) 1f else 0.4f
    }

    /** Runs the cancel action, then opens the 4G plan purchase screen. */
    private inline fun HandleIndependentClick2(action: () -> Unit) {
        // The passed action runs first, then the plan screen is started from mContext with no
        // extras.
        action.invoke()
        val intent = Intent(mContext, Sim4GPlanActivity::class.java)
        mContext.startActivity(intent)
    }

}
