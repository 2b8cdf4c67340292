@file:JvmName("EdgeToEdgeKt")
@file:JvmMultifileClass

package com.ai.addxbase.util

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat

/**
 * Observes the insets of [typeMask] on [view]. Registering again with the same mask replaces the
 * earlier observer; a different mask on the same view is rejected.
 */
fun observeWindowInsets(view: View, typeMask: Int, observer: (Insets) -> Unit) {
    val registry = ViewInsetsBinding
    val existing = registry.get(view)
    if (existing != null) {
        // A different binding type already on this view fails here, before the cast below.
        registry.requireCompatible(existing is InsetsObserverBinding)
        val binding = existing as InsetsObserverBinding
        if (binding.typeMask != typeMask) {
            throw IllegalArgumentException("A View cannot observe multiple WindowInsets type masks")
        }
        // The installed listener reads binding.observer on each dispatch, so it is not installed
        // again.
        binding.observer = observer
        registry.requestApplyInsetsWhenAttached(view)
        return
    }
    val binding = InsetsObserverBinding(typeMask, observer)
    registry.set(view, binding)
    ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
        binding.observer(insets.getInsets(binding.typeMask))
        // Insets are returned unconsumed, so child views still receive them.
        insets
    }
    registry.requestApplyInsetsWhenAttached(view)
}
