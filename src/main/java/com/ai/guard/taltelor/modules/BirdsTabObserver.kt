/*
 * Decides whether the home screen shows the bird tab. A successful response overwrites the stored
 * needAddBirdTab and needShowBirdTab flags; any other state reuses the stored needAddBirdTab
 * value. The tab is then added or removed, and home.jumpToBirdTabFirst is reset on every call.
 */
package com.ai.guard.taltelor.modules

import taltelor.prefs.AppPreferences
import android.util.Pair
import com.ai.addx.model.response.BirdsTabResponse
import com.ai.addxbase.mvvm.RxViewModel

internal class BirdsTabObserver(private val home: HomeActivity) : (Pair<RxViewModel.State, BirdsTabResponse>) -> Unit {
    override fun invoke(data: Pair<RxViewModel.State, BirdsTabResponse>) {
        val stateBirdsTabResponsePair = data
        val state: RxViewModel.State = stateBirdsTabResponsePair.first
        val response: BirdsTabResponse = stateBirdsTabResponsePair.second
        // Starting from the stored value means a loading or failed response still applies the last
        // known choice.
        var needAddBirdTab =
            AppPreferences.getInstance(home).needAddBirdTab
        if (state === RxViewModel.State.SUCCESS) {
            // A null data block counts as false, so the tab is removed.
            needAddBirdTab = response.data?.needShow ?: false
            AppPreferences.getInstance(home).needAddBirdTab = needAddBirdTab
            AppPreferences.getInstance(home).needShowBirdTab =
                response.data?.jumpToBirdTab ?: false
        }
        // When bird migration is enabled, the tab is removed even if the flag asks to add it.
        if (!home.isBirdMigrationEnabled() && needAddBirdTab) {
            home.addBirdFragment(false)
        } else {
            home.removeBirdFragment()
        }
        home.jumpToBirdTabFirst = false
    }
}
