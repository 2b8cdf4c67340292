/*
 * A sheet built in code, without a layout. Two text lines show the arguments given to start,
 * followed by an OK line and a Cancel line whose clicks go to UserOptionClickListener. A result
 * returning for request code 1000 closes the sheet through onDismiss.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Manual access-point connection: shows the device's Wi-Fi name and password and opens the
 * system Wi-Fi settings so the user joins it by hand; coming back closes the sheet.
 */
class UserOptionFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        // 16 dp in pixels; e.g. at density 2.0 the edge padding is 32 px, and each line gets 16 px
        // above and below.
        val pad = (16 * ctx.resources.displayMetrics.density).toInt()
        val root = LinearLayout(ctx)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(pad, pad, pad, pad)
        root.setBackgroundColor(0xFFFFFFFF.toInt())
        // Each line is appended to root as it is made, so the rows appear in the order of the
        // calls below.
        fun line(text: String, color: Int): TextView = TextView(ctx).also {
            it.text = text
            it.setTextColor(color)
            it.setPadding(0, pad / 2, 0, pad / 2)
            root.addView(it)
        }
        // A missing argument shows as an empty line.
        line(requireArguments().getString(ARG_SSID).orEmpty(), 0xFF222222.toInt())
        line(requireArguments().getString(ARG_PASSWORD).orEmpty(), 0xFF222222.toInt())
        line(getString(android.R.string.ok), 0xFF1565C0.toInt()).setOnClickListener(UserOptionClickListener(this, 1))
        line(getString(android.R.string.cancel), 0xFF757575.toInt()).setOnClickListener(UserOptionClickListener(this, 0))
        return root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes leave the sheet open.
        if (requestCode == REQUEST_WIFI_SETTINGS) onDismiss()
    }

    fun onDismiss() {
        // Closes the sheet even after the host has saved its state, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
    }

    companion object {
        private const val TAG = "UserOptionFragment"
        private const val ARG_SSID = "ssid"
        private const val ARG_PASSWORD = "password"
        private const val REQUEST_WIFI_SETTINGS = 1000

        @JvmStatic
        fun start(activity: FragmentActivity, ssid: String, password: String) {
            val fragment = UserOptionFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_SSID, ssid)
                putString(ARG_PASSWORD, password)
            }
            fragment.show(activity.supportFragmentManager, TAG)
        }
    }
}
