/*
 * Handles a click on one appearance option, chosen by the index fixed at construction. Each branch
 * follows the same steps: it saves a night-mode constant in AppPreferences, applies it with
 * AppCompatDelegate.setDefaultNightMode, syncs the dark, light and auto checkboxes through the
 * activity's cached lookups, and finally passes the same constant to activity.changeTheme. This
 * keeps the stored preference, the global mode and the activity's theme in agreement.
 */
package taltelor.settings

import android.view.View

import androidx.appcompat.app.AppCompatDelegate

import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.modules.mine.AppearanceActivity
import com.google.android.material.checkbox.MaterialCheckBox

import taltelor.prefs.AppPreferences

/**
 * Index 0 means dark and 1 means light; any other value is treated as the auto option, whose
 * result depends on the auto checkbox's state rather than on the index.
 */
class AppearanceClickListener(
    private val activity: AppearanceActivity,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                // This branch gets AppPreferences from the activity, while the others pass
                // activity.application.
                AppPreferences.getInstance(activity).setAppearancePattern(AppCompatDelegate.MODE_NIGHT_YES)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

                // The dark and light branches leave exactly one of the three boxes checked, so the
                // options read as mutually exclusive.
                activity.findViewByIdCached(activity, R.id.appearance_dark, MaterialCheckBox::class.java)
                    .isChecked = true
                activity.findViewByIdCached(activity, R.id.appearance_light, MaterialCheckBox::class.java)
                    .isChecked = false
                activity.findViewByIdCached(activity, R.id.appearance_auto, MaterialCheckBox::class.java)
                    .isChecked = false

                // changeTheme gets the same constant that was just stored and applied.
                activity.changeTheme(AppCompatDelegate.MODE_NIGHT_YES)
            }

            1 -> {
                AppPreferences.getInstance(activity.application).setAppearancePattern(AppCompatDelegate.MODE_NIGHT_NO)

                activity.findViewByIdCached(activity, R.id.appearance_auto, MaterialCheckBox::class.java)
                    .isChecked = false
                activity.findViewByIdCached(activity, R.id.appearance_dark, MaterialCheckBox::class.java)
                    .isChecked = false
                activity.findViewByIdCached(activity, R.id.appearance_light, MaterialCheckBox::class.java)
                    .isChecked = true

                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                activity.changeTheme(AppCompatDelegate.MODE_NIGHT_NO)
            }

            else -> {
                // The auto checkbox's current checked state decides the mode. For example, if it
                // is checked, the result is MODE_NIGHT_FOLLOW_SYSTEM; if it is unchecked, the
                // result is MODE_NIGHT_NO.
                if (activity.findViewByIdCached(activity, R.id.appearance_auto, MaterialCheckBox::class.java)
                        .isChecked
                ) {
                    AppPreferences.getInstance(activity.application).setAppearancePattern(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

                    // The auto box stays checked, so only the two explicit choices are cleared.
                    activity.findViewByIdCached(activity, R.id.appearance_dark, MaterialCheckBox::class.java)
                        .isChecked = false
                    activity.findViewByIdCached(activity, R.id.appearance_light, MaterialCheckBox::class.java)
                        .isChecked = false

                    activity.changeTheme(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                } else {
                    // With auto unchecked, the mode falls back to light instead of the earlier
                    // choice; the auto box itself is not touched here.
                    AppPreferences.getInstance(activity.application).setAppearancePattern(AppCompatDelegate.MODE_NIGHT_NO)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

                    activity.findViewByIdCached(activity, R.id.appearance_dark, MaterialCheckBox::class.java)
                        .isChecked = false
                    activity.findViewByIdCached(activity, R.id.appearance_light, MaterialCheckBox::class.java)
                        .isChecked = true

                    activity.changeTheme(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }
        }
    }
}
