/*
 * Routes clicks from several screens through one View.OnClickListener that picks a branch by the
 * integer clickType and casts its four untyped argument slots to the types that branch expects.
 * Callers must fill the slots in exactly the order the chosen branch reads them, because a wrong
 * type only fails, with a ClassCastException, when the click happens. Branch 0 updates the
 * selection of a mode list itself, while every other branch hands its unpacked arguments to a
 * static handler on another class.
 */
package com.a4x.payment.modes

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbind.devicebind.ui.SetDeviceNameActivity
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.manager.DetectionPreferenceItem
import com.ai.addxsettings.ui.SwitchEncodeActivity
import com.ai.guard.taltelor.modules.PayDisacountHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.BottomItemInfo

/**
 * The four slots are positional, and their meaning depends entirely on clickType, as each branch
 * below shows.
 */
class ClickListener(
    val clickType: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?
) : View.OnClickListener {

    /**
     * Stores the arguments as view, dialog, parent, item, the order the else branch reads them;
     * type 5 has no branch of its own, so it lands in else.
     */
    constructor(
        dialog: CommonBottomDialog,
        parent: ViewGroup,
        view: View,
        item: BottomItemInfo
    ) : this(5, view, dialog, parent, item)

    /**
     * None of the branches reads the onClick parameter; every view they use comes from the
     * argument slots.
     */
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                // 解包
                val selectView = firstArg as View
                val modeItemBean = secondArg as ModeItemBean
                val modesAdapter = thirdArg as ModesAdapter
                val viewHolder = fourthArg as ModesAdapter.ModeViewHolder

                // Ignores taps on a disabled row or on the mode that is already selected, so a
                // repeat tap does not start loading again.
                if (!selectView.isEnabled || modeItemBean.selected) return

                // Finds the first selected item, or leaves -1 when nothing is selected, as on the
                // first pick.
                var oldIndex = -1
                for ((index, item) in modesAdapter.items.withIndex()) {
                    if (item.selected) {
                        oldIndex = index
                        break
                    }
                }
                if (oldIndex != -1) {
                    // Clears the old selection and rebinds only that row, not the whole list.
                    modesAdapter.items[oldIndex].selected = false
                    modesAdapter.notifyItemChanged(oldIndex)
                }
                // Reads the holder's position at click time rather than one captured at bind time,
                // so it matches the item's current index.
                val newIndex = viewHolder.adapterPosition
                // This branch only sets isLoading on the new row; it never sets selected itself.
                modesAdapter.items[newIndex].isLoading = true
                modesAdapter.notifyItemChanged(newIndex)
                // The callback receives the new item after both rows have been marked for redraw.
                modesAdapter.onModeClick.invoke(modesAdapter.items[newIndex])
            }
            1 -> {
                // 解包
                val addressIet = firstArg as TextInputEditText
                val addressTiLayout = secondArg as TextInputLayout
                val context = thirdArg as SetDeviceNameActivity
                val commonDialog = fourthArg as AlertDialog

                // 触发设置
                SetDeviceNameActivity.confirmDeviceName(addressIet, addressTiLayout, context, commonDialog)
            }
            2 -> {
                // 解包
                val detectionPreferenceItem = firstArg as DetectionPreferenceItem
                val view1 = secondArg as CommonChooseItemView
                val switchStatus = thirdArg as String
                val acActivity = fourthArg as Activity

                // 触发设置
                DetectionPreferenceItem.handleClick(detectionPreferenceItem, view1, switchStatus, acActivity)
            }
            3 -> {
                // 解包
                val ccivView = firstArg as CommonChooseItemView
                val switchEncodeActivity = secondArg as SwitchEncodeActivity
                val dialog = thirdArg as CommonCornerDialog
                val switchStatus = fourthArg as String

                // 触发监听
                SwitchEncodeActivity.onSwitchConfirmed(ccivView, switchEncodeActivity, dialog, switchStatus)
            }
            4 -> {
                // 解包
                val payDisacountHelper = firstArg as PayDisacountHelper
                val activity = secondArg as AppCompatActivity
                val recommendOperatePayBean = thirdArg as Pair<DiscountOperateRecommendBean,Boolean>
                val constraintLayout = fourthArg as ConstraintLayout

                // 触发监听
                PayDisacountHelper.onDialogPayClick(payDisacountHelper, activity, recommendOperatePayBean, constraintLayout)
            }
            else -> {
                // 解包
                val view = firstArg as View
                // Also reached for any clickType that has no branch above.
                val dialog = secondArg as CommonBottomDialog
                val parent = thirdArg as ViewGroup
                val item = fourthArg as BottomItemInfo

                // 触发监听
                CommonBottomDialog.handleItemClick(dialog, parent, view, item)
            }
        }
    }

}
