/*
 * Shows a feedback form for one library record. The start helper passes a trace id, image URL and
 * AI tags as extras. initView loads the image, asks LibraryViewModel for the question list by
 * trace id, and observes three LiveData streams: list data, upload result and saved "other" text.
 * A committed form opens read-only until the toolbar edit action turns editing back on. Taps
 * toggle the checked flags on the beans in mData, which submit later reads, and mNotCommit tracks
 * unsaved changes so that leaving asks for confirmation first.
 */
package com.ai.guard.taltelor.modules.library

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.response.LibraryFeedbackResponse
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.util.AppUrlManager
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.viewmodel.LibraryViewModel
import com.bumptech.glide.Glide
import com.google.android.material.checkbox.MaterialCheckBox
import kotlinx.android.synthetic.main.activity_library_feedback.*
import kotlin.text.Regex

class LibraryFeedBackActivity : BaseToolBarActivity() {

    companion object {
        const val TRACE_ID = "trace_id"
        const val URL_IMAGE = "url_image"
        const val AI_TAGS = "ai_tags"
        /**
         * Null extras are stored as given; initView only requests feedback data when the trace id
         * is non-null.
         */
        fun start(context: Context, traceId: String?, urlImage: String?, aiTags: String?) {
            val intent = Intent(context, LibraryFeedBackActivity::class.java)
            intent.putExtra(TRACE_ID, traceId)
            intent.putExtra(URL_IMAGE, urlImage)
            intent.putExtra(AI_TAGS, aiTags)
            context.startActivity(intent)
        }
    }

    private var mViewModel: LibraryViewModel? = null
    private var mData: List<LibraryFeedbackResponse.ItemBean>? = null
    private var mStatus = true  // true: full list shown, next switch collapses it
    private var isEditMode = true  // true:edit mode

    override fun getToolBarTitle(): String {
        return getString(R.string.question_reply)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_library_feedback
    }

    /**
     * Collapsing keeps the first four items through subList(0, 4), so mData must hold at least
     * four items here. For example, with 10 items the first call shows items 0 to 3 and the next
     * call shows all 10 again.
     */
    fun switchStatus() {
        if (mStatus) {
            commonAdapter.setNewData(mData?.subList(0, 4))
        } else {
            commonAdapter.setNewData(mData)
        }
        mStatus = !mStatus
    }

    private lateinit var commonAdapter: CommonAdapter
    override fun onBackPressed() {
        finishWhenCommited()
    }

    /**
     * Only the dialog's right button is wired to finish(), so the left button leaves the activity
     * open.
     */
    private fun finishWhenCommited() {
        if (mNotCommit) {
            //Warn that the feedback has not been submitted
            val commonDialog=CommonCornerDialog(this)
            commonDialog.setMessage(R.string.library_feedback_not_complete)
                .setRightText(R.string.yes)
                .setLeftText(R.string.no)
                .setRightClickListener { finish() }
                .show()

        } else {
            finish()
        }
    }

    /**
     * Any text change or item toggle sets this to true. It is cleared only when non-empty "other"
     * content arrives from the view model.
     */
    private var mNotCommit = false
    override fun initView() {
        super.initView()
        myToolBar.setOnLeftClickListener { finishWhenCommited() }
        Glide.with(this).load(intent.getStringExtra(URL_IMAGE)).into(findViewById<ImageView>(R.id.icon))
        val traceId = intent.getStringExtra(TRACE_ID)
        mViewModel = ViewModelUtils.get(LibraryViewModel::class.java, this)
        if (traceId != null && mViewModel != null) {
            mViewModel!!.loadFeedbackInfo(traceId)
        }
        // pair.first is the item list and pair.second is the committed flag. Each emission builds
        // a new adapter, and mData!! throws if the list is null.
        mViewModel?.mFeedbackData?.observe(this, Observer { pair ->
            val data = pair.first
            var commited = pair.second
            mData = data
            if (commited) {
                isEditMode = false
                et_feedback.isEnabled = isEditMode
                submit.visibility = View.INVISIBLE
                agree_root.visibility = View.INVISIBLE
                //Title right,show edit
                val editBar = myToolBar.setRightText(R.string.edit2, R.color.theme_color)
                editBar.rightTextView.visibility = View.VISIBLE
                // The edit action re-enables the text field, submit and agreement row. It also
                // rebinds the rows, and their click handlers read isEditMode again.
                editBar.setOnRightClickListener { v ->
                    isEditMode = true
                    question_tags.adapter?.notifyDataSetChanged()
                    myToolBar.rightTextView.visibility = View.INVISIBLE
                    //enable edit feedback content
                    submit.visibility = View.VISIBLE
                    agree_root.visibility = View.VISIBLE
                    et_feedback.isEnabled = isEditMode
                }
            }
            question_tags.layoutManager = LinearLayoutManager(this)
            commonAdapter = CommonAdapter(mData!!)
            question_tags.adapter = commonAdapter

            //Show AI tag
            if (mData != null && mData!!.size > 3) {
                tag_contain.text = getString(R.string.library_feedback, intent.getStringExtra(AI_TAGS))
            } else {
                tag_contain.text = getString(R.string.library_feedback)
            }
        })
        //Submit feedback result
        mViewModel?.mUploadFeedbackData?.observe(this, Observer { success ->
            if (success!!) {
                ToastUtils.showShort(R.string.library_feedback_success)
                finish()
            } else {
                ToastUtils.showShort(R.string.library_feedback_failed)
            }
        })

        //"Other" content response, select item "other" if the content is not empty
        checkbox.setImageResource(0)
        mViewModel?.mFeedBackOtherData?.observe(this, Observer { content: String? ->
            if (!StringUtils.isEmpty(content)) {
                // setText runs the text watcher, which sets mNotCommit to true, so the reset to
                // false must come after it.
                et_feedback.setText(content)
                mNotCommit = false
                checkbox.setImageResource(R.mipmap.library_checkbox_selected)
            }
        })
        //Submit feedback
        submit.setOnClickListener(View.OnClickListener {
            if (mData == null) return@OnClickListener
            if (!cb_agreement.isChecked) {
                ToastUtils.showShort(R.string.video_feedback_check)
                return@OnClickListener
            }
            // Rows with code 0 are the expand/collapse header and are excluded. For example,
            // checked codes 0, 3 and 105 upload as [3, 105].
            var codes = ArrayList<Int>()
            mData?.let{
                for (bean in it) {
                    if (bean.checked && bean.code != 0) {
                        codes.add(bean.code)
                    }
                }
            }

            // Nothing is uploaded when the activity was started without a trace id.
            if (traceId != null) {
                mViewModel?.uploadFeedbackInfo(traceId, codes, et_feedback.text.toString())
            }
        })

        // The enabled state of submit follows the agreement box; the check at the start of the
        // submit click also guards the case where it is unchecked.
        cb_agreement.setOnCheckedChangeListener { buttonView, isChecked ->
            submit.isEnabled = isChecked
        }

        tv_agreement.movementMethod = LinkMovementMethod.getInstance()
        // The link click opens the privacy policy page in WebViewActivity. The LinkMovementMethod
        // set just above lets taps reach the span.
        tv_agreement.text = StringUtils.getSingleSpan(getString(R.string.video_feedback_agree, "TalteLor"), getString(R.string.privacy_policy), resources.getColor(R.color.theme_color)) {
          WebViewActivity.start(context, AppUrlManager.getInstance().privacyPolicy, getString(R.string.privacy_policy))

        }

        et_feedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The watcher collapses pairs of spaces and doubled newlines, then moves the cursor to
            // the end. "a" followed by three spaces and "b" first becomes "a" plus two spaces plus
            // "b". The setText call runs the watcher again, which then yields "a b". It stops once
            // no doubled spaces or newlines remain.
            override fun afterTextChanged(s: Editable) {
                mNotCommit = true
                val text = et_feedback!!.text
                if (text == null || text.length == 0) {
                    return
                }
                var fiterText: CharSequence = text
                if (fiterText.contains("  ") || fiterText.contains("\n\n")) {
                    fiterText = text.replace(Regex(" {2}")," ").replace("\n\n","\n")
                    et_feedback.setText(text.replace(Regex(" {2}")," ").replace("\n\n","\n"))
                    et_feedback.setSelection(fiterText.length)
                }
            }
        })
    }

    /**
     * The adapter is inner so that binding and clicks can read and change mStatus, isEditMode and
     * mNotCommit on the activity.
     */
    inner class CommonAdapter(data: List<LibraryFeedbackResponse.ItemBean>) :
        BaseQuickAdapter<LibraryFeedbackResponse.ItemBean, BaseViewHolder>(R.layout.item_library_feedback, data) {
        override fun convert(helper: BaseViewHolder, itemBean: LibraryFeedbackResponse.ItemBean) {
            val itemView = helper.itemView
            val cb = itemView.findViewById<View>(R.id.cb_library_feedback) as MaterialCheckBox
            val textView = itemView.findViewById<View>(R.id.tv_library_feedback) as TextView
            val arrow = itemView.findViewById<View>(R.id.iv_library_feedback) as ImageView

            // The checkbox ignores taps so that the row listener alone keeps itemBean.checked, the
            // row's selected state and the checkbox in step.
            cb.isClickable = false
            // Codes above 100 are indented sub-options with smaller text. Code 0 is the header
            // row, which has an arrow and no checkbox. Other codes are top-level checkable
            // options. For example, code 105 gets a left padding of 55 and 12f text.
            if (itemBean.code > 100) {
                itemView.setPadding(55, 5, 6, 5)
                textView.textSize = 12f
                cb.visibility = View.VISIBLE
                arrow.visibility = View.GONE
            } else if (itemBean.code == 0) {
                itemView.setPadding(20, 5, 6, 5)
                textView.textSize = 15f
                cb.visibility = View.GONE
                arrow.visibility = View.VISIBLE
                //arrow reflects whether the list is expanded
                if (mStatus) arrow.setImageResource(R.mipmap.arrow_top_grey)
                else arrow.setImageResource(R.mipmap.arrow_below_grey)
            } else {
                itemView.setPadding(15, 5, 6, 5)
                textView.textSize = 15f
                cb.visibility = View.VISIBLE
                arrow.visibility = View.GONE
            }
            //select status
            itemView.isSelected = itemBean.checked
            cb.isChecked = itemBean.checked
            textView.text = itemBean.title
            // In edit mode, the header row collapses or expands the list, while other rows flip
            // their selection. Each flip is written into the bean, which is the same object held
            // in mData that submit reads.
            itemView.setOnClickListener { v ->
                if (isEditMode) {
                    if (itemBean.code == 0) {
                        switchStatus()
                    } else {
                        itemView.isClickable = true
                        itemView.isSelected = !itemView.isSelected
                        itemBean.checked = itemView.isSelected
                        cb.isChecked = itemView.isSelected
                        mNotCommit = true
                    }
                } else {
                    // Outside edit mode, a click only marks the row as not clickable and changes
                    // no selection.
                    itemView.isClickable = false
                }
            }
        }


    }
}
