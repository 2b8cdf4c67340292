package app.bind.dialog

import android.widget.CompoundButton

/**
 * Use where a listener is required but changes need no response.
 */
class NoopCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Checked state changes are ignored.
    }
}
