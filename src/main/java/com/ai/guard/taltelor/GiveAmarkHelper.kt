/*
 * Shows a bottom rating dialog in which the user taps stars, sends the star count to the server
 * and, depending on the reply, either dismisses the dialog and opens the Google Play in-app review
 * or switches the dialog to a feedback page. On the feedback page the user writes text, picks a
 * question item and attaches up to four images or videos, which are sent as a FeedbackTicket. One
 * dialog's listeners, picker callbacks and dismiss handler all share its list of picked Uris and
 * its submitted flag. The object also keeps the pending id, the shown flag, the can-show flag and
 * a weak dialog reference. setPrepardShown(true) must come before checkGiveAmarkShow can show
 * anything, and every dismissal ends in finishGiveAmark.
 */
package com.ai.guard.taltelor

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.PickVisualMedia
import androidx.transition.TransitionManager

import com.belvovia.common.ActivityLauncher
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.ScoreResponse
import com.ai.addx.model.request.GiveAMarkInfoEntry
import com.ai.addx.model.request.ReportGiveAmarkEntry
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import com.ai.addxsettings.ui.fragment.DispatchingClickListener
import com.ai.addxsettings.ui.fragment.TaskRunner
import com.ai.feedbackcore.FeedbackCore
import com.ai.feedbackcore.FeedbackMediaResolver
import com.ai.feedbackcore.FeedbackMediaSelectionResult
import com.ai.feedbackcore.FeedbackTicket
import com.ai.feedbackcore.Question
import com.base.resmodule.view.GlideRectTransform
import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManagerFactory

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object GiveAmarkHelper {
    /**
     * Held weakly so this object does not keep the dialog, and through it the activity, alive;
     * finishGiveAmark clears it on dismiss.
     */
    private var dialogRef: WeakReference<Dialog>? = null
    /**
     * Set when a dialog is built; nothing in this object sets it back to false, so once a dialog
     * has been shown, later checkGiveAmarkShow calls return early.
     */
    private var giveAmarkDialogShown = false
    /**
     * Last non-null id passed to checkGiveAmarkShow; showPendingDialog reads it with !!, so it
     * must be set before that call.
     */
    private var pendingId: Long? = null
    var mCanShowNow = false

    /**
     * The listener's onCompleteListener runs right after launchReviewFlow is called, without
     * waiting for the review flow to finish; the only call in this object passes a null listener.
     */
    private fun directGiveAmarkToGooglePlay(activity: Activity, listener: IGiveAmarkResultListener?) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(activity, task.result)
                listener?.onCompleteListener()
            } else {
                listener?.onErrorListener()
            }
        }
    }

    /**
     * The list is emptied after each Uri is released, so a second release pass over the same list
     * does nothing.
     */
    fun releaseAttachments(activity: BaseActivity, imageUris: ArrayList<Uri>) {
        for (imageUri in imageUris) {
            FeedbackMediaResolver.release(activity, imageUri)
        }
        imageUris.clear()
    }

    /**
     * Example: a call with id 5 while mCanShowNow is false only stores pendingId = 5. After
     * setPrepardShown(true), a call with null id passes the check, and because pendingId is 5 it
     * takes the TaskRunner branch. A call with a non-null id takes the SplashRunnable branch
     * instead.
     */
    fun checkGiveAmarkShow(context: BaseActivity, id: Long?) {
        LogUtils.d("GiveAMarkHelper", "checkGiveAmarkShow id = $id")
        // Remember the id for a later attempt
        if (id != null) {
            pendingId = id
        }
        // If dialog can't show now, return
        if (giveAmarkDialogShown || !mCanShowNow) {
            return
        }
        if (id != null) {
            DialogManager.listenerDialogOrRunIfCanShow(DialogManager.DialogType.PLAYSTORE_RATING, SplashRunnable(1, context, id))
        } else if (pendingId != null) {
            DialogManager.listenerDialogOrRunIfCanShow(DialogManager.DialogType.PLAYSTORE_RATING, TaskRunner(context, 6))
        }
    }

    fun showPendingDialog(context: BaseActivity) {
        displayRatingDialog(context, pendingId!!)
    }

    fun showGiveAmarkDialog(context: BaseActivity, l: Long?) {
        displayRatingDialog(context, l!!)
    }

    /**
     * The shown flag is set before the dialog exists, so a second check cannot start another
     * dialog. imageUris and hasSubmittedAttachments are created once per dialog and shared by
     * every listener below and by the dismiss handler.
     */
    private fun displayRatingDialog(activity: BaseActivity, id: Long) {
        giveAmarkDialogShown = true
        val imageUris = ArrayList<Uri>()
        val hasSubmittedAttachments = AtomicBoolean(false)
        val dialog = CustomLayoutDialog.Builder(activity).fullScrren(true).layout(R.layout.dialog_giveamark_star)
            .layoutToBottom().setInterruptBack().anim(R.style.bottom_menu_animation).click(
                R.id.tv_commit,
                CustomLayoutDialog.ClickListener { _, dlg -> giveAMarkToService(activity, dlg, id) }).click(
                R.id.tv_nocommit,
                CustomLayoutDialog.ClickListener { v, dlg: Dialog? -> }).show()
        // Every way of closing the dialog reaches finishGiveAmark, including the dismissals in
        // ScoreCallback and hideDialog.
        dialog.setOnDismissListener {
            finishGiveAmark(hasSubmittedAttachments, activity, imageUris, id)
        }
        dialogRef = WeakReference(dialog)
        val picLayout = dialog.findViewById<LinearLayout>(R.id.ll_star_container)
        val btnSubmit = dialog.findViewById<TextView>(R.id.tv_commit)
        val childCount = picLayout.childCount
        for (i in 0 until childCount) {
            val v = picLayout.getChildAt(i) as ImageView
            // Each star starts with a false tag; countSelectedStars later counts only the stars
            // whose tag is Boolean true.
            v.tag = false
            v.setOnClickListener(ListItemClickListener(btnSubmit, picLayout, 1))
        }
        dialog.findViewById<View>(R.id.feedback_cancel)
            .setOnClickListener(DispatchingClickListener(dialog, 8))
        dialog.findViewById<View>(R.id.pic_normal)
            .setOnClickListener(DialogClickListener(activity, dialog, imageUris, 0))
        dialog.findViewById<View>(R.id.pic_add_item)
            .setOnClickListener(DialogClickListener(activity, dialog, imageUris, 1))
        val submitButton = dialog.findViewById<View>(R.id.feedback_submit)
        submitButton.setOnClickListener(
            GiveAmarkDialogClickListener(
                activity,
                dialog,
                imageUris,
                hasSubmittedAttachments
            )
        )
        val textInput = dialog.findViewById<TextView>(R.id.remark_text)
        // The watcher gets the submit button, so what the user types can change the state of that
        // button.
        textInput.addTextChangedListener(ButtonEnableWatcher(submitButton))
        val feedbackPage = dialog.findViewById<ViewGroup>(R.id.feedback_page)
        val count = feedbackPage.childCount
        for (i in 0 until count) {
            val v = feedbackPage.getChildAt(i)
            if (v is CommonChooseItemView) {
                // Only CommonChooseItemView children get listeners; submitFeedback later reads
                // their checked state and parses their tags as Question values.
                v.setOnClickListener(ListItemClickListener(v, dialog, 0))
            }
        }
    }

    /**
     * The thumbnail's tag holds its Uri (set in handleFeedbackMediaResult). That Uri is removed
     * from the shared list and its media released before the visibility update, so the add button
     * reappears once fewer than four remain.
     */
    fun removePictureItem(
        picLayout: LinearLayout,
        imageUris: ArrayList<Uri>,
        activity: BaseActivity,
        dialog: Dialog,
        v: View
    ) {
        picLayout.removeView(v)
        val imageUri = v.tag as Uri
        imageUris.remove(imageUri)
        FeedbackMediaResolver.release(activity, imageUri)
        updatePictureVisibility(imageUris, picLayout, dialog)
        LogUtils.d("GiveAMarkHelper", "imageUris size " + imageUris.size)
    }

    fun openImagePicker(
        activity: BaseActivity,
        dialog: CustomLayoutDialog,
        imageUris: ArrayList<Uri>
    ) {
        launchMediaPicker(activity, dialog, imageUris)
    }

    /**
     * finishGiveAmark runs from the dismiss listener. The report is subscribed on the io scheduler
     * with no observeOn, because nothing here touches views when it returns.
     */
    fun finishGiveAmark(
        hasSubmittedAttachments: AtomicBoolean,
        activity: BaseActivity,
        imageUris: ArrayList<Uri>,
        id: Long
    ) {
        // Release temp files only when they were not handed over for submission.
        if (!hasSubmittedAttachments.get()) {
            for (imageUri in imageUris) {
                FeedbackMediaResolver.release(activity, imageUri)
            }
            imageUris.clear()
        }
        val entry = ReportGiveAmarkEntry()
        // The report carries eject = true together with the dialog's id.
        entry.eject = true
        entry.id = id
        ApiClient.getInstance().giveAMarkReport(entry).subscribeOn(Schedulers.io())
            .subscribe(AppResponseObserver())
        // Tells DialogManager that the rating dialog has been handled.
        DialogManager.reportDialogDealed(DialogManager.DialogType.PLAYSTORE_RATING)
        // Clear the dialog reference
        dialogRef = null
    }

    /**
     * The same PickVisualMedia contract builds the image-and-video picker intent and is handed to
     * MediaPickCallback with the result, so the callback can read the returned Uri with it.
     */
    private fun launchMediaPicker(
        activity: BaseActivity,
        background: CustomLayoutDialog,
        imageUris: ArrayList<Uri>
    ) {
        val pickMediaContract = PickVisualMedia()
        val intent = pickMediaContract.createIntent(
            activity,
            PickVisualMediaRequest.Builder()
                .setMediaType(PickVisualMedia.ImageAndVideo)
                .build()
        )
        ActivityLauncher.newInstance(activity).startActivityForResult(
            intent, MediaPickCallback(
                pickMediaContract, activity, background, imageUris
            )
        )
    }

    /**
     * The submitted flag is set before the commit starts, so a dismissal during or after the
     * upload does not release files that have been handed to the ticket.
     */
    fun submitFeedback(
        activity: BaseActivity,
        dialog: CustomLayoutDialog,
        imageUris: ArrayList<Uri>,
        hasSubmittedAttachments: AtomicBoolean
    ) {
        switchPage(dialog, R.id.loading_page)
        hasSubmittedAttachments.set(true)
        val edt = dialog.findViewById<EditText>(R.id.remark_text)
        // Tags become "review" plus the star count, e.g. "3star" when three stars are selected.
        // The question defaults to OTHERS.
        val builder = FeedbackTicket.Builder().setFrom("score")
            .setQuestion(Question.OTHERS)
            .setTextContent(edt.text.trim().toString())
            .setAttachment(ArrayList())
            .setAttachment(imageUris)
            .setAppendTags(
                listOf(
                    "review", "${countSelectedStars(dialog)}star"
                )
            )

        val rg = dialog.findViewById<ViewGroup>(R.id.feedback_page)
        val childCount = rg.childCount
        // Each checked choose item overrides the question in turn, so if several are checked, the
        // last one in child order wins.
        for (i in 0 until childCount) {
            val child = rg.getChildAt(i)
            if (child is CommonChooseItemView) {
                if (child.isChecked) {
                    val question = Question.parse(child.tag.toString())
                    builder.setQuestion(question)
                    LogUtils.d("GiveAMarkHelper", "upload question :" + question.valueString)
                }
            }
        }
        val ticket = builder.build()
        FeedbackCore.getInstance().commitFeedback(
            ticket, FeedbackSubmitCallback(
                activity, dialog, imageUris, hasSubmittedAttachments
            )
        )
    }

    /**
     * Example: five stars with tags true, true, true, false, false return 3.
     */
    private fun countSelectedStars(view: Dialog): Int {
        val picLayout = view.findViewById<ViewGroup>(R.id.ll_star_container)
        val childCount = picLayout.childCount
        var count = 0
        for (i in 0 until childCount) {
            val child = picLayout.getChildAt(i)
            if (child.tag != null && child.tag is Boolean && child.tag as Boolean) {
                count++
            }
        }
        return count
    }

    /**
     * With 0 Uris, pic_normal is visible and the picture row is hidden. With 1 to 3 Uris, the row
     * and its add button are visible. With 4 or more, the add button is hidden, which caps picks
     * at four. INVISIBLE keeps each view's space, so the layout does not jump.
     */
    private fun updatePictureVisibility(
        imageUris: ArrayList<Uri>,
        picLayout: LinearLayout,
        dialog: Dialog
    ) {
        picLayout.findViewById<View>(R.id.pic_add_item)
            .setVisibility(if (imageUris.size >= 4) View.INVISIBLE else View.VISIBLE)
        dialog.findViewById<View>(R.id.pic_normal)
            .setVisibility(if (imageUris.size <= 0) View.VISIBLE else View.INVISIBLE)
        picLayout.visibility = if (imageUris.size <= 0) View.INVISIBLE else View.VISIBLE
    }

    fun setToFeedbackPage(dialog: Dialog) {
        switchPage(dialog, R.id.feedback_page)
    }

    /**
     * beginDelayedTransition animates every visibility change made below under root.
     */
    private fun switchPage(view: Dialog, id: Int) {
        val rootView = view.findViewById<ViewGroup>(R.id.root)
        TransitionManager.beginDelayedTransition(rootView)
        val loadingPage = view.findViewById<ViewGroup>(R.id.loading_page)
        val scoreFeedbackPanel = view.findViewById<ViewGroup>(R.id.feedback_page)
        val scorePanel = view.findViewById<ViewGroup>(R.id.normal_page)

        // For the loading page, whichever panel is visible is hidden: normal_page if it is
        // visible, otherwise feedback_page. Any other id, not just feedback_page, shows the
        // feedback page and hides the other two.
        if (id == loadingPage.id) {
            if (scorePanel.visibility == View.VISIBLE) scorePanel.visibility = View.INVISIBLE
            else scoreFeedbackPanel.visibility = View.INVISIBLE
            loadingPage.visibility = View.VISIBLE
        } else {
            loadingPage.visibility = View.INVISIBLE
            scorePanel.visibility = View.INVISIBLE
            scoreFeedbackPanel.visibility = View.VISIBLE
        }
    }

    fun openImagePickerFor(
        activity: BaseActivity,
        dialog: CustomLayoutDialog,
        imageUris: ArrayList<Uri>
    ) {
        launchMediaPicker(activity, dialog, imageUris)
    }

    /**
     * The score sent is the number of selected stars. The reply is observed on the main thread
     * because ScoreCallback dismisses the dialog and switches its pages.
     */
    fun giveAMarkToService(activity: BaseActivity, view: Dialog, id: Long) {
        LogUtils.d("GiveAMarkHelper", "giveAMarkToService---")
        val param = GiveAMarkInfoEntry()
        param.id = id.toLong()
        param.score = countSelectedStars(view)
        switchPage(view, R.id.loading_page)
        ApiClient.getInstance().giveAMarkInfo(param)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ScoreCallback(view, activity))
    }

    /**
     * Handles the score reply for one dialog. Both failure paths dismiss the dialog, which runs
     * finishGiveAmark, and show the same toast.
     */
    class ScoreCallback : HttpSubscriber<ScoreResponse> {
        private val dialog: Dialog
        private val activity: BaseActivity

        constructor(dialog: Dialog, activity: BaseActivity) {
            this.dialog = dialog
            this.activity = activity
        }

        override fun onError(e: Throwable) {
            dialog.dismiss()
            ToastUtils.showShort(R.string.review_window_fail_toast)
        }

        override fun doOnNext(scoreResponse: ScoreResponse) {
            if (scoreResponse.result != 0) {
                dialog.dismiss()
                ToastUtils.showShort(R.string.review_window_fail_toast)
            } else {
                // Missing data counts as not satisfied, so the user is sent to the feedback page.
                val satisfied = if (scoreResponse.getData() != null)
                    scoreResponse.getData().satisfied else false
                if (satisfied) {
                    dialog.dismiss()
                    // The dialog is dismissed before the review flow starts.
                    directGiveAmarkToGooglePlay(activity, null)
                } else {
                    switchPage(dialog, R.id.feedback_page)
                }
            }
        }
    }

    // Adds the picked media as a thumbnail in front of the add button
    internal fun handleFeedbackMediaResult(
        activity: BaseActivity,
        dialog: Dialog,
        imageUris: ArrayList<Uri>,
        feedbackMediaSelectionResult: FeedbackMediaSelectionResult
    ) {
        val fileInfo = feedbackMediaSelectionResult.media
        // The picker can return after the dialog has closed; in that case the result is dropped
        // and nothing is added to the list.
        if (!dialog.isShowing) {
            return
        }
        // An oversized video only shows a toast and is not added.
        if (feedbackMediaSelectionResult.isOversizedVideo) {
            ToastUtils.showShort(R.string.video_max_below_20m)
            return
        }
        if (fileInfo == null) {
            return
        }
        val uri: Uri = fileInfo.uri
        imageUris.add(uri)
        val picLayout = dialog.findViewById<LinearLayout>(R.id.pic_container)
        updatePictureVisibility(
            imageUris,
            picLayout,
            dialog
        )
        val inflate: View = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_giveamark_picture_item, null, false)
        // Width 0 with weight 1 makes the thumbnails share the row equally; the height is 56dp.
        val lp = LinearLayout.LayoutParams(0, GlobalSwap.dp(56f), 1f)
        inflate.setLayoutParams(lp)
        val mImageView = inflate.findViewById<ImageView>(R.id.picture)
        Glide.with(activity).load(uri).transform(GlideRectTransform(activity, 8)).into(mImageView)
        inflate.setTag(uri)
        inflate.setOnClickListener(
            GiveAmarkDialogClickListener(
                picLayout,
                imageUris, activity, dialog
            )
        )
        picLayout.addView(inflate, picLayout.childCount - 1)
    }

    interface IGiveAmarkResultListener {
        fun onCompleteListener()
        fun onErrorListener()
    }

    /**
     * Dismissing goes through the dismiss listener, so finishGiveAmark runs and clears dialogRef.
     * It does nothing if no dialog is held or it has already been collected.
     */
    fun hideDialog() {
        dialogRef?.get()?.dismiss()
    }

    /**
     * This only updates the flag. A stored pendingId is shown only when checkGiveAmarkShow is
     * called again afterwards.
     */
    fun setPrepardShown(mPrepardShown: Boolean) {
        LogUtils.d("GiveAMarkHelper", "setPrepardShown $mPrepardShown")
        mCanShowNow = mPrepardShown
    }
}
