/*
 * Dialog click listener that opens subscription management for its tier service type, running the
 * suspending facade call in a coroutine tied to the activity's lifecycle.
 */
package com.a4x.payment

import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.ixlevan.IxleVanFacade
import kotlinx.coroutines.launch

class SwitchPlanClickListener(private val activity: BaseActivity,private val tierServiceType: Int) : CustomLayoutDialog.ClickListener {

    override fun onClick(v: View, dialog: Dialog) {
        // lifecycleScope cancels this call if the activity is destroyed before it finishes.
        activity.lifecycleScope.launch {
            IxleVanFacade.openSubscriptionManagement(activity,tierServiceType)
        }
    }
}
