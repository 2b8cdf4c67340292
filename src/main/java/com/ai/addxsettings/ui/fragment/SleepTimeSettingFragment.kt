/*
 * Shows a device's sleep plans on a weekly time grid and sends every add or edit action to
 * SleepEditTimeFragment. On view creation it wires the toolbar, description text, grid clicks, add
 * button and retry button, then asks DeviceConfigViewModel to load the plans for the current
 * device's serial number. Results arrive through sleepPlanLiveData in onPlanStateChanged, which
 * switches between the grid, the empty view and the error view. The toolbar add icon is visible
 * only after a successful load that returned at least one plan.
 */
package com.ai.addxsettings.ui.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.SleepPlanResponse
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.view.TimeChooseView
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar

class SleepTimeSettingFragment : SwipeDismissFragment() {
    private lateinit var myToolBar: MyToolBar
    private lateinit var viewModel: DeviceConfigViewModel
    /**
     * Read once when the fragment is built; it picks the description text and the add-button style
     * below.
     */
    private val kiwibitMode = AppFuntionHelper.isKIWIBIT()
    override fun getLayoutId(): Int {
        return R.layout.fragment_sleep_time_setting
    }

    @SuppressLint("InflateParams", "StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myToolBar = view.findViewById(R.id.my_tool_bar)
        myToolBar.setTitle(R.string.schedule_time)
            .setOnLeftClickListener { onDismiss() }
            .setLeftDrawable(R.mipmap.ic_arrow_black).apply {
                rightImageView.setImageResource(R.drawable.ic_add)
                rightImageView.imageTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.primary))
                setOnRightClickListener {
                    // Passing null opens the editor for a new plan, while a DataBean opens it
                    // prefilled.
                    SleepEditTimeFragment.start(null, this@SleepTimeSettingFragment)
                }
            }
        if (kiwibitMode) {
            requireView().findViewById<TextView>(R.id.sleep_period_etting).text =
                GlobalSwap.resConfig(R.string.b_page_schedule_setting_desc).configWith(DeviceUtil.getDeviceCategray(1))
        } else {
            requireView().findViewById<TextView>(R.id.sleep_period_etting).text =
                GlobalSwap.resConfig(R.string.sleep_period_etting).configWith(DeviceUtil.getDeviceCategray(1))
        }
        // Must be assigned before refreshData runs further down, because refreshData uses this
        // lateinit field.
        viewModel = ViewModelUtils.get(
            DeviceConfigViewModel::class.java,
            this@SleepTimeSettingFragment
        )
        // Bound to viewLifecycleOwner, so state updates only arrive while a view exists for the
        // requireView calls in the handler.
        viewModel.sleepPlanLiveData
            .observe(viewLifecycleOwner, this::onPlanStateChanged)


        requireView().findViewById<TimeChooseView>(R.id.time_container)
            .setOnAreaClickListener(object : TimeChooseView.OnAreaClickListener {
                // startTime and endTime are minutes of the day
                override fun onClickArea(weekday: Int, startTime: Int, endTime: Int) {
                    // Minutes of the day are split into hour and minute: startTime 570 and endTime
                    // 690 give a draft plan from 9:30 to 11:30, limited to the single tapped
                    // weekday.
                    SleepEditTimeFragment
                        .start(SleepPlanResponse.DataBean().apply {
                            this.startHour = startTime / 60
                            this.startMinute = startTime % 60
                            this.endHour = endTime / 60
                            this.endMinute = endTime % 60
                            this.planDay = arrayListOf(weekday)
                        }, this@SleepTimeSettingFragment)
                }

                // A tap on an existing plan hands that plan to the editor unchanged.
                override fun onClickArea(data: SleepPlanResponse.DataBean) {
                    SleepEditTimeFragment
                        .start(data, this@SleepTimeSettingFragment)
                }
            })
        refreshData()
        if (kiwibitMode) {
            val text = "+  " + getString(
                if (AppFuntionHelper.isKIWIBIT()) R.string.b_page_schedule_setting_add_btn else R.string.add_sleep_plan
            )
            // The first character, the plus sign, is replaced by a 24dp square ic_add image; if
            // the drawable can't be loaded, the plain plus text stays.
            val ss = SpannableString(text)
            ResourcesCompat.getDrawable(resources, R.drawable.ic_add, null)?.let {
                it.setBounds(0, 0, DensityUtils.dp2px(24f), DensityUtils.dp2px(24f))
                val imageSpan = ImageSpan(it)
                ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            requireView().findViewById<TextView>(R.id.add_sleep).setText(ss)
        } else {
            requireView().findViewById<TextView>(R.id.add_sleep).text =
                "+ " + getString(R.string.add_sleep_plan)
        }
        requireView().findViewById<TextView>(R.id.add_sleep).setOnClickListener {
            SleepEditTimeFragment.start(null, this@SleepTimeSettingFragment)
        }
        // The retry button in the error view simply reloads the plans.
        requireView().findViewById<TextView>(R.id.error_btn).setOnClickListener {
            refreshData()
        }
    }

    fun refreshData() {
        // If there are no device attributes or no serial number, nothing is requested and the
        // screen keeps its current state.
        DeviceAttributes.INSTANCE.attributes?.serialNumber?.let {
            viewModel.loadSleepPlans(it)
        }
    }

    /** Re-centres the title after the right icon changed. */
    private fun updateToolbar() {
        MyToolBar.centerTitle(myToolBar)
    }

    private fun onPlanStateChanged(pair: Pair<RxViewModel.State, Any?>?) {
        // The icon is hidden on every state change, including LOADING and null, so only a
        // non-empty success shows it again.
        myToolBar.rightImageView.visibility = View.INVISIBLE
        updateToolbar()
        when (pair?.first) {
            RxViewModel.State.SUCCESS -> {
                dismissLoading()
                requireView().findViewById<LinearLayout?>(R.id.error).visibility = View.INVISIBLE
                // The check `!= false` is true for both a null result and an empty collection.
                // Either case shows the empty view instead of the grid.
                if ((pair.second as Collection<*>?)?.isEmpty() != false) {
                    requireView().findViewById<TimeChooseView?>(R.id.time_container).visibility =
                        View.INVISIBLE
                    requireView().findViewById<LinearLayout>(R.id.empty).visibility = View.VISIBLE
                } else {
                    myToolBar.rightImageView.visibility = View.VISIBLE
                    requireView().findViewById<TimeChooseView?>(R.id.time_container).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.empty).visibility = View.INVISIBLE
                    // Unchecked cast: a non-empty SUCCESS payload is expected to be a list of
                    // DataBean.
                    requireView().findViewById<TimeChooseView?>(R.id.time_container)
                        .setTotalModeTime(pair.second as List<SleepPlanResponse.DataBean>?)
                }
            }

            // Both error kinds show the same retry view and hide the grid and the empty view.
            RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                dismissLoading()
                requireView().findViewById<LinearLayout?>(R.id.error).visibility = View.VISIBLE
                requireView().findViewById<TimeChooseView?>(R.id.time_container).visibility =
                    View.INVISIBLE
                requireView().findViewById<LinearLayout>(R.id.empty).visibility = View.INVISIBLE
            }

            // Only the spinner is shown here; the grid, empty and error views keep whatever
            // visibility they had before.
            RxViewModel.State.LOADING -> {
                showLoading()
            }

            else -> {}
        }
    }

}
