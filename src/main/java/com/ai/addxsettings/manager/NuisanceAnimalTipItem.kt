/*
 * Renders a tip whose text holds a clickable underlined part.
 * StringUtils.getSingleSpanClickUnderline builds that text from two string resources, the primary
 * color and a ClickActionListener for the activity. The view is inflated against the parent passed
 * to loadUI, which must be a non-null ViewGroup, and is not attached to it, so the caller adds it.
 * execute does nothing for this item.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belvovia.common.utils.StringUtils
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R
import unnamed.ClickActionListener

class NuisanceAnimalTipItem : SettingItemAction {
    override fun loadUI(activity: Activity, view: View?): View {
        val inflate = LayoutInflater.from(activity).inflate(
            R.layout.layout_alarm_nuisance_animal_tip,
            view as ViewGroup,
            false
        )
        //set the nuisance_animal tip text.
        val string = GlobalSwap.string(
            R.string.nuisance_animal_alarm_beta_desc2,
            activity
        )
        val singleSpanClickUnderline = StringUtils.getSingleSpanClickUnderline(
            GlobalSwap.string(R.string.nuisance_animal_alarm_beta_desc, activity)
            , string,
            GlobalSwap.colorInt(R.color.primary),
            ClickActionListener(activity, 21)
        )
        val animalTipTV =
            GlobalSwap.id(R.id.animal_desc_tv, inflate) as TextView
        animalTipTV.text = singleSpanClickUnderline
        // Without LinkMovementMethod the TextView does not pass taps to the clickable span.
        animalTipTV.movementMethod = LinkMovementMethod.getInstance()
        return inflate
    }

    override fun execute(activity: Activity) {

    }
}
