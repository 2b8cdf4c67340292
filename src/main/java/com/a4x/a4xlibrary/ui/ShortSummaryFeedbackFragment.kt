/*
 * Shows a bottom sheet that collects reasons and free text for a thumbs-up or thumbs-down on a
 * short summary, then uploads them through the LibraryViewModel. newInstance puts a
 * ThumbFeedbackPayload in the arguments; the fragment reads it lazily, builds the option list from
 * it and records ticked options in selectedOptions. Submit is enabled only while an option is
 * ticked and the privacy box is checked. Submitting shows a loading dialog, which the upload
 * observer hides, closing the sheet on success; cancelling before submitting uploads the bare
 * payload instead.
 */
package com.a4x.a4xlibrary.ui


import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.adapter.FeedbackOptionsAdapter
import com.a4x.a4xlibrary.databinding.FragmentShortSummaryFeedbackBinding
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.domain.ThumbFeedbackPayload
import com.ai.addx.model.response.ThumbsFeedbackOption
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.delegate.LoadingDialogDelegate
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.util.AppUrlManager
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.bindEdgeToEdgeDialogSurface
import com.ai.addxbase.util.setSpannableString
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.LinkedList

/**
 * 短总结评价反馈分支
 * */
class ShortSummaryFeedbackFragment : BottomSheetDialogFragment() {

    private var binding: FragmentShortSummaryFeedbackBinding? = null
    /**
     * Obtained with the host activity rather than this fragment as the owner.
     */
    private val viewModel by lazy { ViewModelUtils.get(LibraryViewModel::class.java, requireActivity()) }
    private val loadingDialog by lazy { LoadingDialogDelegate(this::requireContext) }

    private lateinit var feedbackAdapter: FeedbackOptionsAdapter
    /**
     * Holds ticked options newest first, since push adds at the head; peek then yields the most
     * recently ticked option for the hint.
     */
    private val selectedOptions = LinkedList<ThumbsFeedbackOption>()
    /**
     * A missing argument or one of another type yields a payload whose feedback data is null,
     * which makes onViewCreated show an error toast and dismiss.
     */
    private val thumbFeedbackPayload by lazy {
        requireArguments().getSerializable("thumb_option_payload") as? ThumbFeedbackPayload
            ?: ThumbFeedbackPayload("", "", null)
    }

    /**
     * Set on the Submit click before uploading, so a later cancel does not send the empty upload;
     * it stays true even if that upload fails.
     */
    private var submitted = false

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel (back press or touch outside) before any submit reports the payload with null
        // reason codes and null text.
        if (!submitted) viewModel.uploadThumbFeedback(thumbFeedbackPayload, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is only valid between here and onDestroyView, which clears it.
        binding = FragmentShortSummaryFeedbackBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // 边到边显示
        dialog?.window?.let { window ->
            bindEdgeToEdgeDialogSurface(window, binding!!.root)
        }

        // 等底部弹窗布局完成后再处理
        ((dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout)
            ?.let { layout ->
                layout.post(BottomSheetRunnable(1, layout, this))
            }

        val privacyPolicy = GlobalSwap.string(R.string.privacy_policy, requireContext())
        // Fills the agreement resource with the app name and the privacy policy text; the policy
        // part is then coloured with the theme colour and made clickable to open the policy URL in
        // a WebViewActivity.
        val agreeText = GlobalSwap.resConfig(R.string.shortsummary_agree_to_share_descr, requireContext()).append(R.string.appName).append(privacyPolicy).build()
        binding!!.tvPrivacy.setSpannableString(
            agreeText,
            privacyPolicy,
            ResourcesCompat.getColor(requireContext().resources, R.color.theme_color, null),
            true,
        ) {
            WebViewActivity.start(
                requireContext(),
                AppUrlManager.getInstance().privacyPolicy,
                getString(R.string.privacy_policy),
            )
        }

        // The counter follows the typed length.
        binding!!.etFeedback.doAfterTextChanged { binding?.tvCounter?.text = (it?.length ?: 0).toString() }

        // Sends the ticked codes together with the text, which may be empty; the click event
        // records whether any text was typed.
        binding!!.btnSubmit.setOnClickListener { view ->
            submitted = true
            val selectedCodes = feedbackAdapter.getSelectedCodes()
            val openQuestion = binding!!.etFeedback.text.toString()
            loadingDialog.show()
            viewModel.uploadThumbFeedback(thumbFeedbackPayload, selectedCodes, openQuestion)
            GlobalSwap.clkTrack(
                view,
                "spmD" to "submit_button",
                "trace_id" to thumbFeedbackPayload.traceId,
                "prompt_version" to thumbFeedbackPayload.promptVersion,
                "smart_push_plus_safety_level" to thumbFeedbackPayload.smartPushPlusSafetyLevel,
                "key_events" to thumbFeedbackPayload.keyEvents,
                "scene" to thumbFeedbackPayload.scene,
                "feedback_type" to if (thumbFeedbackPayload.thumbUp) "thumbs_up" else "thumbs_down",
                "feedback_reason" to selectedCodes,
                "has_open_question_filled" to (openQuestion.isNotEmpty())
            )
        }

        binding!!.cbPrivacy.setOnCheckedChangeListener { _, _ ->
            updateSubmitBtn()
        }

        // The loading dialog is hidden for every result, but the sheet closes only when
        // uploadResult is true, so on false or null the user can press Submit again.
        viewModel.mThumbUploadFeedbackData.observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
            if (it.uploadResult == true) {
                dismiss()
            }
        }

        val thumbOptionFeedbackData = thumbFeedbackPayload.thumbOptionFeedbackData
        // feedbackAdapter is assigned only in the else branch; Submit relies on it, but stays
        // disabled until an option is ticked, which needs the adapter.
        if (thumbOptionFeedbackData == null) {
            LogUtils.d("ShortSummaryFeedbackFragment", "thumbOptionFeedbackData is null")
            ToastUtils.showShort(R.string.other_error_with_code)
            dismiss()
        } else {
            binding!!.tvTitle.text = thumbOptionFeedbackData.title
            feedbackAdapter = FeedbackOptionsAdapter(thumbOptionFeedbackData.options ?: emptyList())
            binding!!.rvOptions.adapter = feedbackAdapter
            feedbackAdapter.setOnItemChildClickListener { _, currentView, position ->
                when (currentView.id) {
                    R.id.cb_option -> {
                        val item = feedbackAdapter.getItem(position)
                        if (item != null) {
                            // Toggles the item and keeps selectedOptions in step. Example: tick A
                            // then B gives [B, A] with B's hint; untick B gives [A] with A's hint;
                            // untick A empties the list, hides the text box, clears the hint and
                            // disables Submit.
                            item.isSelected = !item.isSelected
                            feedbackAdapter.notifyItemChanged(position)
                            if (item.isSelected) {
                                selectedOptions.push(item)
                            } else {
                                selectedOptions.remove(item)
                            }
                            binding!!.etFeedbackContainer.isVisible = selectedOptions.isNotEmpty()
                            val option = selectedOptions.peek()
                            binding!!.etFeedback.hint = option?.placeholderText
                            updateSubmitBtn()
                        }
                    }
                }
            }
        }

        // Tags this screen for tracking with page, popup and thumb direction before the exposure
        // event is sent.
        Tracker.setTrackNode(
            this,
            TrackNode(
                "spmB" to "library_player_page",
                "spmC" to "short_summary_feedback_popup",
                "feedback_type" to if (thumbFeedbackPayload.thumbUp) "thumbs_up" else "thumbs_down"
            ))
        GlobalSwap.expTrack(this)
    }

    /**
     * Called after every option toggle and privacy box change, as both decide whether Submit is
     * enabled.
     */
    fun updateSubmitBtn() {
        binding!!.btnSubmit.isEnabled = selectedOptions.isNotEmpty() && binding!!.cbPrivacy.isChecked
    }

    companion object {

        @JvmStatic
        fun newInstance(thumbFeedbackPayload: ThumbFeedbackPayload): ShortSummaryFeedbackFragment {
            val fragment = ShortSummaryFeedbackFragment()
            // The key must match the one read by thumbFeedbackPayload, otherwise the fallback
            // payload is used.
            fragment.arguments = bundleOf("thumb_option_payload" to thumbFeedbackPayload)
            return fragment
        }

    }

}
