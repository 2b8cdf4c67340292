/*
 * Lists feedback question categories and, when one is tapped, hands its Question type to
 * FeedbackUI to open the next page. initListener builds one QuestionItem per entry of the question
 * string array, tagging each with the Question at the same index in mType. The inner adapter
 * tracks the single selected row. checkFinish runs at setup and in onNewIntent, and closes the
 * page when the intent carries the IS_FEEDBACK_FIRST_FROME flag.
 */
package com.ai.feedbackui.ui

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.applyNavigationBarsBottomAndSidePadding
import com.ai.feedbackcore.Question
import com.ai.feedbackui.FeedbackUI
import com.ai.feedbackui.R
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class SelectionQuestionActivity : BaseToolBarActivity() {

    companion object {
        @JvmStatic
        fun toSelectionQuestionActivity(context: Context, from: String?) {
            val intent: Intent = Intent(context, SelectionQuestionActivity::class.java)
            // The caller's origin tag travels in the FROM extra; the overload below fixes it to
            // MY.
            intent.putExtra("FROM", from)
            context.startActivity(intent)
        }
        fun toSelectionQuestionActivity(context: Context) {
            val intent: Intent = Intent(context, SelectionQuestionActivity::class.java)
            intent.putExtra("FROM", "MY")
            context.startActivity(intent)
        }
    }

    lateinit var selectionQuestionAdapter: SelectionQuestionAdapter
    var list: ArrayList<QuestionItem> = ArrayList<QuestionItem>()
    /**
     * Index-aligned with R.array.question: string i is tagged with mType[i], so the array may hold
     * at most five entries.
     */
    val mType = listOf(Question.WIFI, Question.LIVE, Question.MOTION, Question.BATTERY, Question.OTHERS)

    override fun getToolBarTitle(): String {
        return resources.getString(R.string.service_center)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_select_question
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        LogUtils.d(tag, "onNewIntent---")
        // Passes the newly delivered intent explicitly, so the flag is read from it rather than
        // from getIntent().
        checkFinish(intent)
    }

    override fun initData() {
        super.initData()
        val root = findViewById<View>(R.id.feedback_question_root)
        root.applyNavigationBarsBottomAndSidePadding()
    }

    override fun initListener() {
        // When the flag finishes the page, the list, adapter and email view are never built.
        if(checkFinish()){
            return
        }
        findViewById<RecyclerView>(R.id.rv_question).run {
            layoutManager = LinearLayoutManager(this@SelectionQuestionActivity)
        }
        val stringArray = resources.getStringArray(R.array.question)
        for ((pos, item) in stringArray.withIndex()) {
            list.add(QuestionItem().apply {
                position = pos
                isCheck = false
                text = item
                // For example, the third string (pos 2) gets Question.MOTION.
                type = mType[pos]
            })
        }
        selectionQuestionAdapter = SelectionQuestionAdapter(this, list)
        // The row is recorded as selected before listQuestion is read, because listQuestion looks
        // up data[mSelectedPos].
        selectionQuestionAdapter.setOnItemClickListener { _, _, position ->
            selectionQuestionAdapter.setCheckPosition(position)
            val listQuestion = selectionQuestionAdapter.listQuestion
            LogUtils.d(tag, "question :" + listQuestion)
            FeedbackUI.getInstance().toQuestionScanOrSelectDeviceActivity(this, listQuestion)
        }
        findViewById<RecyclerView>(R.id.rv_question).run {
            adapter = selectionQuestionAdapter
        }
        // show feedback email if possible

        val feedbackEmailView = findViewById<TextView>(R.id.feedback_email)
        val email = AppFuntionHelper.features.getFeedbackEmail()
        // An empty address becomes null, so the view keeps its layout visibility and is shown only
        // for a non-empty address.
        email.ifEmpty{null}?.let {
            feedbackEmailView.visibility = View.VISIBLE
            feedbackEmailView.text = it
        }
    }

    // Finishes the page when it was opened with IS_FEEDBACK_FIRST_FROME set
    private fun checkFinish(fromIntent: Intent? = intent): Boolean{
        fromIntent?.let{
            val isFeedBackFirst = fromIntent.getBooleanExtra("IS_FEEDBACK_FIRST_FROME", false)
            if (isFeedBackFirst){
                LogUtils.d(tag, "checkFinish---finish")
                finish()
                return true
            }
        }
        return false
    }

    inner class SelectionQuestionAdapter(context: Context, list: ArrayList<QuestionItem>): BaseQuickAdapter<QuestionItem, BaseViewHolder>(R.layout.item_question, list) {

        /**
         * Moves the tracked check mark: with row 2 selected, calling with 0 unchecks row 2, stores
         * 0 and checks row 0. No notify call is made, so rows are not redrawn here.
         */
        fun setCheckPosition(position: Int) {
            if (mSelectedPos != position) {
                if (mSelectedPos >= 0) data[mSelectedPos].isCheck = false
                mSelectedPos = position
            }
            data[position].isCheck = true
        }

        /**
         * -1 means no row is selected.
         */
        var mSelectedPos = -1

        fun clearAllCheckPosition() {
            // Resets to the no-selection state and redraws every row.
            mSelectedPos = -1
            data.forEach { it.isCheck = false }
            notifyDataSetChanged()
        }

        override fun convert(viewHolder: BaseViewHolder, item: QuestionItem) {
            viewHolder.setText(R.id.question_tv, item.text).linkify(R.id.question_tv)
            // mType[4] is Question.OTHERS, the last category, and its row has the divider line
            // hidden.
            if (item.type == mType[4]) {
                viewHolder.setVisible(R.id.line, false)
            }
        }

        /**
         * Valid only after setCheckPosition: while mSelectedPos is -1, this would index data at
         * -1.
         */
        val listQuestion : Question
            get() = data[mSelectedPos].type
    }

    internal class QuestionItem {
        var position = 0
        var isCheck = false
        var text: String = "other"
        var type: Question = Question.OTHERS
        fun create(position: Int, text: String, isCheck: Boolean, type: Question) {
            this.position = position
            this.text = text
            this.isCheck = isCheck
            this.type = type
        }
    }
}
