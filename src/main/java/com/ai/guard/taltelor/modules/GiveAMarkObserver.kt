/*
 * Handles the rating-prompt response. On success with eject true, a non-null id and
 * home.shouldShowGiveAMark() true, it passes the id to GiveAmarkHelper and returns. Every other
 * path reports PLAYSTORE_RATING to DialogManager as dealt with.
 */
package com.ai.guard.taltelor.modules

import android.util.Pair
import com.ai.addx.model.response.GiveAMarkResponse
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.guard.taltelor.DialogManager
import com.ai.guard.taltelor.GiveAmarkHelper

internal class GiveAMarkObserver(private val home: HomeActivity) : (Pair<RxViewModel.State, GiveAMarkResponse>) -> Unit {
    override fun invoke(data: Pair<RxViewModel.State, GiveAMarkResponse>) {
        val stateGiveAMarkResponsePair = data
        val state: RxViewModel.State = stateGiveAMarkResponsePair.first
        val response: GiveAMarkResponse = stateGiveAMarkResponsePair.second
        if (state === RxViewModel.State.SUCCESS) {
            if (response.data?.eject == true) {
                response.data?.id?.let {
                    if (home.shouldShowGiveAMark()) {
                        GiveAmarkHelper.checkGiveAmarkShow(
                            home,
                            response.data?.id!!
                        )
                        // Returning here skips the report below, so this branch does not mark the
                        // dialog as dealt with.
                        return
                    }
                }
            }
        }
        // Reached when the state is not SUCCESS, eject is false or null, the id is null, or
        // shouldShowGiveAMark() returns false.
        DialogManager.reportDialogDealed(DialogManager.DialogType.PLAYSTORE_RATING)
    }
}
