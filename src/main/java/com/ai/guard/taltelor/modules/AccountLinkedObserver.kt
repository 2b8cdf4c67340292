/*
 * Reacts to an account-linking result for the home screen. A success with data calls
 * home.showAlexaDialog(), sets appLinkageShow to true and posts a bus event. A success with null
 * data sets appLinkageShow to false.
 */
package com.ai.guard.taltelor.modules

import taltelor.prefs.AppPreferences
import android.util.Pair
import com.ai.addx.model.response.AccountLinkedResponse
import com.ai.addxbase.mvvm.RxViewModel
import com.blankj.rxbus.RxBus

internal class AccountLinkedObserver(private val home: HomeActivity) : (Pair<RxViewModel.State, AccountLinkedResponse.DataBean?>) -> Unit {

    override fun invoke(accoutLinked: Pair<RxViewModel.State, AccountLinkedResponse.DataBean?>) {
        // Loading, error and other non-success states leave the stored appLinkageShow flag
        // unchanged.
        if (accoutLinked.first === RxViewModel.State.SUCCESS) {
            if (accoutLinked.second != null) {
                home.showAlexaDialog()
                AppPreferences.getInstance(home.getActivity()).appLinkageShow = true
                // The payload is a bare Any(), so only the tag EVENT_AVLINKAGE_SHOW identifies
                // this post.
                RxBus.getDefault().post(Any(), "EVENT_AVLINKAGE_SHOW")
            } else {
                AppPreferences.getInstance(home.getActivity()).appLinkageShow = false
            }
        }
    }
}
