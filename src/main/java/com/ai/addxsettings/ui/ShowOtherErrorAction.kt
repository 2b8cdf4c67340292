/*
 * Stateless object shared as an error callback: it ignores the Throwable and shows a short toast.
 */
package com.ai.addxsettings.ui

import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R

object ShowOtherErrorAction  : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.showShort(R.string.other_error_with_code);
    }
}
