/*
 * Keeps the next button on the APN page in step with the three inputs. Each field gets its own
 * watcher, told apart by its kind string. After every edit the watcher sets that field's length
 * flag on the activity, then checks all three flags together. Only the after-change callback does
 * any work.
 */
package com.ai.addxbind.devicebind.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.ai.addxbind.R

class ApnSettingTextWatcher(
    val inputKind: String,
    val activity: ApnSettingActivity
) : TextWatcher {


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        with(activity) {
            // The minimum lengths are 4 for APN, 3 for MCC and 2 for MNC; for example "31" as MCC
            // leaves its flag false, and an unknown kind changes no flag but still checks the
            // button again.
            when (inputKind) {
                "APN" -> {
                    // Each flag follows the current text, so shortening it again clears the flag
                    // and disables the button.
                    isApnInputOk = editable != null && editable.length >= 4
                }
                "MCC" -> {
                    isMccInputOk = editable != null && editable.length >= 3
                }
                "MNC" -> {

                    isMncInputOk = editable != null && editable.length >= 2

                }
            }
            if (isApnInputOk && isMncInputOk && isMccInputOk) {
                findViewById<TextView>(R.id.tv_apn_next).setEnabled(true)
                findViewById<TextView>(R.id.tv_apn_next)
                    .setBackgroundResource(R.drawable.bg_fill_theme_color_a100_corners_whole)
            } else {
                findViewById<TextView>(R.id.tv_apn_next).setEnabled(false)
            }
        }
    }
}
