package com.ai.addxsettings.ui.aiassistant

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.belvovia.common.utils.DensityUtils
import com.bumptech.glide.Glide

/**
 * The merge confirmation of the vehicle list: a corner dialog that can also show the cover
 * images of the selected vehicles in one row.
 */
class CarMarkLabelDialog(context: Context) : CommonCornerDialog(context) {

    fun setCars(cars: List<String>): CarMarkLabelDialog {
        val size = DensityUtils.dp2px(56f)
        val margin = DensityUtils.dp2px(4f)
        val row = LinearLayout(context)
        cars.forEach { url ->
            val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            Glide.with(context).load(url).into(image)
            row.addView(image, LinearLayout.LayoutParams(size, size).apply { setMargins(margin, 0, margin, 0) })
        }
        setLayout(row)
        return this
    }
}
