/*
 * Fires a callback at most once: the first time the target is attached, shown, of nonzero size and
 * has a nonempty on-screen visible rect. install registers the object for attach-state and
 * layout-change events, and also as a global layout listener on the current ViewTreeObserver while
 * the view is attached. Each of these events re-runs checkVisibility. On success it clears the
 * callback and removes all three listeners before invoking it. Detaching drops only the global
 * layout listener, and reattaching adds it again.
 */
package ai.addx.engagement.internal.renders

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

internal class ImpressionVisibilityObserver(
    private val target: View,
    private var callback: (() -> Unit)?,
) : View.OnAttachStateChangeListener,
    View.OnLayoutChangeListener,
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The observer that currently holds the global layout listener. Removal must target this one,
     * which can differ from target.viewTreeObserver later.
     */
    private var treeObserver: ViewTreeObserver? = null
    /**
     * Reused on every check so no Rect is allocated per layout pass.
     */
    private val visibleRect = Rect()

    private fun checkVisibility() {
        // A null callback means it has already fired, so later events do nothing.
        val block = callback ?: return
        val view = target

        if (!view.isAttachedToWindow || !view.isShown) return

        val width = view.width
        val height = view.height
        if (width <= 0 || height <= 0) return

        // getGlobalVisibleRect returns false when the view is fully clipped off screen.
        if (!view.getGlobalVisibleRect(visibleRect)) return
        if (visibleRect.width() <= 0 || visibleRect.height() <= 0) return

        // The callback is cleared before listeners are removed and block runs, so a layout that
        // block triggers cannot fire it a second time.
        callback = null

        view.removeOnAttachStateChangeListener(this)
        view.removeOnLayoutChangeListener(this)
        detachTreeObserver()
        block()
    }

    private fun detachTreeObserver() {
        val existing = treeObserver
        treeObserver = null
        // Calling remove on an observer that is no longer alive throws IllegalStateException, so a
        // dead observer is only forgotten.
        if (existing != null && existing.isAlive) {
            existing.removeOnGlobalLayoutListener(this)
        }
    }

    override fun onGlobalLayout() = checkVisibility()

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) = checkVisibility()

    override fun onViewAttachedToWindow(v: View) {
        val observer = target.viewTreeObserver
        // The identity check stops repeated attach callbacks from adding the listener twice to the
        // same observer.
        if (treeObserver !== observer) {
            detachTreeObserver()
            if (observer.isAlive) {
                treeObserver = observer
                observer.addOnGlobalLayoutListener(this)
            }
        }
        checkVisibility()
    }

    override fun onViewDetachedFromWindow(v: View) = detachTreeObserver()

    companion object {
        fun install(target: View, callback: () -> Unit) {
            val w = ImpressionVisibilityObserver(target, callback)
            with(w.target) {
                addOnAttachStateChangeListener(w)
                addOnLayoutChangeListener(w)
                // A view that is already attached gets no onViewAttachedToWindow, so install
                // repeats that registration here.
                if (isAttachedToWindow) {
                    val observer = w.target.viewTreeObserver
                    if (w.treeObserver !== observer) {
                        w.detachTreeObserver()
                        if (observer.isAlive) {
                            w.treeObserver = observer
                            observer.addOnGlobalLayoutListener(w)
                        }
                    }
                }
            }
            // The immediate check covers a view that is already visible at install time.
            w.checkVisibility()
        }
    }
}
