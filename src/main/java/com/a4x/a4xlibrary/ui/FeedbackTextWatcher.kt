/*
 * Normalises the et_feedback field of LibraryFeedBackActivity after every edit by collapsing
 * double spaces and blank lines. It reads and writes the field through the activity rather than
 * through the Editable it is handed.
 */
package com.a4x.a4xlibrary.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.a4x.a4xlibrary.R

// Collapses double spaces and blank lines in the feedback input.
class FeedbackTextWatcher internal constructor(private val feedbackActivity: LibraryFeedBackActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = feedbackActivity.findViewById<EditText>(R.id.et_feedback).text
        text?.let {
            if (it.isEmpty()){
                return
            }
            // setText fires this watcher again, so longer runs shrink over several passes: three
            // spaces become two, then one. After each pass the caret is moved to the end.
            if (it.contains("  ") || it.contains("\n\n")) {
                val temp =
                    it.replace("  ".toRegex(), " ").replace("\n\n", "\n")
                feedbackActivity.findViewById<EditText>(R.id.et_feedback).setText(
                    it.replace("  ".toRegex(), " ").replace("\n\n", "\n"))
                feedbackActivity.findViewById<EditText>(R.id.et_feedback).setSelection(temp.length)
            }
        }
    }
}
