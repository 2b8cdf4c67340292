/*
 * Owns an SD-card warning strip that execute builds in code and inserts into the device base
 * layout, while loadUI only returns an empty placeholder container. The strip starts hidden.
 * updateWarning later shows or hides it, based on the storage target held by the injected
 * StorageTargetGroupCommand and on the card data of the device and its association. warningView
 * stays null until execute runs, so updateWarning has no visible effect before that.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ai.addx.model.DeviceBean
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes

/**
 * SD卡状态警告（LinearLayout）
 * 依赖 StorageTargetGroupCommand 的状态
 * 该 UI 不由 Command 构建，而是由 Action 构建，但状态变化跟随 Command
 */
class SdCardWarningSetting : SettingItemAction {
    private var warningView: LinearLayout? = null
    /**
     * This is the source of currentTarget; while it is unset, updateWarning treats the target as
     * "3".
     */
    private var commands: StorageTargetGroupCommand? = null

    fun setStorageTargetCommands(commands: StorageTargetGroupCommand) {
        this.commands = commands
    }

    override fun execute(activity: Activity) {
        // 在设备基础信息布局中插入默认隐藏的警告条
        val root = activity.findViewById<LinearLayout>(R.id.ll_device_base)
        val warning = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = android.view.Gravity.CENTER_VERTICAL
            setBackgroundColor(Color.parseColor("#FCEEDF"))
            // Sizes are converted from dp to pixels with the screen density; for example, 16 dp at
            // density 2.0 gives 32 px.
            val padding = (16 * activity.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val icon = ImageView(activity).apply {
            val size = (20 * activity.resources.displayMetrics.density).toInt()
            layoutParams = LinearLayout.LayoutParams(size, size)
            setImageResource(com.base.resmodule.R.drawable.alert_orange)
        }
        val text = TextView(activity).apply {
            this.text = activity.getString(com.base.resmodule.R.string.sd_card_not_detected)
            setTextColor(Color.parseColor("#F09E45"))
            textSize = 14f
            val margin = (16 * activity.resources.displayMetrics.density).toInt()
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            ).apply { setMarginStart(margin) }
        }
        warning.addView(icon)
        warning.addView(text)
        warningView = warning
        // Index 1 places the strip right after the layout's first child; if the layout id is not
        // found, root is null and the strip is kept but never attached.
        root?.addView(warning, 1)
        warningView?.visibility = View.GONE
    }

    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        // 警告条由 execute 插入页面，这里只返回空容器
        return LinearLayout(activity)
    }

    /**
     * 根据当前命令状态刷新 warning 可见性
     */
    fun updateWarning(device: DeviceBean) {
        // Target "3" checks only the device's own card and "6" only the associated card. Target
        // "7" warns only when neither card has data, and any other target never warns.
        val hasWarning = when (commands?.currentTarget ?: "3") {
            "3" -> {
                val sdCard = device.sdCard
                sdCard == null || !sdCard.hasData()
            }
            "6" -> {
                val sdCard = DeviceAttributes.INSTANCE.associationSdCard
                sdCard == null || !sdCard.hasData()
            }
            "7" -> {
                val device1 = device.sdCard
                val device2 = DeviceAttributes.INSTANCE.associationSdCard
                !((device1 != null && device1.hasData()) || (device2 != null && device2.hasData()))
            }
            else -> false
        }
        warningView?.visibility = if (hasWarning) View.VISIBLE else View.GONE
    }
}
