/*
 * Answers the check with AppFuntionHelper.IsTaltelor() and takes no other input.
 */
package com.a4x.payment.fragment

import com.ai.addxbase.util.AppFuntionHelper

internal object NewProductListAbOnCheck : () -> Boolean {
    override fun invoke() : Boolean {
        return AppFuntionHelper.IsTaltelor()
    }

}
