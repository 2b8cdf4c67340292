/*
 * Reflects a checkbox's state either onto a next or continue button or into a saved preference,
 * with the action code choosing the screen and effect.
 */
package com.ai.addxbind.devicebind.ui

import taltelor.prefs.AppPreferences
import android.widget.CompoundButton
import android.widget.TextView
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.viewmodel.BaseSearchAnimActivity

class SearchAnimCheckedListener(private val activity: BaseSearchAnimActivity, private val action: Int) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Each code casts the activity to one subclass, so the code and activity must match or the
        // cast throws.
        when (action) {
            0 -> {
                (activity as AddDevice1Activity).findViewByIdCached(activity, R.id.tv_next, TextView::class.java)?.isSelected = isChecked
            }
            // Codes 0 and 2 set selected state, while code 1 and the fallback set enabled state.
            1 -> {
                (activity as BindCameraNextActivity).findViewByIdCached(activity, R.id.tv_next, TextView::class.java)?.isEnabled = isChecked
            }
            2 -> {
                (activity as CableGuideActivity).findViewByIdCached(activity, R.id.tv_next, TextView::class.java)?.isSelected = isChecked
            }
            3 -> {
                // Saves the choice instead of changing any view.
                with(AppPreferences.getInstance(activity as ChooseWifiActivity)) { setShouldSaveWifi(isChecked) }
            }
            else -> {
               (activity as Sim4GInfoCheckActivity).findViewByIdCached(activity, R.id.tv_continue, TextView::class.java)?.isEnabled = isChecked
            }
        }
    }

}
