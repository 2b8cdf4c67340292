package com.ai.addxbase

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.belvovia.common.utils.LogUtils

/**
 * Keeps overlay views in decorView stacked by a priority tag, since later children draw on top.
 */
object DecorViewPriorityManager {

    /**
     * 将视图按优先级添加到 decorView
     * @param activity 当前 Activity
     * @param view 要添加的视图
     * @param priority 优先级，数字越大表示优先级越高（显示在上层）
     * @param layoutParams 视图的布局参数
     */
    fun addViewWithPriority(activity: Activity, view: View, priority: Int, layoutParams: ViewGroup.LayoutParams) {
        val decorView = activity.window.decorView as ViewGroup

        // 给视图打上优先级标签
        view.setTag(R.id.tag_decor_view_priority, priority)

        // 遍历 decorView 的所有子视图，找到合适的插入位置
        var insertIndex = decorView.childCount
        for (i in 0 until decorView.childCount) {
            val childView = decorView.getChildAt(i)
            // Untagged children, such as the activity's own content, count as priority 0.
            val childPriority = childView.getTag(R.id.tag_decor_view_priority) as? Int ?: 0

            // 如果当前位置的视图优先级大于要插入的视图，则在该位置插入
            if (childPriority > priority) {
                // Insert before the first strictly higher child, so equal priorities stack in
                // arrival order. With [0, 5, 10], a new 5 goes to index 2.
                insertIndex = i
                break
            }
        }

        // 按计算出的位置添加视图
        decorView.addView(view, insertIndex, layoutParams)

        LogUtils.d("DecorViewPriorityManager", "Added view with priority $priority at index $insertIndex")
    }

    /**
     * 移除视图
     */
    fun removeView(activity: Activity, view: View) {
        val decorView = activity.window.decorView as ViewGroup
        decorView.removeView(view)
        LogUtils.d("DecorViewPriorityManager", "Removed view from decorView")
    }

    /**
     * 重新排序 decorView 中的视图，使优先级大的显示在上层
     */
    fun reorderViews(activity: Activity) {
        val decorView = activity.window.decorView as ViewGroup

        // 收集所有带优先级标签的视图
        val viewsWithPriority = mutableListOf<Pair<View, Int>>()
        // Walk backwards so that removeViewAt leaves the unvisited lower indices in place.
        for (i in decorView.childCount - 1 downTo 0) {
            val childView = decorView.getChildAt(i)
            val priority = childView.getTag(R.id.tag_decor_view_priority) as? Int

            if (priority != null) {
                // 记录优先级
                viewsWithPriority.add(0, Pair(childView, priority))
                // 从 decorView 中移除，准备重新添加
                decorView.removeViewAt(i)
            }
        }

        // 按优先级从低到高排序
        viewsWithPriority.sortBy { it.second }

        // 按优先级顺序重新添加到 decorView
        for ((view, _) in viewsWithPriority) {
            // Appending puts every tagged view above all untagged ones. Equal priorities come back
            // in their old order.
            decorView.addView(view)
        }

        LogUtils.d("DecorViewPriorityManager", "Reordered ${viewsWithPriority.size} views")
    }
}
