/*
 * Shows a feedback form for a single library item, where the user picks feedback options from a
 * list and can type extra text. The launching intent supplies the serial number, trace id, image
 * URL, tag text and feedback type, and initListener reads them to ask LibraryViewModel for the
 * options. initObserver then fills the RecyclerView from the view model's feedback LiveData and
 * may lock the form as read-only. Submitting checks the agreement box and requires either a
 * selected option or non-blank text before uploading, and the upload result finishes the activity.
 */
package com.a4x.a4xlibrary.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.DrawableTintUtils
import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.response.SelectOption
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.google.android.material.checkbox.MaterialCheckBox

class LibraryFeedBackActivity : BaseToolBarActivity() {

    companion object {

        /**
         * Every argument may be null. Only a non-null traceId leads to loading or uploading, and a
         * null serialNumber is read back as an empty string.
         */
        fun start(context: Context, serialNumber: String?, traceId: String?, urlImage: String?, aiTags: String?,feedbackType:String?) {
            context.startActivity(Intent(context, LibraryFeedBackActivity::class.java)
                    .putExtra("serial_number", serialNumber)
                    .putExtra("trace_id", traceId)
                    .putExtra("url_image", urlImage)
                    .putExtra("ai_tags", aiTags)
                    .putExtra("feedback_type", feedbackType)
            )
        }
    }

    private var viewModel: LibraryViewModel? = null
    /**
     * Stays null until the first mFeedbackData emission, so until then a tap on submit does
     * nothing. The adapter binds these same SelectOption objects, which lets their checked flags
     * be read back when submitting.
     */
    private var feedbackItems: List<SelectOption>? = null
    /**
     * Assigned only inside the mFeedbackData observer, so calling switchStatus before the first
     * emission would touch an uninitialized lateinit property.
     */
    private lateinit var commonAdapter: CommonAdapter

    override fun getToolBarTitle(): String {
        return getString(R.string.question_reply)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_library_feedback
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    @SuppressLint("WrongConstant")
    override fun initListener() {
        // The kiwibitMode flag swaps in alternate toolbar background, title and back-arrow
        // colours. It is already set when this runs because property initializers run at
        // construction.
        if(kiwibitMode) {
            myToolBar.setBgColor(ContextCompat.getColor(context, R.color.surfaceContainerLowest)).
                setTitleColor(resources.getColor(R.color.backgroundOpposite)).setLeftDrawable(DrawableTintUtils.tintDrawable(this, R.mipmap.ic_arrow_black, R.color.backgroundOpposite))
        }
        myToolBar.setOnLeftClickListener(FeedBackClickListener(this, 0))
        // The page node is set on the activity before pvTrack, and the "bottom_area" node is set
        // on the submit view before expTrack.
        Tracker.setTrackNode(this, TrackNode("spmB" to "library_feedback_page"))
        GlobalSwap.pvTrack(this)
        Tracker.setTrackNode(findViewById<TextView>(R.id.submit), TrackNode("spmC" to "bottom_area"))
        GlobalSwap.expTrack(findViewById<TextView>(R.id.submit))
        com.bumptech.glide.Glide.with(this).load(intent.getStringExtra("url_image")).into(findViewById<ImageView>(R.id.icon))
        val traceId = intent.getStringExtra("trace_id")
        val serialNumber = intent.getStringExtra("serial_number") ?: ""
        viewModel = ViewModelUtils.get(LibraryViewModel::class.java, this)
        val feedbackType=intent.getStringExtra("feedback_type")
        // Without a trace id nothing is requested, so feedbackItems stays null and submit stays
        // inert.
        if (traceId != null) {
            viewModel?.loadFeedbackInfo(serialNumber, traceId,feedbackType)
        }
        // Resource 0 clears the image. The mFeedBackOtherData observer puts the selected image
        // back only when saved free text arrives.
        findViewById<ImageView>(R.id.checkbox).setImageResource(0)
        findViewById<TextView>(R.id.submit).setOnClickListener { view ->
            GlobalSwap.clkTrack(view, "spmD" to "submit_btn")
            if (feedbackItems != null) {
                // The agreement check comes before option validation, so an unticked box always
                // shows this toast, even when nothing else is filled in.
                if (!findViewById<MaterialCheckBox>(R.id.cb_agreement).isChecked) {
                    ToastUtils.showShort(R.string.video_feedback_check)
                    return@setOnClickListener
                }
                // code 0 is the expandable header row, not a selectable option
                val selectedCodes = ArrayList<Int?>()
                // Codes are taken from the checked flags of all items in feedbackItems, not only
                // the rows the adapter is currently showing.
                for (option in feedbackItems!!) {
                    if (option.checked && option.code != 0) {
                        selectedCodes.add(option.code)
                    }
                }
                // Text is required only when no option is selected. For example, one checked
                // option with code 3 is enough to submit an empty text box.
                if (selectedCodes.isEmpty()) {
                    val editableText = findViewById<EditText>(R.id.et_feedback).editableText
                    if (editableText.isNullOrBlank()) {
                        ToastUtils.showShort(R.string.empty_feedback_toast)
                        return@setOnClickListener
                    }
                }
                if (traceId != null) {
                    viewModel?.uploadFeedbackInfo(serialNumber, traceId, selectedCodes,
                            findViewById<EditText>(R.id.et_feedback).text.toString(),
                            intent.getStringExtra("feedback_type"))
                }
            }
        }

        findViewById<MaterialCheckBox>(R.id.cb_agreement).setOnCheckedChangeListener(CheckedChangeDispatcher(this, 0))
        findViewById<TextView>(R.id.tv_agreement).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_agreement).text = StringUtils.getSingleSpan(getString(R.string.video_feedback_agree, "Camlink"),
                getString(R.string.privacy_policy),
                resources.getColor(R.color.theme_color),
                FeedBackClickListener(this, 1)
        )
    }

    /**
     * Shared with the adapter and with the observers: false while the form shows already-submitted
     * feedback. resetEditState sets it back to true.
     */
    var editable = true

    /**
     * Undoes the read-only state set in the mFeedbackData observer. It redraws the rows, hides the
     * toolbar's right text and shows the submit and agreement areas again.
     */
    fun resetEditState() {
        editable = true
        findViewById<RecyclerView>(R.id.question_tags).adapter?.notifyDataSetChanged()
        myToolBar.rightTextView.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.submit).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.agree_root).visibility = View.VISIBLE
        findViewById<EditText>(R.id.et_feedback).isEnabled = editable
    }

    override fun initObserver() {
        viewModel?.mFeedbackData?.observe(this, Observer { pair ->
            feedbackItems = pair.first
            // When the second value of the pair is true, the form turns read-only and the
            // toolbar's right text gets a FeedBackClickListener with index 2.
            if (pair.second == true) {
                editable = false
                findViewById<EditText>(R.id.et_feedback).isEnabled = editable
                findViewById<TextView>(R.id.submit).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.agree_root).visibility = View.INVISIBLE
                myToolBar.setRightText(R.string.edit2,if(kiwibitMode) R.color.backgroundOpposite else R.color.theme_color).setOnRightClickListener(FeedBackClickListener(this, 2))
                myToolBar.rightTextView.visibility = View.VISIBLE
            }
            // Each emission builds a new layout manager and adapter from pair.first, so anything
            // switchStatus had trimmed from the list is replaced by the full list.
            findViewById<RecyclerView>(R.id.question_tags).layoutManager = LinearLayoutManager(this)
            commonAdapter = CommonAdapter(feedbackItems!!)
            findViewById<RecyclerView>(R.id.question_tags).adapter = commonAdapter
            // With more than three items, the ai_tags extra is passed as a format argument to the
            // label. With three or fewer, the plain string is used.
            if ((feedbackItems?.size ?: 0) > 3) {
                findViewById<TextView>(R.id.tag_contain).text = getString(R.string.library_feedback, intent.getStringExtra("ai_tags"))
            } else {
                findViewById<TextView>(R.id.tag_contain).text = getString(R.string.library_feedback)
            }
        })
        // The emitted value is ignored; any emission closes the screen.
        viewModel?.mUploadFeedbackData?.observe(this, Observer { submit ->
            finish()
        })

        viewModel?.mFeedBackOtherData?.observe(this, Observer {feedbackOtherInfo ->
            if(!StringUtils.isEmpty(feedbackOtherInfo)){
                findViewById<EditText>(R.id.et_feedback).setText(feedbackOtherInfo)
                findViewById<ImageView>(R.id.checkbox).setImageResource(R.mipmap.library_checkbox_selected)
            }

        })

        findViewById<EditText>(R.id.et_feedback).addTextChangedListener(FeedbackTextWatcher(this))
    }

    /**
     * Read by the adapter to choose the arrow image on the code-0 row. It starts true while the
     * full list is shown.
     */
    private var collapsed = true

    /**
     * Each call alternates between the first four items (indices 0 to 3) and the whole list,
     * flipping collapsed each time. A list shorter than four items makes subList throw.
     */
    fun switchStatus() {
        if (collapsed) {
            commonAdapter.setNewData(feedbackItems?.subList(0, 4))
            collapsed = false
        } else {
            commonAdapter.setNewData(feedbackItems)
            collapsed = true
        }
    }

    private var kiwibitMode = AppFuntionHelper.isKIWIBIT()

    inner class CommonAdapter(data: List<SelectOption>) :
            BaseQuickAdapter<SelectOption, BaseViewHolder>(R.layout.item_library_feedback, data) {

        // Binds a row by its option code. Code 0 is the header with an arrow and no checkbox.
        // Codes above 100 are indented to 55 px with 12sp text, for example code 101. All other
        // codes get 15 px and 15sp.
        override fun convert(helper: BaseViewHolder, item: SelectOption) {
            val itemView = helper.itemView
            val cbQuestion = itemView.findViewById<MaterialCheckBox>(R.id.cb_library_feedback)
            val tvQuestion = itemView.findViewById<TextView>(R.id.tv_library_feedback)
            val ivArrow = itemView.findViewById<ImageView>(R.id.iv_library_feedback)
            // The checkbox ignores direct taps, so every tap goes to the row's
            // RecordClickListener, which is handed the item, the row and the checkbox.
            cbQuestion.isClickable = false
            when {
                item.code == 0 -> {
                    itemView.setPadding(20, 5, 6, 5)
                    tvQuestion.textSize = 15F
                    cbQuestion.visibility = View.GONE
                    ivArrow.visibility = View.VISIBLE
                    if (collapsed) {
                        ivArrow.setImageResource(R.mipmap.arrow_top_grey)
                    } else {
                        ivArrow.setImageResource(R.mipmap.arrow_below_grey)
                    }
                }
                item.code > 100 -> {
                    itemView.setPadding(55, 5, 6, 5)
                    tvQuestion.textSize = 12F
                    cbQuestion.visibility = View.VISIBLE
                    ivArrow.visibility = View.GONE
                }
                else -> {
                    itemView.setPadding(15, 5, 6, 5)
                    tvQuestion.textSize = 15F
                    cbQuestion.visibility = View.VISIBLE
                    ivArrow.visibility = View.GONE
                }
            }
            // Both the row's selected state and the checkbox are taken from item.checked on every
            // bind, so recycled rows never keep another item's state.
            itemView.isSelected = item.checked
            cbQuestion.isChecked = item.checked
            tvQuestion.text = item.title
            itemView.setOnClickListener(
                    RecordClickListener(1, this@LibraryFeedBackActivity, item, itemView, cbQuestion)
            )
        }
    }
}
