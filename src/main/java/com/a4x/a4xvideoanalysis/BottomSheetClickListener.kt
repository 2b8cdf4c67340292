/*
 * Maps a click to one action on the bottom sheet fragment, picked by the index fixed at
 * construction; any index outside 0 to 4 opens the wiki page.
 */
package com.a4x.a4xvideoanalysis

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BottomSheetClickListener(val fragment:AiBirdAnalysisBottomSheetFragment,val index:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(index){
            0 -> {
                fragment.lifecycleScope.launch {
                    fragment.markMistake()
                }
            }
            // A null view throws here.
            1 -> fragment.onEditClick(view!!)
            2 -> fragment.onCloseClick()
            3 -> fragment.dismiss()
            4 -> fragment.submitCorrectedBirdInfo()
            else -> fragment.openWikiPage()
        }
    }
}
