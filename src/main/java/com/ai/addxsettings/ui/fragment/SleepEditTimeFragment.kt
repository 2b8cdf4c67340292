/*
 * Lets the user set a sleep plan's start and end time and its week days, then save or delete it
 * through DeviceSleepPlanCore. start fills the plan, the list page and the new flag before the
 * page is shown. onViewCreated builds the rows and wires the toolbar, time, day and delete views
 * to click listeners; the save and delete listeners call the companion functions. showTimeDialog
 * and addException change the plan and then call autoModeRow to repaint it. Save and delete share
 * resultCallback, which hides the loading state and, on success, refreshes the list page and
 * closes the editor.
 */
package com.ai.addxsettings.ui.fragment

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ai.addx.model.DeviceSleepPlanBean
import com.ai.addx.model.SleepPlanResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.view.TimeChooseView
import com.ai.settingcore.DeviceSleepPlanCore
import com.base.resmodule.view.MyToolBar
import java.util.Locale

/**
 * Edits one sleep plan: start and end time, week days; saves it as a new plan (no period yet) or
 * over the plan it was opened with, or deletes that plan. The list page is refreshed afterwards.
 */
class SleepEditTimeFragment : SwipeDismissFragment() {

    /** The plan being edited; a new plan has no period. */
    private var plan = SleepPlanResponse.DataBean()
    /**
     * Set by start from whether the bean has a period. It chooses create over edit in applySync
     * and hides the delete row.
     */
    private var isNew = true
    /**
     * The page that opened the editor; it is refreshed after a successful save or delete.
     */
    private var listPage: SleepTimeSettingFragment? = null

    override fun getLayoutId(): Int = R.layout.fragment_sleep_time_edit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MyToolBar>(R.id.my_tool_bar)?.apply {
            setTitle(R.string.schedule_time)
            setOnLeftClickListener(SleepEditClickListener(this@SleepEditTimeFragment, 0))
            setLeftDrawable(R.mipmap.ic_arrow_black)
            setRightText(R.string.save)
            // The listener keeps this plan object, so later edits must change it in place.
            // Reassigning plan after this line would leave save and delete working on the old
            // object.
            setOnRightClickListener(SleepEditTimeClickListener(this@SleepEditTimeFragment, plan, 0))
        }
        view.findViewById<TextView>(R.id.start_time).setOnClickListener(SleepEditClickListener(this, 2))
        view.findViewById<TextView>(R.id.end_time).setOnClickListener(SleepEditClickListener(this, 3))
        view.findViewById<TextView>(R.id.delete_plan).apply {
            // A new plan has no period to delete, so the row is hidden.
            visibility = if (isNew) View.GONE else View.VISIBLE
            setOnClickListener(SleepEditTimeClickListener(this@SleepEditTimeFragment, plan, 2))
        }
        val weekList = view.findViewById<LinearLayout>(R.id.week_list)
        // Day numbers 1 to 7 become the row tags that planDay holds and that autoModeRow and
        // addException read. Width 0 with weight 1 gives seven equal columns.
        for (day in 1..7) {
            weekList.addView(TextView(requireContext()).apply {
                tag = day
                text = WEEK_DAYS[day - 1]
                gravity = Gravity.CENTER
                setPadding(0, 16, 0, 16)
                setOnClickListener(SleepEditClickListener(this@SleepEditTimeFragment, 5))
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        // Paints the starting plan now that the day rows exist.
        autoModeRow(this, plan)
    }

    /** TimePickerDialog for the start (true) or end time of the plan. */
    fun showTimeDialog(isStart: Boolean) {
        // The end may be stored past 24 (31 means 07:00 the next day), so the picker gets it
        // modulo 24.
        val hour = if (isStart) plan.startHour else plan.endHour % 24
        val minute = if (isStart) plan.startMinute else plan.endMinute
        TimePickerDialog(requireContext(), { _, h, m ->
            if (isStart) {
                plan.startHour = h
                plan.startMinute = m
            } else {
                plan.endHour = h
                plan.endMinute = m
            }
            // an end at or before the start is the next day's: the plan then ends past 24:00, as the grid reads it
            val end = plan.endHour % 24 * 60 + plan.endMinute
            // Example: start 22:00 and end picked 07:00 give 420 <= 1320, so endHour becomes 31.
            // Moving the start to 06:00 afterwards gives 420 > 360, and endHour goes back to 7.
            // Equal start and end make a full day.
            plan.endHour = plan.endHour % 24 + if (end <= plan.startHour * 60 + plan.startMinute) 24 else 0
            autoModeRow(this, plan)
        }, hour, minute, true).show()
    }

    /**
     * Null when no device attributes are loaded; applySync and the delete path then return without
     * doing anything.
     */
    private fun serialNumber(): String? = DeviceAttributes.INSTANCE.attributes?.serialNumber

    /**
     * period is copied as is, so a new plan sends none.
     */
    private fun toRequest(bean: SleepPlanResponse.DataBean, sn: String): DeviceSleepPlanBean {
        val request = DeviceSleepPlanBean()
        request.serialNumber = sn
        request.period = bean.period
        request.planDay = bean.planDay
        request.startHour = bean.startHour
        request.startMinute = bean.startMinute
        request.endHour = bean.endHour
        request.endMinute = bean.endMinute
        return request
    }

    private fun resultCallback(): CodeCallback<BaseResponse> = object : CodeCallback<BaseResponse> {
        override fun onSuccess(code: Int, msg: String, response: BaseResponse?) {
            dismissLoading()
            // A negative result in the response counts as failure, or a negative code when there
            // is no response. The editor then stays open.
            if ((response?.result ?: code) < 0) {
                ToastUtils.showShort(R.string.open_fail_retry)
                return
            }
            listPage?.refreshData()
            onDismiss()
        }

        override fun onError(code: Int, msg: String?) {
            dismissLoading()
            ToastUtils.showShort(R.string.open_fail_retry)
        }
    }

    companion object {
        private val WEEK_DAYS = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

        /** Opens the editor over the list page; a null plan starts a new one (22:00 - 07:00, every day). */
        @JvmStatic
        fun start(bean: SleepPlanResponse.DataBean?, fragment: SleepTimeSettingFragment) {
            val page = SleepEditTimeFragment()
            page.listPage = fragment
            page.isNew = bean?.period == null
            // A given bean is used itself, not copied, so time and day edits change the caller's
            // object.
            page.plan = bean ?: SleepPlanResponse.DataBean().apply {
                startHour = 22
                startMinute = 0
                endHour = 31 // 07:00 the next day
                endMinute = 0
                planDay = arrayListOf(1, 2, 3, 4, 5, 6, 7)
            }
            // After this, planDay is never null when the view is built.
            if (page.plan.planDay == null) page.plan.planDay = arrayListOf()
            fragment.jumpToPage(page)
        }

        /** Saves the plan: created when new, else edited in place. */
        @JvmStatic
        fun applySync(fragment: SleepEditTimeFragment, bean: SleepPlanResponse.DataBean) {
            // Without a serial number nothing is sent and no loading is shown.
            val sn = fragment.serialNumber() ?: return
            if (bean.planDay.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.no_item_selected)
                return
            }
            // resultCallback hides this loading state on both success and error.
            fragment.showLoading()
            if (fragment.isNew) {
                DeviceSleepPlanCore.getInstance().createSleepPlan(fragment.toRequest(bean, sn), fragment.resultCallback())
            } else {
                DeviceSleepPlanCore.getInstance().editSleepPlan(fragment.toRequest(bean, sn), fragment.resultCallback())
            }
        }

        /** Shows the plan in the rows: times, selected week days and the day preview. */
        @JvmStatic
        fun autoModeRow(fragment: SleepEditTimeFragment, bean: SleepPlanResponse.DataBean) {
            // Also runs after each time or day change; before the view exists there is nothing to
            // paint.
            val view = fragment.view ?: return
            view.findViewById<TextView>(R.id.start_time).text =
                String.format(Locale.US, "%02d:%02d", bean.startHour, bean.startMinute)
            view.findViewById<TextView>(R.id.end_time).text =
                String.format(Locale.US, "%02d:%02d", bean.endHour % 24, bean.endMinute)
            val weekList = view.findViewById<LinearLayout>(R.id.week_list)
            for (i in 0 until weekList.childCount) {
                val child = weekList.getChildAt(i)
                // Each child is a day row tagged 1 to 7 in onViewCreated; unselected days are
                // dimmed.
                child.isSelected = bean.planDay?.contains(child.tag as Int) == true
                child.alpha = if (child.isSelected) 1f else 0.4f
            }
            view.findViewById<TimeChooseView>(R.id.single_plan)?.setSplitModeTime(bean)
        }

        /** Deletes the plan (after the confirmation dialog). */
        @JvmStatic
        fun onControlEndTimeClick(fragment: SleepEditTimeFragment, bean: SleepPlanResponse.DataBean) {
            val sn = fragment.serialNumber() ?: return
            // A plan with no period has never been saved, so it cannot be deleted here.
            val period = bean.period ?: return
            fragment.showLoading()
            DeviceSleepPlanCore.getInstance().deleteSleepPlan(sn, period, fragment.resultCallback())
        }

        @JvmStatic
        fun controlStartTimeDialog(fragment: SleepEditTimeFragment, view: View) {
            fragment.showTimeDialog(true)
        }

        /** Turns the week day of the tapped view on or off. */
        @JvmStatic
        fun addException(fragment: SleepEditTimeFragment, view: View) {
            val day = view.tag as? Int ?: return
            // Works on a copy, then replaces planDay. With [1, 3], tapping day 2 gives [1, 2, 3]
            // and tapping day 3 gives [1, 3] minus 3, that is [1]. Sorting keeps the days in week
            // order.
            val days = ArrayList(fragment.plan.planDay ?: emptyList())
            if (days.contains(day)) days.remove(day) else days.add(day)
            days.sort()
            fragment.plan.planDay = days
            autoModeRow(fragment, fragment.plan)
        }

        /** Refreshes the list page behind the editor. */
        @JvmStatic
        fun openNotification(fragment: SleepEditTimeFragment) {
            fragment.listPage?.refreshData()
        }
    }
}
