/*
 * Adapts one bird-notification settings row to two modes, chosen by AppFuntionHelper.isKIWIBIT().
 * In multi-choice mode the row's tag holds a sub-event name picked from a bottom dialog and shown
 * as coloured description text; in single mode the row is a checkbox standing for bird_any.
 * setupBirdNotificationUI seeds the row from server data, handleBirdNotificationClick changes it,
 * collectBirdNotificationData reads it back into a sub-event list, and
 * handleBirdNotificationUpdate reacts to the save result. previousBirdTag links click and update,
 * so a failed save can roll the tag back.
 */
package com.ai.addxsettings.compat

import android.content.Context
import android.view.View
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.MessageNotificationResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.R
import com.ai.addxbase.mvvm.LoadResult
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxsettings.dialog.CommonBottomDialog

/**
 * 鸟识别通知兼容性处理类
 */
class BirdNotificationCompat(private val context: Context) {

    /**
     * Tag the row held before the latest dialog selection. It is written only in the click
     * callback and read only on update error, so each update must follow the click that caused it.
     */
    private var previousBirdTag: String? = null
    
    /**
     * 鸟识别通知子事件类型常量
     */
    companion object {
        const val BIRD_NOTIFICATION_TYPE_ANY = "bird_any"      // 任何
        const val BIRD_NOTIFICATION_TYPE_NEW = "bird_new"      // 新鸟
        const val BIRD_NOTIFICATION_TYPE_OFF = "bird_off"      // 关闭
    }
    
    /**
     * 获取当前鸟识别通知类型
     */
    fun getCurrentBirdNotificationType(
        item: CommonChooseItemView
    ): String {
        // Multi mode falls back to bird_any when the tag is null; single mode ignores the tag
        // entirely.
        return if (isBirdMultiChoiceSupported()) {
            item.tag?.toString() ?: BIRD_NOTIFICATION_TYPE_ANY
        } else {
            // 单选模式：固定返回任意类型
            BIRD_NOTIFICATION_TYPE_ANY
        }
    }
    
    /**
     * 更新鸟识别描述文本（UI显示）
     */
    private fun updateBirdDescText(
        birdType: String,
        item: CommonChooseItemView
    ) {
        val birdColor = getBirdNotificationTypeColor(birdType)
        val displayText = getBirdNotificationDisplayText(birdType)
        // The off type is drawn in onBackground colour and every other name in primary.
        item.setDescContent(displayText, birdColor)
    }
    
    /**
     * 收集鸟识别子事件数据
     */
    fun collectBirdNotificationData(
        itemBirdNotification: CommonChooseItemView,
        subEventObjects: MutableList<String>
    ) {
        // Multi mode adds one name when the tag is set and nothing when it is null. Single mode
        // adds bird_any only while checked, so an unchecked box contributes no sub-event.
        if (isBirdMultiChoiceSupported()) {
            // 多选模式：直接使用标签值
            val birdEventName = itemBirdNotification.tag?.toString()
            if (birdEventName != null) {
                subEventObjects.add(birdEventName)
            }
        } else {
            // 单选模式：根据选中状态添加默认值
            if (itemBirdNotification.isChecked) {
                subEventObjects.add(BIRD_NOTIFICATION_TYPE_ANY)
            }
        }
    }
    
    /**
     * 处理鸟识别通知点击
     */
    fun handleBirdNotificationClick(
        itemBirdNotification: CommonChooseItemView,
        choiceList: List<String>,
        onCheckboxClick: () -> Unit,
        onMultiChoiceSelection: (String) -> Unit
    ) {
        if (isBirdMultiChoiceSupported()) {
            // 设备支持多选：显示选择对话框
            val currentBirdTag = itemBirdNotification.tag?.toString()
            showBirdNotificationDialog(
                currentBirdTag,
                choiceList
            ) { birdEventName ->
                // 更新UI描述
                previousBirdTag = currentBirdTag
                itemBirdNotification.tag = birdEventName
                updateBirdDescText(birdEventName, itemBirdNotification)
                
                onMultiChoiceSelection(birdEventName)
            }
        } else {
            // 设备不支持多选：执行复选框点击逻辑
            onCheckboxClick()
        }
    }
    
    /**
     * 处理鸟识别通知更新
     */
    fun handleBirdNotificationUpdate(
        itemBirdNotification: CommonChooseItemView,
        eventType: String,
        netState: LoadResult<Boolean>
    ) {
        if (isBirdMultiChoiceSupported()) {
            // 多选模式：更新描述文本
            netState.onSuccess {
                updateBirdDescText(eventType, itemBirdNotification)
            }.onError {
                ToastUtils.showShort(com.ai.addxsettings.R.string.open_fail_retry)
                // Restores the tag saved at the last dialog click. If that was null, the tag
                // becomes null and the description text stays showing the failed choice.
                val restoredTag = previousBirdTag
                itemBirdNotification.tag = restoredTag
                restoredTag?.let { updateBirdDescText(it, itemBirdNotification) }
                LogUtils.e("BirdNotificationCompat", "$eventType bird notification update error")
            }
        } else {
            // 单选模式：更新复选框状态
            if (eventType == BIRD_NOTIFICATION_TYPE_ANY) {
                netState.onSuccess {
                    itemBirdNotification.setState(2)
                }.onLoading {
                    // The row goes to setState(1) while loading and back to setState(2) on either
                    // success or error.
                    itemBirdNotification.setState(1)
                }.onError {
                    itemBirdNotification.setState(2)
                    // toggle flips the checked state back after a failed save.
                    itemBirdNotification.toggle()
                    LogUtils.e("BirdNotificationCompat", "$eventType bird notification update error")
                }
            }
        }
    }
    
    /**
     * 设置鸟识别通知UI显示
     */
    fun setupBirdNotificationUI(
        itemBirdNotification: CommonChooseItemView,
        notifyEvent: MessageNotificationResponse.Event.NotifyEvent
    ) {
        itemBirdNotification.visibility = View.VISIBLE
        
        if (isBirdMultiChoiceSupported()) {
            // 多选模式：根据返回的事件名称设置
            if (notifyEvent.choice) {
                val birdEventName = notifyEvent.name ?: ""
                itemBirdNotification.tag = birdEventName
                val birdColor = getBirdNotificationTypeColor(birdEventName)
                val birdDesc = getBirdNotificationDisplayText(birdEventName)
                itemBirdNotification.setDescContent(birdDesc, birdColor)
            }
        } else {
            // 单选模式：根据事件名称设置选中状态
            if (notifyEvent.name == BIRD_NOTIFICATION_TYPE_ANY) {
                // In single mode only the bird_any event decides the checkbox; other names are
                // skipped.
                itemBirdNotification.isChecked = notifyEvent.choice
            }
        }
    }
    
    /**
     * 判断设备是否支持鸟识别多选消息
     */
    fun isBirdMultiChoiceSupported(): Boolean {
        return AppFuntionHelper.isKIWIBIT()
    }
    
    /**
     * 显示鸟识别通知选择对话框
     */
    fun showBirdNotificationDialog(
        checkedBirdEventName: String?, 
        choiceList: List<String>,
        onSelectionChanged: (String) -> Unit
    ) {
        CommonBottomDialog.Builder(context)
            .displayedValues(choiceList.map { getBirdNotificationDisplayText(it) }.toTypedArray())
            .selectedValue(getBirdNotificationDisplayText(checkedBirdEventName))
            .itemClick{position, value ->
                val birdEventName = choiceList.getOrNull(position)
                if (birdEventName != null) {
                    onSelectionChanged(birdEventName)
                } else {
                    LogUtils.e("BirdNotificationCompat", "showBirdNotificationDialog choose invalid index: $position")
                }
            }
            .show()
    }
    
    /**
     * 获取鸟识别通知事件文本显示
     */
    fun getBirdNotificationDisplayText(birdEventName: String?): String {
        // Any null or unrecognised name falls to the off text; for example, "bird_xyz" displays as
        // off.
        return when (birdEventName) {
            BIRD_NOTIFICATION_TYPE_ANY -> BaseCoreSwap.string(com.ai.addxsettings.R.string.bird_any_notify_option)
            BIRD_NOTIFICATION_TYPE_NEW -> BaseCoreSwap.string(com.ai.addxsettings.R.string.bird_new_notify_option)
            BIRD_NOTIFICATION_TYPE_OFF -> BaseCoreSwap.string(com.ai.addxsettings.R.string.bird_off_notify_option)
            else -> BaseCoreSwap.string(com.ai.addxsettings.R.string.bird_off_notify_option)
        }
    }
    
    /**
     * 获取鸟识别通知事件颜色
     */
    private fun getBirdNotificationTypeColor(birdEventName: String?): Int {
        return if (birdEventName == BIRD_NOTIFICATION_TYPE_OFF) R.color.onBackground else R.color.primary
    }
    
    /**
     * 判断是否是Bird子事件
     */
    fun isBirdSubEvent(eventName: String): Boolean {
        // The match is exact and case-sensitive, covering only the three companion constants.
        return listOf(
            BIRD_NOTIFICATION_TYPE_ANY,
            BIRD_NOTIFICATION_TYPE_NEW,
            BIRD_NOTIFICATION_TYPE_OFF
        ).contains(eventName)
    }
}
