/*
 * Maps an optional gravity to a dialog style and finds the view that should carry window insets.
 * Both gravity helpers treat null as a bottom dialog.
 */
package app.ui

import android.view.Gravity
import android.view.View
import com.base.resmodule.R

/**
 * 非底部重力时使用全屏样式，否则（含未指定）使用底部弹窗样式。
 */
fun commonDialogTheme(gravity: Int?): Int {
    // Only the vertical bits are compared. For example, BOTTOM or CENTER_HORIZONTAL still gets the
    // bottom style, while TOP gets the full style.
    if (gravity != null && (gravity and Gravity.VERTICAL_GRAVITY_MASK) != Gravity.BOTTOM) {
        return R.style.AppTheme_Dialog_Full
    }
    return R.style.AppTheme_Dialog_Bottom_EdgeToEdge
}

/**
 * 未指定重力或垂直方向为底部时视为底部弹窗。
 */
fun isBottomDialogGravity(gravity: Int?): Boolean {
    return gravity == null || (gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
}

/**
 * 查找弹窗中用于承载 inset 的视图。
 *
 * @param contentView 内容布局视图，若为空则回退使用 rootView。
 * @param rootView 最外层布局容器。
 * @return 占位视图 `dialog_inset_surface`，不存在时返回查找所用的视图本身。
 */
fun resolveDialogInsetSurface(contentView: View?, rootView: View): View {
    val container = contentView ?: rootView
    return container.findViewById<View>(R.id.dialog_inset_surface) ?: container
}
