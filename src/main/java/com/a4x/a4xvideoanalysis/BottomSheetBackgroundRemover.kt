/*
 * Clears the background of the Material bottom sheet container in the sheet's dialog, and does
 * nothing if the dialog or that view is missing.
 */
package com.a4x.a4xvideoanalysis

import android.view.View
import com.google.android.material.R

class BottomSheetBackgroundRemover(
    private val sheet: AiBirdAnalysisBottomSheetFragment
) : Runnable {

    override fun run() {
        (sheet.dialog?.findViewById(R.id.design_bottom_sheet) as? View
            ?: return).background = null
    }
}
