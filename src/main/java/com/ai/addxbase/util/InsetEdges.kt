/*
 * Four pixel offsets, one for each side of a rectangle.
 */
package com.ai.addxbase.util

data class InsetEdges(
    val leftPx: Int,
    val topPx: Int,
    val rightPx: Int,
    val bottomPx: Int
)
