package ai.addx.engagement.internal.renderers

import android.content.DialogInterface

/**
 * Unregisters the lifecycle callbacks when the dialog is dismissed and clears the active dialog.
 */
internal class ImagePopupDismissListener(
    val lifecycleCallbacks: ImageRenderer.PresentationLifecycleWatcher,
    val dialog: ImageRenderer.ImagePopupDialog,
) : DialogInterface.OnDismissListener {
    /**
     * The watcher is unregistered before the active dialog is cleared, on every dismiss of this
     * dialog.
     */
    override fun onDismiss(di: DialogInterface?) {
        lifecycleCallbacks.unregister()
        ImageRenderer.clearActive(dialog)
    }
}
