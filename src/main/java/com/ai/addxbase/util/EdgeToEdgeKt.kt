/*
 * Extension functions read a start, end or bottom margin from any layout params, and give 0 when
 * the params carry no margins.
 */
@file:JvmName("EdgeToEdgeKt")
@file:JvmMultifileClass

package com.ai.addxbase.util

import android.view.ViewGroup

fun ViewGroup.LayoutParams.toStartMargin(): Int {
    return (this as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
}

fun ViewGroup.LayoutParams.toEndMargin(): Int {
    return (this as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
}

fun ViewGroup.LayoutParams.toBottomMargin(): Int {
    return (this as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
}
