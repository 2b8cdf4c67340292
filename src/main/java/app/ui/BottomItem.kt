/*
 * Turns a BottomItemInfo into an inflated bottom popup row and wraps a plain string as such an
 * info. The row layout is inflated without a parent. Its title, leading icon, subtitle and arrow
 * are then shown or left hidden according to the info fields.
 */
package app.ui

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.util.AppFuntionHelper
import com.base.resmodule.R
import com.base.resmodule.view.A4XTextView
import com.base.resmodule.view.TextShowType

fun BottomItemInfo.inflateView(context: Context): View {
    // With a null root the layout's own root layout params are not applied, so the caller must
    // supply them when adding the view.
    val itemView = LayoutInflater.from(context).inflate(R.layout.item_pop_bottom, null) as ViewGroup

    val titleTv = itemView.findViewById<A4XTextView>(R.id.title)
    // A non-zero icon resource shows the leading icon and aligns the title to start and center
    // vertical. An icon of 0 leaves the title centered.
    if (icon != 0) {
        val leadingIconIv = itemView.findViewById<ImageView>(R.id.leading_icon)
        leadingIconIv.setImageResource(icon)
        leadingIconIv.visibility = View.VISIBLE
        titleTv.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        titleTv.setTextShowType(TextShowType.NORMAL)
    } else {
        titleTv.gravity = Gravity.CENTER
    }
    // The theme color for a selected row applies only when isKIWIBIT() is true; otherwise
    // selection changes nothing here.
    if (isSelected && AppFuntionHelper.isKIWIBIT()) {
        titleTv.setTextColor(GlobalSwap.colorInt(R.color.theme_color))
    }
    titleTv.text = content
    titleTv.isEnabled = enabled
    // Both the title and the root view take the enabled flag.
    itemView.findViewById<View>(R.id.root).isEnabled = enabled

    if (!TextUtils.isEmpty(subContent)) {
        val subtitleTv = itemView.findViewById<TextView>(R.id.subtitle)
        subtitleTv.text = subContent
        subtitleTv.visibility = View.VISIBLE
        if (icon != 0) {
            subtitleTv.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
    }

    if (hasArrow) {
        val arrowIv = itemView.findViewById<View>(R.id.arrow)
        arrowIv.visibility = View.VISIBLE
    }
    return itemView
}

/**
 * Only content is set, so the row gets no icon, is enabled and is unselected.
 */
fun String.toBottomItemInfo(): BottomItemInfo = BottomItemInfo(content = this)
