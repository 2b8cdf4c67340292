package com.ai.addxbase.util

import android.view.View
import androidx.core.view.ViewCompat
import com.ai.addxbase.R

/**
 * A view holds at most one insets binding, stored in a view tag.
 */
internal object ViewInsetsBinding {
    operator fun get(view: View): Any? =
        view.getTag(R.id.tag_edge_to_edge_view_binding)

    /**
     * Called only when the tag already holds a binding; false means a different binding kind,
     * which throws IllegalArgumentException.
     */
    fun requireCompatible(compatible: Boolean) {
        require(compatible) {
            "A View cannot replace an existing WindowInsets binding"
        }
    }

    operator fun set(view: View, binding: Any) {
        view.setTag(R.id.tag_edge_to_edge_view_binding, binding)
    }

    // Views can be bound before they are attached; in that case insets are
    // requested once, when the view attaches.
    fun requestApplyInsetsWhenAttached(view: View) {
        if (view.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(view)
        } else {
            view.addOnAttachStateChangeListener(AttachInsetsListener())
        }
    }

    private class AttachInsetsListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(attachedView: View) {
            // Removing the listener first means insets are requested on the first attach only;
            // later detach and re-attach cycles add no further requests.
            attachedView.removeOnAttachStateChangeListener(this)
            ViewCompat.requestApplyInsets(attachedView)
        }

        override fun onViewDetachedFromWindow(detachedView: View) = Unit
    }
}
