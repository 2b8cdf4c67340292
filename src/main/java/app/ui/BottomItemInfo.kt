/*
 * Describes one bottom popup row: its text, optional subtitle and icon, and its arrow, enabled and
 * selected flags.
 */
package app.ui

import androidx.annotation.DrawableRes

class BottomItemInfo(
    @DrawableRes val icon: Int = 0,
    val content: String,
    var subContent: String? = null,
    val hasArrow: Boolean = false,
    val enabled: Boolean = true,
    val isSelected: Boolean = false,
)
