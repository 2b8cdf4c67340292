package com.ai.guard.taltelor

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.belvovia.common.ActivityLauncher
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import kotlinx.coroutines.launch

class MediaPickCallback(
    val contract: ActivityResultContracts.PickVisualMedia,
    val activity: BaseActivity,
    val dialog: CustomLayoutDialog,
    val uris: ArrayList<Uri>,
) : ActivityLauncher.PageCloseListener {

    override fun onCallback(event: ActivityLauncher.PageCloseEvent) {
        // Null when the picker was cancelled or nothing was chosen; then nothing is added.
        val uri = contract.parseResult(event.resultCode, event.data) ?: return
        // Cancelled together with the activity's lifecycle scope.
        activity.lifecycleScope.launch {
            addIconToFeedback(activity, dialog, uris, uri)
        }
    }
}
