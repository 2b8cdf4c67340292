/*
 * Handles clicks for two layouts chosen by mode. Mode 0 makes the CommonChooseItemView rows of a
 * dialog act as a single choice. Any other mode enables a TextView and shows or hides the
 * ImageViews of a LinearLayout up to the clicked one. In that second case each image's tag records
 * whether it is shown, and ScaleFadeAnimatorListener draws the change.
 */
package com.ai.guard.taltelor

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxbase.view.dialog.CustomLayoutDialog

class ListItemClickListener(
    @JvmField val container: View,
    @JvmField val dialog: KeyEvent.Callback,
    @JvmField val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // 选择/取消选择当前 item
                (container as CommonChooseItemView).toggle()
                v as CommonChooseItemView

                // 单选：取消同层级的其他 item
                val chooseItemContainer = (dialog as CustomLayoutDialog).findViewById<ViewGroup>(R.id.feedback_page)
                for (i in 0 until chooseItemContainer.childCount) {
                    val item = chooseItemContainer.getChildAt(i)
                    if (item is CommonChooseItemView && item != v) {
                        (item as CommonChooseItemView).setChecked(false)
                    }
                }
            }
            else -> {
                // 启用按钮
                (container as TextView).isEnabled = true

                val container = dialog as LinearLayout

                // 找到最后一个已显示 view 的下标（都已显示时为 4）
                var lastShowIndex = 4
                for (i in 0 until container.childCount) {
                    if (container.getChildAt(i).tag == false) {
                        lastShowIndex = i - 1
                        break
                    }
                }

                val clickIndex = container.indexOfChild(v)
                if (clickIndex == lastShowIndex) return

                if (clickIndex > lastShowIndex) {
                    // 展开到 clickIndex
                    for (i in (lastShowIndex + 1)..clickIndex) {
                        // With lastShowIndex 1 and a click on child 4, children 2, 3 and 4 start
                        // after 0, 40 and 80 ms; tags are set before animating, so a quick second
                        // click sees the new state.
                        val delay = (i - (lastShowIndex + 1)) * 40L
                        val child = container.getChildAt(i)
                        child.tag = true
                        (child as ImageView).animate()
                            .setDuration(150)
                            .setStartDelay(delay)
                            .setUpdateListener(ScaleFadeAnimatorListener(child, 1))
                            .start()
                    }
                } else {
                    // 收起到 clickIndex
                    for (i in (clickIndex + 1)..lastShowIndex) {
                        val child = container.getChildAt(i)
                        (child as ImageView).tag = false
                        // No property target is set on the animator, so the update listener makes
                        // the whole visible change over the 150 ms.
                        child.animate()
                            .setDuration(150)
                            .setUpdateListener(ScaleFadeAnimatorListener(child, 0))
                            .start()
                    }
                }
            }
        }
    }
}
