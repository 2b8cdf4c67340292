/*
 * Maps view-model states onto the merge-push switch. LOADING sets its loading state to 1, and
 * SUCCESS sets it to 0. Any other state, null included, flips the switch before clearing loading.
 */
package com.ai.addxsettings.ui

import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R

class MergePushStateListener(private val activity: NotificationSettingActivity) : (RxViewModel.State?) -> Unit {
    override fun invoke(state: RxViewModel.State?) {
        when (state) {
            // Unlike the local-push listener, SUCCESS here only clears loading and leaves the
            // checked state unchanged.
            RxViewModel.State.SUCCESS -> {
                activity.findViewById<CommonSettingItemView>(R.id.switch_merge_push).setLoadingState(0)
            }
            RxViewModel.State.LOADING -> {
                activity.findViewById<CommonSettingItemView>(R.id.switch_merge_push).setLoadingState(1)
            }
            else -> {
                activity.findViewById<CommonSettingItemView>(R.id.switch_merge_push).toggle()
                activity.findViewById<CommonSettingItemView>(R.id.switch_merge_push).setLoadingState(0)
            }
        }
    }
}
