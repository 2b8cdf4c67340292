/*
 * Presents an "image" block as a modal dialog over a host activity and tracks the one popup on
 * screen in the companion's active field. makePresented checks, in order, for a popup already up,
 * a finishing or destroyed host, a host below RESUMED, and a missing block or iconUrl, returning a
 * PresentationResult for each. If all checks pass, it puts a PopupView into an ImagePopupDialog,
 * registers a PresentationLifecycleWatcher, sets the show and dismiss listeners, marks the dialog
 * active and shows it. handleShow reports the impression once per dialog, and PopupView's handlers
 * send the CTA or dismiss callback before closing the dialog.
 */
package ai.addx.engagement.internal.renderers

import ai.addx.engagement.TouchpointView
import ai.addx.engagement.internal.BlockRenderer
import ai.addx.engagement.internal.PresentationRejectReason
import ai.addx.engagement.internal.PresentationResult
import ai.addx.engagement.internal.RendererCallbacks
import ai.addx.engagement.internal.builders.ImagePlaceholderView
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Modal "image" popup: the block's picture (`iconUrl`) in a dialog over the host activity, a CTA
 * (the picture, or the `ctaLabel` button) and a close mark. One popup is shown at a time.
 */
internal class ImageRenderer : BlockRenderer {
    override val blockType: String = "image"

    override fun makePresented(host: Activity, touchpoint: TouchpointView, callbacks: RendererCallbacks): PresentationResult {
        val current = active
        // The same touchpoint id while its popup is up gives AlreadyPresented; any other id is
        // refused, so two popups never stack.
        if (current != null) {
            return if (current.touchpointId == touchpoint.id) PresentationResult.AlreadyPresented
            else PresentationResult.Rejected(PresentationRejectReason.ACTIVE_POPUP_CONFLICT)
        }
        if (host.isFinishing || host.isDestroyed) {
            return PresentationResult.Rejected(PresentationRejectReason.INVALID_HOST)
        }
        // A host that is not a LifecycleOwner gives a null state and skips this check, leaving
        // only the finishing and destroyed test above.
        val state = (host as? LifecycleOwner)?.lifecycle?.currentState
        if (state != null && !state.isAtLeast(Lifecycle.State.RESUMED)) {
            return PresentationResult.Rejected(PresentationRejectReason.HOST_NOT_RESUMED)
        }
        val block = touchpoint.primaryBlock
        val imageUrl = block?.string("iconUrl")
        // A null block or an empty iconUrl is INVALID_CONTENT, and no dialog, watcher or listener
        // is created.
        if (block == null || imageUrl.isNullOrEmpty()) {
            return PresentationResult.Rejected(PresentationRejectReason.INVALID_CONTENT)
        }
        val dialog = ImagePopupDialog(host, touchpoint.id)
        val popup = PopupView(dialog, callbacks)
        popup.configure(imageUrl, block.string("ctaLabel"))
        dialog.setContentView(popup)
        // The watcher registers with the Application as soon as it is constructed; the
        // BadTokenException branch below unregisters it itself.
        val watcher = PresentationLifecycleWatcher(host, dialog)
        dialog.setOnShowListener(DialogShowListener(dialog, callbacks))
        dialog.setOnDismissListener(ImagePopupDismissListener(watcher, dialog))
        // active is set before show() and is cleared here again only if show() throws.
        active = dialog
        return try {
            dialog.show()
            PresentationResult.Presented
        } catch (e: WindowManager.BadTokenException) {
            watcher.unregister()
            clearActive(dialog)
            PresentationResult.Rejected(PresentationRejectReason.WINDOW_REJECTED)
        }
    }

    /** The popup window; dims what is behind it and is not closed by an outside tap. */
    class ImagePopupDialog(host: Activity, val touchpointId: String) : Dialog(host) {
        /**
         * Lets handleShow report only one impression, however many show events this dialog gets.
         */
        private var shownOnce = false

        init {
            // Back press can close the popup, but a tap outside it cannot.
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A transparent background and a full-width layout leave PopupView's padding and
            // rounded CTA to set the popup's look in place of the default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        companion object {
            /** The impression is reported once, the first time the window shows. */
            @JvmStatic
            fun handleShow(dialog: ImagePopupDialog, callbacks: RendererCallbacks) {
                if (dialog.shownOnce) return
                dialog.shownOnce = true
                callbacks.onImpression()
            }
        }
    }

    /** Picture with the CTA and the close mark. */
    class PopupView internal constructor(
        private val dialog: ImagePopupDialog,
        private val callbacks: RendererCallbacks,
    ) : FrameLayout(dialog.context) {
        private val image = ImagePlaceholderView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
        }
        private val cta = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            background = GradientDrawable().apply {
                // A 22dp radius on the 44dp-tall button gives fully rounded ends.
                cornerRadius = dp(22f).toFloat()
                setColor(Color.BLACK)
            }
        }
        private val close = TextView(context).apply {
            text = "\u2715"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            contentDescription = "Dismiss"
        }

        init {
            val column = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
            }
            column.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            column.addView(cta, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(44f)).apply {
                topMargin = dp(12f)
            })
            setPadding(dp(32f), dp(40f), dp(32f), dp(24f))
            addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            addView(close, LayoutParams(dp(36f), dp(36f), Gravity.TOP or Gravity.END))
            // The picture and the CTA get listeners built with 0 and the close mark one built with
            // 1.
            image.setOnClickListener(PopupClickListener(this, 0))
            cta.setOnClickListener(PopupClickListener(this, 0))
            close.setOnClickListener(PopupClickListener(this, 1))
        }

        /**
         * Called from the property initializers above; it only reads resources, which the View has
         * from its constructor's context.
         */
        private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics).toInt()

        internal fun configure(imageUrl: String, ctaLabel: String?) {
            image.setImage(imageUrl)
            cta.text = ctaLabel
            // An empty label is treated like null: the button leaves the layout instead of showing
            // blank.
            cta.visibility = if (ctaLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        companion object {
            @JvmStatic
            fun handleCtaClick(view: PopupView) {
                // The callback runs before dismiss(), while the dialog is still showing.
                view.callbacks.onCtaClick()
                view.dialog.dismiss()
            }

            @JvmStatic
            fun handleDismiss(view: PopupView) {
                view.callbacks.onDismiss()
                view.dialog.dismiss()
            }
        }
    }

    /** Closes the popup when its host activity goes away, so the window never outlives it. */
    class PresentationLifecycleWatcher(private val host: Activity, private val dialog: ImagePopupDialog) :
        Application.ActivityLifecycleCallbacks {
        init {
            // Constructing a watcher starts listening to every activity of the application until
            // unregister is called.
            host.application.registerActivityLifecycleCallbacks(this)
        }

        fun unregister() {
            host.application.unregisterActivityLifecycleCallbacks(this)
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Only the host's own destruction counts; other activities are ignored, and a dialog
            // that is already closed is left alone.
            if (activity === host && dialog.isShowing) dialog.dismiss()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    companion object {
        /**
         * Lives in the companion, so one slot is shared by every ImageRenderer instance.
         */
        private var active: ImagePopupDialog? = null

        /** Closes the popup on screen, if any. */
        fun dismissActive() {
            // Dismisses only a popup still showing, then clears the slot either way.
            active?.let { if (it.isShowing) it.dismiss() }
            active = null
        }

        @JvmStatic
        fun clearActive(dialog: ImagePopupDialog) {
            // Clears only when the given dialog is still the active one, so a stale dialog's
            // cleanup cannot erase a newer popup's entry.
            if (active === dialog) active = null
        }
    }
}
