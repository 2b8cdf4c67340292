/*
 * Dispatches clicks inside the QR scan dialog by the index fixed at construction. Index 0 shows
 * the not-found article, 1 closes the dialog, 2 opens the album picker and 3 toggles the
 * flashlight. Any other value resets the scan. Apart from closing, each action calls a static
 * helper on ScanQrCodeOtherDialog with the dialog itself.
 */
package com.ai.addxbind.devicebind.ui

import android.view.View

class ScanQrCodeDialogClickListener(
    val dialog: ScanQrCodeOtherDialog,
    val actionIndex: Int
): View.OnClickListener{

    override fun onClick(view: View?) {
        when (actionIndex) {
            0 -> {
                leftIconClick(dialog)
            }
            1 -> {
                backIconClick(dialog)
            }
            2 -> {
                localAlbumClick(dialog)
            }
            3 -> {
                flashLightClick(dialog)
            }
            else -> {
                // Because this is the else branch, any index outside 0 to 3, including a negative
                // one, ends up resetting the scan.
                manualAddClick(dialog)
            }
        }
    }

    private fun manualAddClick(dialog: ScanQrCodeOtherDialog) {
        ScanQrCodeOtherDialog.onScanReset(dialog)
    }

    private fun flashLightClick(dialog: ScanQrCodeOtherDialog) {
        ScanQrCodeOtherDialog.toggleFlashlight(dialog)
    }

    private fun localAlbumClick(dialog: ScanQrCodeOtherDialog) {
        ScanQrCodeOtherDialog.launchPickImage(dialog)
    }

    private fun backIconClick(dialog: ScanQrCodeOtherDialog) {
        dialog.finish()
    }

    private fun leftIconClick(dialog: ScanQrCodeOtherDialog) {
        ScanQrCodeOtherDialog.showNotFoundArticle(dialog)
    }
}
