/*
 * Observes (key, state) pairs and updates the UI for that key. ERROR and NET_ERROR show a retry
 * toast and update the loading state, LOADING shows loading, and SUCCESS clears loading.
 */
package com.ai.addxsettings.ui

import androidx.lifecycle.Observer
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R

class SettingStateListener(private val activity: NotificationSettingActivity) : Observer<Pair<String?, RxViewModel.State?>> {
    override fun onChanged(it: Pair<String?, RxViewModel.State?>) {
        // A null state counts as ERROR, so it shows the retry toast. A null key becomes the empty
        // string.
        val state: RxViewModel.State = it.second ?: RxViewModel.State.ERROR
        val key: String = it.first ?: ""
        when (state) {
            RxViewModel.State.ERROR,
            RxViewModel.State.NET_ERROR -> {
                ToastUtils.showShort(R.string.open_fail_retry)
                // The third argument is true only on this error path. SUCCESS passes false.
                activity.updateSettingLoadingState(key, false, true)
            }

            RxViewModel.State.LOADING -> activity.showLoading(key)
            RxViewModel.State.SUCCESS -> activity.updateSettingLoadingState(key, false, false)
            else -> {}
        }
    }
}
