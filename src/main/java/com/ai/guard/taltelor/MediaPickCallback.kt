/*
 * Receives the result of a visual media picker page and, when a URI was chosen, inspects it on the
 * IO dispatcher and hands the result to GiveAmarkHelper for the dialog. The coroutine runs in the
 * activity's lifecycleScope, so it is cancelled when the activity is destroyed.
 */
package com.ai.guard.taltelor

import android.net.Uri
import androidx.activity.result.contract.PickVisualMedia
import androidx.lifecycle.lifecycleScope
import com.belvovia.common.ActivityLauncher
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import android.app.Dialog
import com.ai.feedbackcore.FeedbackMediaResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaPickCallback(
    val contract: PickVisualMedia,
    val activity: BaseActivity,
    val dialog: CustomLayoutDialog,
    val uris: ArrayList<Uri>,
) : ActivityLauncher.PageCloseListener {

    override fun onCallback(event: ActivityLauncher.PageCloseEvent) {
        // A cancelled pick makes parseResult return null, so nothing is launched.
        val uri = contract.parseResult(event.resultCode, event.data) ?: return
        activity.lifecycleScope.launch {
            addIconToFeedback(activity, dialog, uris, uri)
        }
    }
}

/** Inspects the picked media off the main thread, then adds it to the rating dialog. */
internal suspend fun addIconToFeedback(activity: BaseActivity, dialog: Dialog, uris: ArrayList<Uri>, uri: Uri) {
    val result = withContext(Dispatchers.IO) { FeedbackMediaResolver.inspectResult(activity, uri) }
    // withContext has returned to the launching dispatcher, so the helper gets the result on the
    // caller's thread.
    GiveAmarkHelper.handleFeedbackMediaResult(activity, dialog, uris, result)
}
