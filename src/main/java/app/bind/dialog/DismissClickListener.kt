/*
 * Closes the bound dialog on any click; every mode value takes the same dismiss path.
 */
package app.bind.dialog

import android.view.View
import com.ai.addxbind.devicebind.view.BindFindDeviceDialog

class DismissClickListener(
    private val dialog: BindFindDeviceDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
