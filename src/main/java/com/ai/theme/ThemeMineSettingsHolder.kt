/*
 * Drives a settings screen built from an inflated layout. `onCreate` stores the root view in
 * `binding` and the `context`, and every other method reads both, so it must run first. Fixed rows
 * get `ToolbarClickListener` objects with numeric codes. Rows added at run time share the parent
 * of the location-manager row and are found again by a tag holding their id. `setVipInfo` rebuilds
 * the membership block from the tier map entries "0" and "1". `payTrack` later reports the track
 * nodes that `setVipInfo` attached.
 */
package com.ai.theme

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import Callbacks2.Callback
import com.a4x.a4xlibrary.view.ActionClickListener
import com.a4x.payment.activity.DispatchClickListener
import com.ixlevan.track.paySPMCTrack
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StringUtils
import com.ai.addx.model.response.cloudsave.UserVipResponse
import com.ai.addx.themeMain.R
import com.ai.addxbase.ABTest
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.DeviceManager
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbase.util.applyFullScreenSafeAreaPadding
import com.ai.addxbase.view.CommonSettingItemView
import app.theme.MineViewBase

/**
 * 我的设置
 */
class ThemeMineSettingsHolder : MineViewBase() {

    companion object {
        const val DEFAULT_VALUE = 0//默认值
    }

    /**
     * Holds the `new_badge` view, looked up once by `updateSmartPushPlusRedTip` and reused after
     * that; it stays null until that method first runs.
     */
    var sppRedTip: View? = null

    override fun setRedPointVisible(state: Int) {}

    override fun addSettingItem(
        contextText: String,
        @DrawableRes resid: Int,
        id: Int,
        isShowItem: Boolean,
        newBgRes: Drawable,
        isShowNewBadge: Boolean,
    ) {
        // Before adding a row, this recomputes the AI bot entry's visibility. The entry shows only
        // when the "home_ai_chatbot" flag is on and not every device has `enableLiveChat` == true.
        // An empty device list gives show = false, so the entry is visible whenever the flag is
        // on; a device with `enableLiveChat` false or null does the same.
        val listAll = DeviceManager.getInstance().all
        // 所有设备都已开启实时聊天时才隐藏AI助手入口
        val show: Boolean = listAll.isNotEmpty() && DeviceManager.getInstance().all.all { it.enableLiveChat == true }
        binding.findViewById<CommonSettingItemView>(R.id.rl_ai_bot_manager)
            .visibility = if (ABTest.getInstance().isOn("home_ai_chatbot") && !show) View.VISIBLE else View.GONE

        // Dynamic rows live in the same parent as the location-manager row; if that parent is not
        // a `ViewGroup`, the call adds nothing.
        val viewGroup = binding.findViewById<CommonSettingItemView>(R.id.rl_location_manager).parent as? ViewGroup
            ?: return
        // A child whose tag equals `id` means this row already exists, so repeated calls with the
        // same id add no second copy.
        for (i in 0 until viewGroup.childCount) {
            if (viewGroup.getChildAt(i).tag == id)
                return
        }
        // The row is built in code: full width, height `app_item_height`, a `dp_1` top margin and
        // `dp_16` padding on both sides.
        val item = CommonSettingItemView(context)
        val lParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            item.context.resources.getDimensionPixelSize(R.dimen.app_item_height)
        )
        lParams.topMargin = item.context.resources.getDimensionPixelSize(R.dimen.dp_1)
        item.layoutParams = lParams
        item.setPadding(item.context.resources.getDimensionPixelSize(R.dimen.dp_16), 0, item.context.resources.getDimensionPixelSize(R.dimen.dp_16), 0)
        item.setContentText(contextText)
        item.getTitleIcon().apply {
            visibility = View.VISIBLE
            setImageResource(resid)
        }
        // The "new" badge is a `TextView` with the caller's background, 10sp white text, placed at
        // the end and centred vertically inside the row's `mll` container.
        if (isShowNewBadge) {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            layoutParams.marginEnd = item.context.resources.getDimensionPixelSize(R.dimen.dp_8)
            val red = TextView(item.context)
            red.layoutParams = layoutParams
            red.background = newBgRes
            red.text = red.context.getString(R.string.new_tag)
            red.textSize = 10f
            red.setTextColor(Color.WHITE)
            item.getMll_container().addView(red)
        }
        // A hidden row is still added and tagged, so the duplicate check, `removeSettingItem` and
        // `refreshItemTip` can still find it by id.
        item.visibility = if (isShowItem) View.VISIBLE else View.GONE
        // This tag is the only key the other methods use to find the row.
        item.tag = id
        // Each dynamic row gets its own `DispatchClickListener` built with the row's id.
        item.setOnClickListener(DispatchClickListener(item, this, id, 5))

        // The insertion index starts from the location-manager row. Ids that are neither 1040 nor
        // 1041 (and 1041 when no row tagged 1040 exists) are inserted right after it, so a later
        // such row ends up above an earlier one. If the anchor is not found (index -1), 1040 goes
        // to the end and every other id goes to index 0.
        var currentIndex = viewGroup.indexOfChild(binding.findViewById<CommonSettingItemView>(R.id.rl_location_manager))
        // 找到标签为1040的入口的索引
        var userGuideIndex = -1
        for (i in 0 until viewGroup.childCount) {
            if (viewGroup.getChildAt(i).tag == 1040) {
                userGuideIndex = i
                break
            }
        }
        // Example: location manager at index 3. Id 1040 goes to index 4; id 1041 then goes to 5,
        // right after 1040. Any other id goes to 4, pushing both down.
        if (id == 1040) {
            // 将新入口放在位置管理之后，找不到则放在最后
            currentIndex = if (currentIndex < 0) viewGroup.childCount else (currentIndex + 1)
        } else if (id == 1041 && userGuideIndex >= 0) {
            // 将新入口放在1040入口之后
            currentIndex = userGuideIndex + 1
        } else {
            // 将新入口放在位置管理之后
            currentIndex = currentIndex + 1
        }
        // The index computed above always lies within 0..`childCount`, so `addView` accepts it.
        viewGroup.addView(item, currentIndex)

        //1004入口显示时，需要将位置管理这个入口隐藏
        if (id == 1004 && isShowItem){
            // Only the location-manager row's visibility changes; it stays in the tree and remains
            // the anchor for later insertions.
            binding.findViewById<CommonSettingItemView>(R.id.rl_location_manager)
                .visibility = View.GONE
        }
    }

    /**
     * Controls the `ai_assistant` row, which is a different view from `rl_ai_bot_manager`, whose
     * visibility `addSettingItem` recomputes.
     */
    override fun setAiAssistentVisable(visable: Boolean) {
        if (visable){
            binding.findViewById<CommonSettingItemView>(R.id.ai_assistant).visibility = View.VISIBLE
        } else {
            binding.findViewById<CommonSettingItemView>(R.id.ai_assistant).visibility = View.GONE
        }

    }

    override fun setFAQRedPoint(state: Int) {
        // Passes the state straight to the feedback row's own red-point handling.
        binding.findViewById<CommonSettingItemView>(R.id.rl_feedback).setRedPointVisible(state)
    }

    override fun setShowAlexaItem(showAlexaItem: Boolean) {
        // Only the visibility of the `rl_linkage` row changes; its click listener from `onCreate`
        // stays in place.
        binding.findViewById<CommonSettingItemView>(R.id.rl_linkage).visibility = if (showAlexaItem) View.VISIBLE else View.GONE
    }

    /**
     * Removes only the first child tagged `id`. The loop range is fixed before it starts, so going
     * on after a removal would read past the end of the shortened child list; the break avoids
     * this.
     */
    override fun removeSettingItem(id: Int) {
        val viewGroup = binding.findViewById<CommonSettingItemView>(R.id.rl_location_manager).parent as? ViewGroup
            ?: return
        viewGroup.let {
            for (i in 0 until viewGroup.childCount) {
                val childAt = viewGroup.getChildAt(i)
                if (childAt.tag == id) {
                    viewGroup.removeView(childAt)
                    break
                }
            }
        }
    }

    override fun getCoverageEntryContainer(): FrameLayout? {
        // Returns whatever the layout holds under `coverage_entry_container`; this is null when
        // the layout lacks that id.
        return binding.findViewById(R.id.coverage_entry_container)
    }

    override fun setOnItemClickListener(listener: MineViewBase.ItemClickListener) {
        // The listener is kept until `onDestroy` clears it.
        mItemClickListener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_theme_main
    }

    override fun onCreate(context: Context, content: View) {
        // Delegates with an empty tenant id.
        onCreate(context, content, "")
    }


    override fun onCreate(context: Context, content: View, tenentId: String) {
        // The base class runs first, then `binding` and `context` are set; the lookups below
        // depend on both.
        super.onCreate(context, content, tenentId)
        binding = content
        this.context = context

        // Pads the scroll view for the full-screen safe area.
        applyFullScreenSafeAreaPadding(binding.findViewById<NestedScrollView>(R.id.mine_content_scroll))

        // Fixed rows use codes 0–3 and 10–16, and `setVipInfo` uses 4–9, so each code names one
        // entry for the same listener type.
        binding.findViewById<LinearLayout>(R.id.iv_account_setting).setOnClickListener ( ToolbarClickListener(this, 10))
        // The bot manager title is a format string filled with the assistant name string.
        binding.findViewById<CommonSettingItemView>(R.id.rl_ai_bot_manager).setContentText(context.getString(R.string.ai_assistant_name, context.getString(
            R.string.vico_assistant_name)))
        binding.findViewById<CommonSettingItemView>(R.id.rl_ai_bot_manager).setOnClickListener(ToolbarClickListener(this, 12))
        binding.findViewById<CommonSettingItemView>(R.id.rl_manager).setOnClickListener(ToolbarClickListener(this, 13))
        binding.findViewById<CommonSettingItemView>(R.id.share_device).setOnClickListener(ToolbarClickListener(this, 14))
        binding.findViewById<CommonSettingItemView>(R.id.rl_language).setOnClickListener(ToolbarClickListener(this, 15))
        binding.findViewById<CommonSettingItemView>(R.id.rl_linkage).setOnClickListener(ToolbarClickListener(this, 16))
        binding.findViewById<CommonSettingItemView>(R.id.rl_location_manager).setOnClickListener(ToolbarClickListener(this, 0))
        binding.findViewById<CommonSettingItemView>(R.id.rl_feedback).setOnClickListener(ToolbarClickListener(this, 1))
        binding.findViewById<CommonSettingItemView>(R.id.rl_help_center).setOnClickListener(ToolbarClickListener(this, 2))
        binding.findViewById<CommonSettingItemView>(R.id.rl_about).apply {
            setOnClickListener(ToolbarClickListener(this@ThemeMineSettingsHolder, 3))
            // The about row title is formatted with the app name.
            setContentText(context.getString(R.string.about, com.ai.guard.taltelor.utils.AppUtils.getAppName()))
        }
        binding.findViewById<CommonSettingItemView>(R.id.ai_assistant).setOnClickListener ( ToolbarClickListener(this, 11))
    }

    override fun onDestroy() {
        // Only the listener is released; `binding`, `context` and the click listeners on the views
        // stay in place.
        mItemClickListener = null
    }

    override fun setUserInfo(userName: String, userAccount: String) {
        // Writes both strings straight into the header text views.
        binding.findViewById<TextView>(R.id.tv_nick_name).text = userName
        binding.findViewById<TextView>(R.id.tv_account).text = userAccount
    }

    override fun setVipInfo(
        title: String,
        desc: String,
        protectionPlan: Int,
        vipInfo: UserVipResponse.VipInfo?
    ) {
        //移除所有view
        binding.findViewById<LinearLayout>(R.id.ll_vip).removeAllViews()
        // Tier "0" drives the rows tracked as "awareness" (`cloud_save`, `ll_novip_cloud`), and
        // tier "1" drives the rows tracked as "4g" (`save_4g`, `ll_novip_4g`). Because `ll_vip` is
        // emptied first, each call replaces the previous block instead of stacking rows.
        val tier0 = vipInfo?.tierDeviceInfoMap?.get("0")
        val tier1 = vipInfo?.tierDeviceInfoMap?.get("1")
        // The VIP layout is used when either tier has VIP, or when both tiers have devices.
        // Example: devices on both tiers and no VIP gives true, and both rows show trial or
        // upgrade states. A device only on tier "0" gives false and uses the no-VIP layout.
        val hasVip = tier0?.hasVip == true || tier1?.hasVip == true
                || (tier0?.hasDevice == true &&  tier1?.hasDevice == true)


        if (hasVip){//有vip档位，不用区分装没装设备
            val content = vipInfo?.homeInfo
            // The subtitle gets a second line, scaled to 0.82 and in the error colour, only when
            // `homeInfo.vip` is true and `noonlightComplete()` is false; otherwise it is the plain
            // title.
            val realCloudSubTitle: SpannableString = if (vipInfo != null && content != null
                && content.vip && !vipInfo.noonlightComplete()) {
                val configWith = GlobalSwap.resConfig(R.string.set_up_your_protection_plan_now, context)
                    .configWith(R.string.awareness_protection_title)
                StringUtils.getScaleColorSpannableText("${title}\n${configWith}", configWith,0.82f, GlobalSwap.colorInt(R.color.error))
            }else {
                SpannableString(title)
            }
            // The layout is inflated with no parent, then added to `ll_vip`. The `binding` lookups
            // for `cloud_save` and `save_4g` below only work because they run after this
            // `addView`.
            LayoutInflater.from(context).inflate(R.layout.item_vip_middle, null, false).let {
                binding.findViewById<LinearLayout>(R.id.ll_vip).addView(it)
                binding.findViewById<LinearLayout>(R.id.ll_vip).visibility = View.VISIBLE
                // For a tier "0" VIP, the track node depends on `homeInfo.vip`. When it is true,
                // `is_set_up_complete` comes from the first active home's complete flag and falls
                // back to false when there is no home.
                if (tier0?.hasVip == true){
                    binding.findViewById<ConstraintLayout>(R.id.cloud_save).visibility = View.VISIBLE
                    var isSubDeviceSetting = false
                    if(vipInfo != null && content != null && content.vip){
                        isSubDeviceSetting = true
                    }
                    if (isSubDeviceSetting){
                        Tracker.setTrackNode(binding.findViewById<ConstraintLayout>(R.id.cloud_save), TrackNode("spmC" to "vip_cell_entry",
                            "vip_type" to "awareness_protection",
                            "is_set_up_complete" to (content?.activeHomeList?.firstOrNull()?.complete ?: false)))
                    }else{
                        Tracker.setTrackNode(binding.findViewById<ConstraintLayout>(R.id.cloud_save), TrackNode("spmC" to "vip_cell_entry",
                            "vip_type" to "awareness"))
                    }
                    binding.findViewById<ConstraintLayout>(R.id.cloud_save).setOnClickListener(ToolbarClickListener(this@ThemeMineSettingsHolder, 6))

                    binding.findViewById<TextView>(R.id.cloud_plan_name).text = realCloudSubTitle
                }else {
                    // With a tier "0" device but no VIP, `hasReceive` that is not true (null
                    // included) gives "try_free", otherwise "upgrade_now"; both use click code 7.
                    if (tier0?.hasDevice == true){
                        //装设备，引导去领vip，分为申请中和申请
                        binding.findViewById<ConstraintLayout>(R.id.cloud_save).visibility = View.VISIBLE
                        if (tier0.hasReceive != true){//去申请
                            Tracker.setTrackNode(binding.findViewById<ConstraintLayout>(R.id.cloud_save), TrackNode("spmC" to "non_vip_entry_module", "button_state" to "try_free", "vip_type" to "awareness"))
                        }else {
                            Tracker.setTrackNode(binding.findViewById<ConstraintLayout>(R.id.cloud_save), TrackNode("spmC" to "non_vip_entry_module", "button_state" to "upgrade_now", "vip_type" to "awareness"))
                        }
                        binding.findViewById<ConstraintLayout>(R.id.cloud_save).setOnClickListener(ToolbarClickListener(
                            this@ThemeMineSettingsHolder,
                            7
                        ))

                        binding.findViewById<TextView>(R.id.cloud_plan_name).text = realCloudSubTitle
                    }else {
                        //装没有设备，直接不展示
                        binding.findViewById<ConstraintLayout>(R.id.cloud_save).visibility = View.GONE
                    }
                }
                // Tier "1" follows the same rules as tier "0" with codes 4 and 5, but no subtitle
                // text is set.
                if (tier1?.hasVip == true){
                    binding.findViewById<ConstraintLayout>(R.id.save_4g).visibility = View.VISIBLE
                    Tracker.setTrackNode(binding.findViewById<ConstraintLayout>(R.id.save_4g), TrackNode("spmC" to "vip_cell_entry",
                        "vip_type" to "4g"))
                    binding.findViewById<ConstraintLayout>(R.id.save_4g).setOnClickListener(ToolbarClickListener(this@ThemeMineSettingsHolder, 4))
                }else {
                    if (tier1?.hasDevice == true){
                        //装设备，引导去领vip，分为申请中和申请
                        binding.findViewById<ConstraintLayout>(R.id.save_4g).visibility = View.VISIBLE
                        if (tier1.hasReceive != true){//去申请
                            Tracker.setTrackNode(binding.findViewById<ConstraintLayout>(R.id.save_4g), TrackNode("spmC" to "non_vip_entry_module", "button_state" to "try_free", "vip_type" to "4g"))
                        }else {
                            Tracker.setTrackNode(binding.findViewById<ConstraintLayout>(R.id.save_4g), TrackNode("spmC" to "non_vip_entry_module", "button_state" to "upgrade_now", "vip_type" to "4g"))
                        }
                        binding.findViewById<ConstraintLayout>(R.id.save_4g).setOnClickListener(ToolbarClickListener(this@ThemeMineSettingsHolder, 5))
                    }else {
                        //装没有设备，直接不展示
                        binding.findViewById<ConstraintLayout>(R.id.save_4g).visibility = View.GONE
                    }
                }
            }
        }else{
            // In the no-VIP branch at most one row is shown, and a tier "0" device takes
            // precedence. Both tiers having devices cannot reach here, because that case made
            // `hasVip` true.
            if(tier0?.hasDevice == true){
                val cloudView = LayoutInflater.from(context).inflate(R.layout.item_novip_middle, null, false)
                binding.findViewById<LinearLayout>(R.id.ll_vip).visibility = View.VISIBLE
                binding.findViewById<LinearLayout>(R.id.ll_vip).addView(cloudView)
                // Null `hasReceive` counts as not received and selects the free-upgrade text.
                val textCloud = if (tier0.hasReceive != true){//去申请
                    context.getString(R.string.upgrade_for_free)
                }else {
                    context.getString(R.string.upgrade_now_btn)
                }
                binding.findViewById<TextView>(R.id.tv_novip_cloud).text = textCloud
                //tracker
                if (textCloud == context.getString(R.string.upgrade_for_free)){
                    // The button state is chosen by comparing the displayed text with the same
                    // string resource, so it always matches the `hasReceive` choice above.
                    Tracker.setTrackNode(binding.findViewById<LinearLayout>(R.id.ll_novip_cloud), TrackNode("spmC" to "non_vip_entry_module", "button_state" to "try_free", "vip_type" to "awareness"))
                }else {
                    Tracker.setTrackNode(binding.findViewById<LinearLayout>(R.id.ll_novip_cloud), TrackNode("spmC" to "non_vip_entry_module", "button_state" to "upgrade_now", "vip_type" to "awareness"))
                }
                binding.findViewById<LinearLayout>(R.id.ll_novip_cloud).setOnClickListener(ToolbarClickListener(this@ThemeMineSettingsHolder, 9))
            }else{
                if (tier1?.hasDevice == true){
                    val fourGView = LayoutInflater.from(context).inflate(R.layout.item_novip_middle_4g, null, false)
                    binding.findViewById<LinearLayout>(R.id.ll_vip).visibility = View.VISIBLE
                    binding.findViewById<LinearLayout>(R.id.ll_vip).addView(fourGView)
                    // Same choice as for tier "0", applied to the 4g no-VIP row, with click code
                    // 8.
                    val text4g = if (tier1.hasReceive != true){//去申请
                        context.getString(R.string.upgrade_for_free)
                    }else {
                        context.getString(R.string.upgrade_now_btn)
                    }
                    binding.findViewById<TextView>(R.id.tv_novip_4g).text = text4g
                    if (text4g == context.getString(R.string.upgrade_for_free)){
                        Tracker.setTrackNode(binding.findViewById<LinearLayout>(R.id.ll_novip_4g), TrackNode("spmC" to "non_vip_entry_module", "button_state" to "try_free", "vip_type" to "4g"))
                    }else {
                        Tracker.setTrackNode(binding.findViewById<LinearLayout>(R.id.ll_novip_4g), TrackNode("spmC" to "non_vip_entry_module", "button_state" to "upgrade_now", "vip_type" to "4g"))
                    }
                    binding.findViewById<LinearLayout>(R.id.ll_novip_4g).setOnClickListener(ToolbarClickListener(this@ThemeMineSettingsHolder, 8))
                }else{
                    //什么都没有，啥都不展示
                    binding.findViewById<LinearLayout>(R.id.ll_vip).visibility = View.GONE
                }
            }
        }
    }

    override fun updateSmartPushPlus(
        show: Boolean,
        callback: Callback<Unit>?
    ) {
        // The card container may be missing from the layout, so every step checks for null.
        val view = binding.findViewById<FrameLayout>(R.id.smart_push_plus_card)
        if (show) {
            if (view != null) {
                LogUtils.d("ThemeDeviceSettingsHolder","smartPushPlus show ")
                view.visibility = View.VISIBLE
                // The card content is inflated only while the container is empty. The click
                // listener and the exposure track are therefore set once, on the first show; later
                // hides and shows keep the inflated content.
                if (view.childCount == 0) {
                    LayoutInflater.from(view.context).inflate(R.layout.item_smart_push_plus_card, view)
                    // `tv_view_more` is found through `binding` because the card was just inflated
                    // into a view inside it; it gets `ActionClickListener` code 3 with the
                    // caller's callback.
                    binding.findViewById<TextView>(R.id.tv_view_more)?.apply {
                        setOnClickListener(ActionClickListener(3, callback))
                    }
                    payTrack(
                        view,
                        "spmB" to "my_profile_page",
                        "spmC" to "smart_push_plus_entry_module"
                    )
                }
            }
        } else {
            if (view != null) {
                // Hiding only changes visibility; the inflated children stay for the next show.
                view.visibility = View.GONE
            }
            LogUtils.d("ThemeDeviceSettingsHolder","smartPushPlus hide")
        }
    }

    override fun updateSmartPushPlusRedTip(show: Boolean) {
        if (sppRedTip == null) {
            // Looked up once and cached in `sppRedTip`; if the layout lacks the id, it stays null
            // and the visibility change is skipped.
            sppRedTip = binding.findViewById(R.id.new_badge)
        }
        sppRedTip?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Reports each of the four membership rows only if it is in the tree and has a track node from
     * `setVipInfo`. Rows cleared by `removeAllViews` are no longer found. VIP rows use `payTrack`
     * and no-VIP rows use `paySPMCTrack`.
     */
    override fun payTrack() {
        if(binding.findViewById<ConstraintLayout>(R.id.cloud_save) != null){
            if(Tracker.getTrackNode(binding.findViewById<ConstraintLayout>(R.id.cloud_save)) != null){
                payTrack(binding.findViewById<ConstraintLayout>(R.id.cloud_save))
            }
        }

        if(binding.findViewById<ConstraintLayout>(R.id.save_4g) != null){
            if(Tracker.getTrackNode(binding.findViewById<ConstraintLayout>(R.id.save_4g)) != null){
                payTrack(binding.findViewById<ConstraintLayout>(R.id.save_4g))
            }
        }

        if(binding.findViewById<LinearLayout>(R.id.ll_novip_cloud) != null){
            if(Tracker.getTrackNode(binding.findViewById<LinearLayout>(R.id.ll_novip_cloud)) != null){
                paySPMCTrack(binding.findViewById<LinearLayout>(R.id.ll_novip_cloud))
            }
        }

        if(binding.findViewById<LinearLayout>(R.id.ll_novip_4g) != null){
            if(Tracker.getTrackNode(binding.findViewById<LinearLayout>(R.id.ll_novip_4g)) != null){
                paySPMCTrack(binding.findViewById<LinearLayout>(R.id.ll_novip_4g))
            }
        }

        // The bot manager exposure is sent on a new `View(context)` carrying explicit spm pairs,
        // not on the row itself, and only while the row is visible.
        if(binding.findViewById<CommonSettingItemView>(R.id.rl_ai_bot_manager).visibility == View.VISIBLE){
            payTrack(
                View(context),
                "spmB" to "my_profile_page",
                "spmC" to "settings_entry_group",
                "spmD" to "chabot_settings_entry"
            )
        }
    }

    /**
     * Shows or hides the `mll` container (the one `addSettingItem` puts the "new" badge into) of
     * the first `CommonSettingItemView` child tagged `id`. Other child types are skipped, and an
     * unknown id changes nothing.
     */
    override fun refreshItemTip(id: Int, showTip: Boolean) {
        val viewGroup = binding.findViewById<CommonSettingItemView>(R.id.rl_location_manager).parent as? ViewGroup
            ?: return
        for (i in 0 until viewGroup.childCount) {
            val childAt = viewGroup.getChildAt(i)
            if (childAt is CommonSettingItemView){
                if (childAt.tag == id) {
                    childAt.getMll_container().visibility = if (showTip) View.VISIBLE else View.GONE
                    break
                }
            }
        }
    }
}
