/*
 * Pairs an insets type mask with a callback that can be replaced later.
 */
package com.ai.addxbase.util

import androidx.core.graphics.Insets

internal data class InsetsObserverBinding(
    val typeMask: Int,
    var observer: (Insets) -> Unit,
)
