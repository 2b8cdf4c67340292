/*
 * Shows an AI bird recognition result in a bottom sheet with a detail page and a feedback page for
 * correcting the species, and routes the back key between them. onViewCreated reads
 * BirdAnalysisArgs and fails early when they are missing or the traceId is empty. With no original
 * species it opens the feedback page directly; otherwise it shows the detail page in its loading
 * state and starts a wiki request and a bird-info request, each given this fragment through its
 * callback. pageInfo records the visible page for handleBack. On the feedback page, typing,
 * picking a search result or picking an option sets selectedStdItem or selectedFeedbackData, and
 * those two fields decide whether submit is enabled and what is sent.
 */
package com.a4x.a4xvideoanalysis

import android.widget.EditText
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.a4x.a4xvideoanalysis.databinding.DialogAiBirdAnalysisBinding
import com.a4x.a4xvideoanalysis.network.BirdRecognizeCore
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.a4x.tracker_core.TrackNode
import com.belvovia.common.utils.KeyboardUtils
import com.ai.addx.model.response.BirdModel
import com.ai.addx.model.response.BirdSearchedModel
import com.ai.addxbase.CancelAction
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.GlobalSwap.clkTrack
import com.ai.addxbase.GlobalSwap.dp
import com.ai.addxbase.GlobalSwap.expTrack
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.bindEdgeToEdgeDialogSurface
import com.ai.addxbase.view.LinearSpaceItemDecoration
import com.base.resmodule.view.GlideCircleTransform
import com.base.resmodule.view.LoadingDialog
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

class AiBirdAnalysisBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Each view property calls findViewById on the current view at every access, so it returns
     * null before onCreateView and after the view is destroyed; that is why callers use safe
     * calls.
     */
    private val root_view: ViewGroup? get() = view?.findViewById(R.id.root_view)
    private val ai_bird_back: View? get() = view?.findViewById(R.id.ai_bird_back)
    private val ai_bird_close: View? get() = view?.findViewById(R.id.ai_bird_close)
    private val ai_bird_title: TextView? get() = view?.findViewById(R.id.ai_bird_title)
    private val bird_detail_root: View? get() = view?.findViewById(R.id.bird_detail_root)
    private val bird_detail_title: TextView? get() = view?.findViewById(R.id.bird_detail_title)
    private val bird_detail_icon: ImageView? get() = view?.findViewById(R.id.bird_detail_icon)
    private val bird_detail_wiki: View? get() = view?.findViewById(R.id.bird_detail_wiki)
    private val bird_feedback_click: View? get() = view?.findViewById(R.id.bird_feedback_click)
    private val bird_feedback_input: EditText? get() = view?.findViewById(R.id.bird_feedback_input)
    private val bird_feedback_input_b: EditText? get() = view?.findViewById(R.id.bird_feedback_input_b)
    private val bird_feedback_list: RecyclerView? get() = view?.findViewById(R.id.bird_feedback_list)
    private val bird_feedback_root: View? get() = view?.findViewById(R.id.bird_feedback_root)
    private val bird_list_list: RecyclerView? get() = view?.findViewById(R.id.bird_list_list)
    private val bird_list_root: View? get() = view?.findViewById(R.id.bird_list_root)
    private val bird_loading: View? get() = view?.findViewById(R.id.bird_loading)

    /**
     * Set in onCreateView and read with !!, so any method that uses binding!! must run only while
     * the view exists.
     */
    private var binding: DialogAiBirdAnalysisBinding? = null

    // adapter and listener
    private var speciesAdapter: ChooseBirdSpeciesAdapter?= null
    private var birdModel: BirdModel? = null
    /**
     * Request handles returned by BirdRecognizeCore, kept so onDestroy can cancel them.
     */
    private var birdInfoJob: CancelAction? = null
    private var wikiJob: CancelAction? = null
    /**
     * Assigned in onViewCreated before inputWatcher is attached to an input, so afterTextChanged,
     * which uses it, cannot run before it is set.
     */
    internal lateinit var birdSearchedAdapter: BirdFeedbackSearchAdapter
    // var used for feedback
    private var selectedStdItem: BirdSearchedModel? = null
    /**
     * The second way to choose on the feedback page. Typing into the input clears this through
     * switchEditAndChooseState, and submit uses it only when selectedStdItem is null.
     */
    private var selectedFeedbackData: BirdOption? = null

    // analysis args
    private var isAdminAccount: Boolean = false

    private var suggestList: RecyclerView? = null
    private var loadingDialog: LoadingDialog? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Starts as LIST and is changed only by showDetailPage and showFeedbackPage; handleBack
     * branches on it.
     */
    private var pageInfo = PageInfo.LIST
    var traceId = ""
        private set
    var originStdName = ""
        private set
    private var originMatchName = ""
    private var birdIcon = ""
    var videoEventKey = ""

    // never assigned in this fragment
    val birdListAdapter: BirdListAdapter? = null

    enum class PageInfo {
        LIST, DETAIL, FEEDBACK
    }

    companion object {
        fun newInstance(args: BirdAnalysisArgs): AiBirdAnalysisBottomSheetFragment {
            val bottomSheet = AiBirdAnalysisBottomSheetFragment()
            // onViewCreated reads the args back through getSerializable under this same key, so
            // the two keys must stay equal.
            bottomSheet.arguments = bundleOf("bird_analysis_args" to args)
            return bottomSheet
        }
    }

    /**
     * The click is tracked on every call, but the wiki opens only after toDetailPage has set
     * birdModel and while the detail page is current; a null matchName is passed as an empty
     * string.
     */
    fun openWikiPage() {
        bird_detail_wiki?.let { Tracker.postTrack(it, SpmEventType.CLK) }
        if(birdModel != null && pageInfo == PageInfo.DETAIL) {
            BirdRecognizeCore.instance.toWikiBrower(requireContext(), birdModel?.matchName ?: "")
        }
    }

    fun onSearchItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        KeyboardUtils.hideSoftInput(requireActivity())
        // Casts the item at position, so the adapter must hold only BirdSearchedModel items or the
        // cast throws.
        val data = adapter.data[position] as BirdSearchedModel
        selectedStdItem = data
        updateSubmitButton()
        // Shows the local name when localTypeNormal is true, else the match name.
        val name = if (data.localTypeNormal) {
            data.localTypeName
        } else {
            data.matchName
        }
        if (AppFuntionHelper.isKIWIBIT()) {
            val input = bird_feedback_input_b
            // The watcher is detached around setText because afterTextChanged would otherwise
            // clear the selectedStdItem just stored and start a new search for the chosen name.
            input?.removeTextChangedListener(inputWatcher)
            input?.setText(name ?: "")
            input?.setSelection(name?.length ?: 0)
            input?.addTextChangedListener(inputWatcher)
        } else {
            val input = bird_feedback_input
            input?.removeTextChangedListener(inputWatcher)
            input?.setText(name)
            input?.setSelection(name?.length ?: 0)
            input?.addTextChangedListener(inputWatcher)
        }
    }

    fun onCloseClick() {
        handleBack()
    }

    fun setupBottomSheet(bottomSheet: FrameLayout) {
        val parent = bottomSheet.parent as? View
        // Top inset of status bar and display cutout together, 0 when the sheet has no root insets
        // yet.
        val statusHeight = ViewCompat.getRootWindowInsets(bottomSheet)?.getInsets(
            WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()
        )?.top ?: 0
        parent?.let {
            val maxHeight =
                (it.height - statusHeight - resources.getDimensionPixelSize(R.dimen.a4x_toolbar_height)).coerceAtLeast(
                    0
                )
            // material 1.4's BottomSheetBehavior has no setMaxHeight: the root's height below is the cap.
            // Maximum sheet height is the parent height minus the status bar or cutout top inset
            // and the toolbar height, floored at 0. For example, 2400 - 80 - 168 gives 2152 px.
            binding!!.root.updateLayoutParams<ViewGroup.LayoutParams> {
                height = maxHeight
            }
        }
        // Dragging is off, so only the back key and the close and back buttons leave the sheet; it
        // opens fully expanded.
        bottomSheetBehavior?.isDraggable = false
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Back steps between pages instead of always closing (the dialog of appcompat 1.3 has no
        // OnBackPressedDispatcher, so the back key is taken here).
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            // Acts only on an uncanceled key-up, so one press runs handleBack once; returning true
            // for down and up alike stops the dialog's default cancel on back.
            if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) handleBack()
            true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAiBirdAnalysisBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both requests are canceled in onDestroy, not onDestroyView, so their callbacks may still
        // arrive after the view is gone.
        birdInfoJob?.cancel()
        wikiJob?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Looks up Material's design_bottom_sheet frame inside the dialog. setupBottomSheet is
        // posted so that it runs after layout, when the parent's height is known.
        val bottomSheet = (dialog as? BottomSheetDialog)?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) as? FrameLayout
        bottomSheet?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it)
            it.post { setupBottomSheet(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val analysisArgs = arguments?.getSerializable("bird_analysis_args") as? BirdAnalysisArgs
        if (analysisArgs == null) {
            // Missing args take the same failure path as an empty traceId: a toast, then dismissal
            // after two seconds.
            onQueryInfoOrPageFailed()
            return
        }
        traceId = analysisArgs.traceId
        isAdminAccount = analysisArgs.isAdminAccount
        originStdName = analysisArgs.originStdName
        originMatchName = analysisArgs.originMatchName
        birdIcon = analysisArgs.birdIcon ?: ""
        videoEventKey = analysisArgs.videoEventKey
        // The window is set up before the traceId check, so a sheet that is about to fail still
        // gets no dim and the rounded background.
        dialog?.window?.let {
            it.setDimAmount(0f)
            binding!!.root.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.shape_bottom_sheet_background_round
            )
            bindEdgeToEdgeDialogSurface(it, binding!!.root)
            binding!!.root.post(BottomSheetBackgroundRemover(this))
        }
        if (traceId.isEmpty()) {
            onQueryInfoOrPageFailed()
            return
        }
        Tracker.setTrackNode(view, TrackNode("spmB" to "library_player_page"))
        bird_detail_root?.let { Tracker.setTrackNode(it, TrackNode("spmC" to "bird_wiki_popup")) }
        bird_feedback_root?.let { Tracker.setTrackNode(it, TrackNode("spmC" to "bird_edit_species_popup")) }
        // With an original species the detail page starts in its loading state; with none it is
        // shown without loading and is replaced at once by showFeedbackPage below.
        showDetailPage(originStdName.isNotEmpty())

        bird_list_list?.layoutManager = LinearLayoutManager(requireContext())
        speciesAdapter = ChooseBirdSpeciesAdapter(
            mutableListOf(), AiBirdItemListener(this)
        )
        suggestList = view.findViewById(R.id.suggest_bird_edit_options)
        suggestList?.let {
            it.adapter = speciesAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
            it.addItemDecoration(
                LinearSpaceItemDecoration(
                    LinearLayoutManager.VERTICAL,
                    dp(4f),
                    true
                )
            )
        }
        // The search list starts empty; AiBirdItemListener is used both for the species option
        // adapter and for clicks on search results.
        birdSearchedAdapter = BirdFeedbackSearchAdapter(emptyList<BirdSearchedModel>())
        birdSearchedAdapter.setOnItemClickListener(AiBirdItemListener(this))
        bird_feedback_list?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.addItemDecoration(
                com.belvovia.common.ui.SpacesItemDecoration(
                    0,
                    -526345,
                    dp(1f),
                    0
                )
            )
            it.adapter = birdSearchedAdapter
        }

        if (originStdName.isEmpty()) {
            // Without an original species only the other options are offered, and there is nothing
            // to look up.
            populateSuggestions(null)
            showFeedbackPage()
        } else {
            val wikiArgs = BirdModel()
            wikiArgs.stdName = originStdName
            wikiArgs.matchName = originMatchName
            // Both requests run at once, each with its own callback holding this fragment.
            wikiJob = BirdRecognizeCore.instance.getWikiCurrentBirdInfo(
                wikiArgs,
                BirdDetailCallback(this)
            )
            birdInfoJob = BirdRecognizeCore.instance.getBirdInfo(traceId, BirdListCallback(this), false)
        }

        // The bottom buttons and the species edit button are shown only for admin accounts.
        view.findViewById<View>(R.id.bottom_button_container)?.isVisible = isAdminAccount
        view.findViewById<TextView>(R.id.bird_mark_misrecognized)
            ?.setOnClickListener(BottomSheetClickListener(this, 0))
        view.findViewById<View>(R.id.bird_species_edit)?.let {
            if (isAdminAccount) {
                it.isVisible = true
                it.setOnClickListener(BottomSheetClickListener(this, 1))
            } else {
                it.isGone = true
            }
        }
        ai_bird_back?.setOnClickListener(BottomSheetClickListener(this, 2))
        ai_bird_close?.setOnClickListener(BottomSheetClickListener(this, 3))
        bird_feedback_click?.setOnClickListener(BottomSheetClickListener(this, 4))
        bird_detail_wiki?.let { Tracker.setTrackNode(it, TrackNode("spmD" to "view_wiki_button")) }
        bird_detail_wiki?.setOnClickListener(BottomSheetClickListener(this, 5))

        val focusListener = InputFocusListener()

        // Exactly one of the two inputs gets the watcher and focus listener, the same one that
        // getFeedbackInputText and onSearchItemClick use.
        if (AppFuntionHelper.isKIWIBIT()) {
            bird_feedback_input_b?.addTextChangedListener(inputWatcher)
            bird_feedback_input_b?.onFocusChangeListener = focusListener
        } else {
            bird_feedback_input?.addTextChangedListener(inputWatcher)
            bird_feedback_input?.onFocusChangeListener = focusListener
        }
    }

    // private
    private fun handleBack() {
        // LIST and DETAIL close the sheet. FEEDBACK returns to detail only when there is an
        // original species, hiding the keyboard first; otherwise it closes too.
        when (pageInfo) {
            PageInfo.LIST -> dismiss()
            PageInfo.DETAIL -> dismiss()
            PageInfo.FEEDBACK -> {
                // go back to detail page has stdName
                if (originStdName.isEmpty()) {
                    dismiss()
                    return
                }
                dialog?.window?.let {
                    WindowCompat.getInsetsController(it, binding!!.root)
                        ?.hide(WindowInsetsCompat.Type.ime())
                }
                // Shows the detail content as last filled, without making a new request.
                showDetailPage(false)
            }
        }
    }

    /**
     * Stores the model that openWikiPage checks, then fills the detail page and leaves loading.
     * The icon falls back to the birdIcon from the args when wikiBirdIcon is null, and
     * bird_detail_icon!! means the view must exist.
     */
    fun toDetailPage(birdModel: BirdModel) {
        this.birdModel = birdModel
        context?.let {
            Glide.with(it)
                .load(birdModel.wikiBirdIcon ?: birdIcon)
                .transform(GlideCircleTransform(it))
                .into(bird_detail_icon!!)
        }
        bird_detail_title?.text = birdModel.matchName
        // A description shows the content and hides the empty placeholder; with none the content
        // is cleared so no earlier description stays behind.
        if (!birdModel.wikiBirdDesc.isNullOrEmpty()) {
            binding!!.birdDetailContentContainer.isVisible = true
            binding!!.emptyPlaceHolder.root.isGone = true
            binding!!.birdDetailContent.text = Html.fromHtml(birdModel.wikiBirdDesc)
        } else {
            binding!!.birdDetailContentContainer.isGone = true
            binding!!.emptyPlaceHolder.root.isVisible = true
            binding!!.birdDetailContent.text = ""
        }
        showDetailPage(false)
    }

    /**
     * @param loading: loading or not
     */
    private fun showDetailPage(loading: Boolean) {
        pageInfo = PageInfo.DETAIL
        // Starts a Slide plus Fade transition on the root, so the visibility changes below are
        // animated.
        root_view?.let { TransitionManager.beginDelayedTransition(it, transitionSet) }

        // Loading makes the detail root and title invisible, keeping their space in the layout,
        // while the loading view shows; the exposure event is posted only on the non-loading path.
        if (loading) {
            bird_detail_root?.isInvisible = true
            bird_loading?.isVisible = true
            ai_bird_title?.isInvisible = true
        } else {
            bird_detail_root?.isVisible = true
            bird_detail_root?.let { Tracker.postTrack(it, SpmEventType.EXP, mapOf("source" to "library")) }
            ai_bird_title?.isVisible = true
            bird_loading?.isGone = true
        }

        ai_bird_title?.text = GlobalSwap.string(R.string.bird_list_title)
        // The list and feedback roots are hidden on both paths, so the detail page is the only one
        // left showing.
        bird_list_root?.isGone = true
        bird_feedback_root?.isGone = true
    }

    private fun showFeedbackPage() {
        pageInfo = PageInfo.FEEDBACK
        // Hides the list and detail roots and shows the feedback root with the edit title, then
        // posts an exposure event for it.
        root_view?.let { TransitionManager.beginDelayedTransition(it, transitionSet) }
        ai_bird_title?.isVisible = true
        ai_bird_title?.setText(R.string.edit_species_btn)
        bird_list_root?.isGone = true
        bird_detail_root?.isGone = true
        bird_feedback_root?.isVisible = true
        bird_feedback_root?.let { expTrack(it) }
    }

    fun onQueryInfoOrPageFailed() {
        ToastUtils.showShort(R.string.failed_information)
        // The two-second delay runs in lifecycleScope, so the dismiss is dropped if the fragment
        // is destroyed before it fires.
        lifecycleScope.launch {
            delay(2000L)
            dismiss()
        }
    }

    fun dismissLoadingDialog() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    private fun updateSubmitButton() {
        // Submit is enabled while either a search result or an option is selected.
        bird_feedback_click?.isEnabled = selectedStdItem != null || selectedFeedbackData != null
    }

    /**
     * Property initializers run when the fragment is constructed, so this set exists before any
     * show method uses it.
     */
    private val transitionSet = TransitionSet().apply {
        addTransition(Slide())
        addTransition(Fade())
    }

    /**
     * Builds the option list: a suggested title and one entry per bird when the list is non-empty,
     * then an other-options title, an option with argument 2 only when there is an original
     * species, and always one with argument 1. For example, two birds plus an original name give 6
     * items; a null list and no original name give 2. Nothing happens without a context.
     */
    fun populateSuggestions(birdList: List<BirdModel>?) {
        context?.let {
            val items = mutableListOf<BirdOption>()
            if (!birdList.isNullOrEmpty()) {
                items.add(
                    BirdOption.Factory.createTitle(
                        GlobalSwap.string(R.string.bird_suggested_species_title, it),
                        resources.getDimensionPixelSize(R.dimen.dp_16)
                    )
                )
                birdList.forEach { item ->
                    items.add(BirdOption.Factory.createBirdInfo(item))
                }
            }
            items.add(
                BirdOption.Factory.createTitle(
                    GlobalSwap.string(R.string.bird_other_options_title, it),
                    resources.getDimensionPixelSize(R.dimen.dp_16)
                )
            )
            if (originStdName.isNotEmpty()) {
                items.add(BirdOption.Factory.createOtherOption(it, 2))
            }
            items.add(BirdOption.Factory.createOtherOption(it, 1))
            speciesAdapter?.setNewData(items.toMutableList<Any>())
        }
    }

    fun onChooseItemSelected(data: BirdOption) {
        // Only items whose type is 2 count as a selection; any other type is ignored.
        if (data.getItemType() == 2) {
            selectedFeedbackData = data
            updateSubmitButton()
        }
    }

    fun submitCorrectedBirdInfo() {
        var otherOptionType = 0
        val stdName: String
        // A search result wins over an option; the option type stays 0 unless an option supplies
        // it.
        if (selectedStdItem != null) {
            stdName = selectedStdItem!!.stdName ?: ""
        } else {
            stdName = selectedFeedbackData?.birdStdName ?: ""
            otherOptionType = selectedFeedbackData?.otherOptionType ?: 0
        }
        // Tracking value: type 1 gives not a bird, type 2 gives unknown species, anything else the
        // chosen stdName; for example, a search result with stdName X yields X.
        val optionValue = when (otherOptionType) {
            1 -> "not a bird"
            2 -> "unknown species"
            else -> stdName
        }
        // Tracked as the wrong species, using unknown species when the sheet opened without one.
        val originSpecies = originStdName.ifEmpty { "unknown species" }
        bird_feedback_click?.let {
            clkTrack(
                it,
                "spmD" to "submit_btn",
                "options_value" to optionValue,
                "wrong_species" to originSpecies
            )
        }
        // One loading dialog is created lazily and reused for later submits.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog!!.show()
        lifecycleScope.launch {
            // Runs in lifecycleScope, so it is canceled with the fragment's lifecycle; the option
            // type goes in an IntRef.
            submitCorrectedBird(stdName, kotlin.jvm.internal.Ref.IntRef().apply { element = otherOptionType })
        }
    }

    fun onEditClick(view: View) {
        // Switches to the feedback page first and then tracks the click on the given view.
        showFeedbackPage()
        clkTrack(view, "spmD" to "edit_btn")
    }

    private val inputWatcher = object : TextWatcher {
        var delayLaunch: Job? = null
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Cancels the previous search so only the newest input's search is started; any edit
            // also drops the search selection and clears the results.
            delayLaunch?.cancel(CancellationException("reset input cancel"))
            selectedStdItem = null
            updateSubmitButton()
            birdSearchedAdapter.setNewData(null)
            val inputText = getFeedbackInputText()
            // Non-empty trimmed input shows the search list; empty input brings back the
            // suggestions.
            switchEditAndChooseState(inputText.isNotEmpty())
            // Whitespace-only text changes mode like empty text and starts no search.
            if (s != null && s.trim().isNotEmpty()) {
                delayLaunch = setFeedbackListInfo()
            }
        }
    }

    /**
     * Returns the trimmed text of whichever input is active, or an empty string while the view is
     * gone.
     */
    internal fun getFeedbackInputText(): String {
        if (AppFuntionHelper.isKIWIBIT()) {
            return bird_feedback_input_b?.text?.trim()?.toString() ?: ""
        } else {
            return bird_feedback_input?.text?.trim()?.toString() ?: ""
        }
    }

    private fun switchEditAndChooseState(isInputState: Boolean) {
        // Entering input mode resets the option checks and drops selectedFeedbackData, so submit
        // then depends only on selectedStdItem.
        if (isInputState) {
            suggestList?.isGone = true
            speciesAdapter?.resetCheckState()
            selectedFeedbackData = null
            updateSubmitButton()
            bird_feedback_list?.isVisible = true
        } else {
            suggestList?.isVisible = true
            bird_feedback_list?.isGone = true
        }
    }

    private fun setFeedbackListInfo(): Job {
        // Runs the search on the dispatcher from CoroutineDispatchers.worker() in lifecycleScope;
        // the returned Job lets inputWatcher cancel it on the next edit.
        return lifecycleScope.launch(CoroutineDispatchers.worker()) {
            searchFeedbackList(this)
        }
    }
}
