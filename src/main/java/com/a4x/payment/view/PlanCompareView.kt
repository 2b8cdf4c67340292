/*
 * Draws a four-column plan comparison table by stacking three full-size layers in one FrameLayout:
 * a strip of empty column views that carries the highlight for the selected plan, a vertical
 * container holding a header row and one row per DiffBean, and a layer of thin gray dividers. Data
 * comes in through setData, which copies the diff list and calls renderTable to rebuild the
 * header, the rows and the dividers from scratch. The column strip, the header and every row each
 * use a weightSum of 343, so their cells line up. Changing the selection only moves the highlight
 * between columns 2 and 3 and never rebuilds the rows.
 */
package com.a4x.payment.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Layout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import com.app.payment.R
import com.a4x.ixlevan.model.response.CopywriteDiff
import com.a4x.ixlevan.model.response.DiffBean
import com.belvovia.common.utils.StringUtils
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.util.LocationUtils

class PlanCompareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds a copy of the latest diff list; renderTable walks it twice, once for dividers and once
     * for rows, so the divider count always equals the data row count.
     */
    private val diffs = mutableListOf<DiffBean>()
    /**
     * Only vipType is read from this, to pick the header title of column 1.
     */
    private var copywriteDiff = CopywriteDiff()
    /**
     * Must stay declared above columnRow: property initializers run in order, and createColumnView
     * reads this value while columnRow is built, so declaring it later would leave it at 0 and
     * highlight the first column.
     */
    private var selectedColumn = 2

    private val columnRow = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // The 343 is the first column's weight of 118 plus three value columns of 75 each.
        weightSum = 343f
        addView(createColumnView(0))
        addView(createColumnView(1))
        addView(createColumnView(2))
        addView(createColumnView(3))
    }


    /**
     * Each divider is 1dp high with a 58dp top margin, so it takes 59dp, the same as a row. The
     * first divider falls on the bottom of the header, and with n diffs the last data row gets no
     * divider.
     */
    private val dividerLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    private val rowContainer = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Later children draw on top, so the highlight sits behind the text and the dividers draw over
     * both.
     */
    init {
        addView(columnRow)
        addView(rowContainer)
        addView(dividerLayout)
    }

    fun setSelectedProtectionColumn(selected: Boolean) {
        // True selects the protection column (index 3), false selects index 2.
        setSelectedColumn(if (selected) 3 else 2)
    }

    private fun setSelectedColumn(index: Int) {
        // Out-of-range indexes and the current index return early, so calling this with false
        // while column 2 is already selected does nothing.
        if (index !in 0..3 || index == selectedColumn) return
        selectedColumn = index
        // Clears every other column's background, so at most one column is highlighted.
        columnRow.children.forEachIndexed { childIndex, view ->
            view.background = if (childIndex == index) createSelectedBackground() else null
        }
    }

    private fun addTextCell(
        row: LinearLayout, text: String?, widthDp: Float,
        isTitle: Boolean = false, gravity: Int
    ) {
        // widthDp is used as a layout weight, not as a pixel size.
        val cell = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,
                LayoutParams.MATCH_PARENT,
                widthDp
            )
        }
        val textView = AppCompatTextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                this.gravity = gravity
            }
            // A weight of 118 only occurs for the first column, which gets start alignment.
            if (widthDp == 118f) {
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }

            // For title cells, text is a string key resolved through GlobalSwap.stringValue;
            // non-title cells show the given text unchanged.
            if (isTitle) {
                // This one key gets a second line added below, scaled to 0.8 and colored with the
                // outline color.
                if (text == "vip_feature_smart_push") {
                    val addString = GlobalSwap.string(R.string.person_vehicle_package_pet, context)
                    val spannableText = GlobalSwap.stringValue(
                        "vip_feature_smart_push",
                        context
                    ) + "\n" + addString
                    val scaleColorSpannableText = StringUtils.getScaleColorSpannableText(
                        spannableText,
                        addString,
                        0.8f,
                        GlobalSwap.colorInt(
                            R.color.outline
                        )
                    )
                    setText(scaleColorSpannableText)
                    setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                    textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                } else {
                    // A null key or one that resolves to null shows an empty string.
                    this.text =
                        if (text != null) GlobalSwap.stringValue(text, context) ?: "" else ""
                    this.gravity = Gravity.CENTER
                }
            } else {
                this.text = text
                this.gravity = Gravity.CENTER
            }
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setTextColor(Color.BLACK)
            setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
            // Only an exact Gravity.CENTER gets 5dp side padding; START and START or
            // CENTER_VERTICAL both compare unequal and get none.
            if (gravity != Gravity.CENTER) {
                setPadding(0, 0, 0, 0)
            } else {
                setPadding(dpToPx(5), 0, dpToPx(5), 0)
            }
            // Auto-size shrinks the text from 13sp down to 8sp in 1sp steps until it fits the
            // cell.
            setAutoSizeTextTypeUniformWithConfiguration(
                8,
                13,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
        }

        cell.addView(textView)
        row.addView(cell)
    }

    private fun addValueCell(row: LinearLayout, value: String?, isText: Boolean) {
        val cell = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,
                LayoutParams.MATCH_PARENT,
                75f
            )
        }

        // Icon cells show the selected drawable only when the value is exactly "true"; null or any
        // other string shows the other drawable.
        if (!isText) {
            val imageView = ImageView(context).apply {
                layoutParams = FrameLayout.LayoutParams(dpToPx(16), dpToPx(16)).apply {
                    gravity = Gravity.CENTER
                }
                setImageResource(
                    if (value == "true")
                        R.drawable.bg_free_contract_select_free
                    else
                        R.drawable.bg_vip_contrack_unselect_free
                )
            }
            cell.addView(imageView)
        } else {
            val textView = AppCompatTextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.CENTER }

                // This key's resolved string is a format whose single placeholder is filled with
                // "60".
                if (value == "vip_feature_cloud_storage_day_count") {
                    text = String.format(
                        GlobalSwap.stringValue(value, context) ?: "",
                        "60"
                    )
                } else {
                    // In debug builds a null or unresolved value shows "error" so it is
                    // noticeable; otherwise it shows empty.
                    val v = if (com.ai.guard.taltelor.utils.AppUtils.isAppDebug()) {
                        if (value != null) (GlobalSwap.stringValue(
                            value,
                            context
                        ) ?: "error") else "error"
                    } else {
                        if (value != null) GlobalSwap.stringValue(value, context) ?: "" else ""
                    }
                    text = v
                }
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTextColor(Color.BLACK)
                setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
                gravity = Gravity.CENTER
                setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5))
                setAutoSizeTextTypeUniformWithConfiguration(
                    8,
                    13,
                    1,
                    TypedValue.COMPLEX_UNIT_SP
                )
            }
            cell.addView(textView)
        }
        row.addView(cell)
    }

    private fun createColumnView(index: Int): View {
        return View(context).apply {
            // These weights match the row cells (118 first, 75 for the others), so the highlight
            // lines up with its column.
            layoutParams = LinearLayout.LayoutParams(
                0,
                LayoutParams.MATCH_PARENT,
                if (index == 0) 118f else 75f
            )
            if (index == selectedColumn) {
                background = createSelectedBackground()
            }
        }
    }

    /**
     * Both layers have 12dp rounded corners; only the fill layer gets a color, the theme's a10
     * color, and the first layer gets no color or stroke here.
     */
    private fun createSelectedBackground(): LayerDrawable {
        val stroke = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = BaseCoreSwap.dp(12f).toFloat()
        }
        val fill = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(GlobalSwap.colorInt(R.color.theme_color_a10))
            cornerRadius = BaseCoreSwap.dp(12f).toFloat()
        }
        return LayerDrawable(arrayOf(stroke, fill))
    }

    private fun dpToPx(dp: Int): Int {
        // The result is truncated, for example 5dp at density 2.75 gives 13.75, which becomes
        // 13px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    fun setData(diff: CopywriteDiff?) {
        // A null diff or a null list leaves the current table and data unchanged.
        if (diff == null || diff.diffList == null) return
        copywriteDiff = diff
        diffs.clear()
        // The list is copied, so later changes to the caller's list do not reach this view until
        // setData is called again.
        diffs.addAll(diff.diffList as Collection<DiffBean>)
        renderTable()
    }

    private fun renderTable() {
        // 清空旧的 View，避免累加导致重复
        rowContainer.removeAllViews()
        dividerLayout.removeAllViews()

        // 标题行
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                dpToPx(59)
            )
            this@apply.weightSum = 343f
            addTextCell(
                this, "", 118f, isTitle = false,
                gravity = Gravity.START
            )
            // A vipType of "lite" picks the free-plan title for column 1; any other value,
            // including null, picks the no-plan title.
            val planTitle = if (copywriteDiff.vipType == "lite")
                GlobalSwap.string(R.string.vip_compare_free_title, context)
            else
                GlobalSwap.string(R.string.no_plan_title, context)

            addTextCell(this, planTitle, 75f, isTitle = false, gravity = Gravity.CENTER)
            addTextCell(
                this, GlobalSwap.string(R.string.awareness_title, context),
                75f, isTitle = false, gravity = Gravity.CENTER
            )
            addTextCell(
                this, GlobalSwap.string(R.string.awareness_protection_title, context),
                75f, isTitle = false, gravity = Gravity.CENTER
            )
            rowContainer.addView(this)
        }


        // 绘制分割线行
        diffs.forEach { diff ->
            val divider = View(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    dpToPx(1)
                ).apply {
                    topMargin = dpToPx(58)
                }
                setBackgroundColor(Color.LTGRAY)
            }
            dividerLayout.addView(divider)
        }

        // 遍历数据行
        diffs.forEach { diff ->
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    dpToPx(59)
                )
                weightSum = 343f
            }

            // The first cell's title is resolved as a string key, unlike the header cells, which
            // are passed already-resolved text.
            addTextCell(
                row, diff.title, 118f,
                isTitle = true, gravity = Gravity.START or Gravity.CENTER_VERTICAL
            )
            // Columns 1 to 3 take value, vipValue and protectionValue in that order, and one
            // typeText() result decides icon or text for all three.
            addValueCell(row, diff.value, diff.typeText())
            addValueCell(row, diff.vipValue, diff.typeText())
            addValueCell(row, diff.protectionValue, diff.typeText())

            rowContainer.addView(row)
        }
    }

    companion object

}
