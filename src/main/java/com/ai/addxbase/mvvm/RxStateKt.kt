/*
 * Converts a response into a coarse State and shows a toast for failing states.
 */
package com.ai.addxbase.mvvm

import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.R
import com.ai.addxbase.util.ToastUtils

/**
 * Only ERROR and NET_ERROR show a toast; every other state is silent.
 */
fun RxViewModel.State.handleStateError() {
    when (this) {
        RxViewModel.State.ERROR -> ToastUtils.showShort(R.string.other_error_with_code)
        RxViewModel.State.NET_ERROR -> ToastUtils.showShort(R.string.network_low)
        else -> {}
    }
}

/**
 * A null response counts as a network failure and a negative result as an error. Anything else,
 * including zero, counts as success.
 */
fun BaseResponse?.mapToRxState() : RxViewModel.State {
    return when {
        this == null -> {
            RxViewModel.State.NET_ERROR
        }

        this.result < 0 -> {
            RxViewModel.State.ERROR
        }

        else -> {
            RxViewModel.State.SUCCESS
        }
    }
}
