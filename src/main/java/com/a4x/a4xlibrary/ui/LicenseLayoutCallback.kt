/*
 * Shows the license layout only when the cloud count is above zero; the license count is not read.
 */
package com.a4x.a4xlibrary.ui

import android.view.View
import android.view.ViewGroup

class LicenseLayoutCallback(private val licenseLayout: ViewGroup) : (Int, Int) -> Unit {
    override fun invoke(licenseSize: Int, cloudSize: Int) {
        licenseLayout.visibility = if (cloudSize > 0) View.VISIBLE else View.GONE
    }

}
