/*
 * Runs a suspend block in the given scope while a loading dialog is shown.
 */
package com.a4x.payment.activity

import com.belvovia.common.utils.LogUtils
import kotlinx.coroutines.CoroutineScope

private suspend fun ExchangeActivity.launchWithLoading(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {
    try {
        showLoadingDialog()
        scope.block()
    } catch (e: Exception) {
        // Caught exceptions are logged, not rethrown.
        LogUtils.e(tag, "Error: ${e.message}")
    } finally {
        dismissLoadingDialog()
    }
}
