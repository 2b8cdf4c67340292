/*
 * A setting item that swaps in a different layout and keeps a handle on a badge container beside
 * the title. Callers can fill that container with any layout resource, replacing whatever badge
 * was there before.
 */
package com.ai.addxbase.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.ai.addxbase.R

/**
 * 通用设置项
 * 扩展: 支持在标题旁放置自定义角标布局
 */
class CustomBadgeSettingItemView : CommonSettingItemView {

    /**
     * Null until initViews runs. It also stays null if the layout has no custom_badge_container
     * view.
     */
    private var badgeContainer: FrameLayout? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int {
        return R.layout.item_common_setting_custom_badge
    }

    override fun initViews() {
        super.initViews()
        badgeContainer = findViewById(R.id.custom_badge_container)
    }

    /**
     * Clears the container first, so repeated calls leave only the newest badge. Because
     * attachToRoot is true, inflate returns the container itself rather than the inflated badge
     * root.
     */
    fun setupCustomTitleBadge(@LayoutRes resId: Int): View? {
        badgeContainer?.let {
            it.removeAllViews()
            return LayoutInflater.from(it.context).inflate(resId, it, true)
        }
        // Reached when initViews has not run or the container id was not found.
        return null
    }

}
