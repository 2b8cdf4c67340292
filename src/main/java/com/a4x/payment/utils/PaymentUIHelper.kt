/*
 * Builds the labels, drawables, product cards and dialogs that payment screens show, from product,
 * creative and subscription data. All behavior sits in the PaymentUiActions companion and keeps no
 * state between calls: each method takes its Context and inputs, then either returns a value or
 * changes the views it is given. Product cards go through setProductOnUI or
 * setNoonlightProductOnUI, which inflate items with setProductItemInfo or setNoonLightProductItem,
 * style them with colors from findColorConfigs, add them to a CheckLinearLayoutContainer and then
 * check one by child index. Pay-button text comes from getPayStateAndString, which pairs the
 * spannable with a state tag, and page info is found by building resource names from a key. The
 * dialog helpers share common_pop_dialog with one confirm button that dismisses it.
 */
package com.a4x.payment.utils

import Callbacks2.Callback
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import app.ui.error.AgreementClickListener
import app.ui.error.PrivacyClickListener
import com.app.payment.PlanType
import com.app.payment.R
import com.ixlevan.PayManager
import com.a4x.ixlevan.model.response.CopywriteDiff
import com.a4x.ixlevan.model.response.DiffBean
import com.a4x.ixlevan.model.response.ProductCycleDuration
import com.a4x.ixlevan.model.response.ProductList
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StringUtils
import com.ai.addx.model.response.CreativeResponse
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse
import com.ai.addxbase.GlobalSwap.colorInt
import com.ai.addxbase.GlobalSwap.dp
import com.ai.addxbase.GlobalSwap.resConfig
import com.ai.addxbase.GlobalSwap.string
import com.ai.addxbase.GlobalSwap.stringValue
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.DateUtils
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer
import com.alibaba.fastjson.JSON
import com.google.android.material.checkbox.MaterialCheckBox
import view.background.changeBackgroundColor
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Holds no instance state; callers use the named companion PaymentUiActions, and the nested
 * PageInfo carries page lookup results.
 */
class PaymentUIHelper {
    companion object PaymentUiActions {

        /**
         * Returns null unless all three lookups succeed: the mipmap "vip_<key>_img", the
         * description and the title. For key "cloud_storage" it looks up vip_cloud_storage_img and
         * vip_cloud_storage_descr, and the title key chosen by getPageTitle. An empty key leaves
         * the image id at 0 and both strings empty, so the result is null.
         */
        fun getPageInfo(context: Context, key: String): PageInfo? {
            var i = 0
            if (key.isNotEmpty()) {
                // getIdentifier returns 0 for an unknown name, and the catch also maps any
                // exception to 0, so the single check below covers both cases.
                i = try {
                    context.resources.getIdentifier("vip_${key}_img", "mipmap", context.packageName)
                } catch (unused: Exception) {
                    0
                }
            }
            val pageDescr = getPageDescription(context, key)
            val pageTitle = getPageTitle(context, key)
            if (i == 0 || pageDescr.isEmpty() || pageTitle.isEmpty()) {
                return null
            }
            return PageInfo(i, pageDescr, pageTitle)
        }

        /**
         * Thin wrapper that resolves a string resource by its key name rather than by its R id.
         */
        fun getTextByStringKey(context: Context, stringKey: String): String {
            return stringValue(stringKey, context)
        }

        /**
         * Reads "vip_<str>_descr" by name. Only the "noonlight" key treats that text as a format
         * string and fills in awareness_protection_title. An empty key returns "" before any
         * lookup.
         */
        private fun getPageDescription(context: Context, str: String): String {
            if (str.isEmpty()) {
                return ""
            }
            val str2 = "vip_${str}_descr"
            context.resources.getIdentifier(str2, "string", context.packageName)
            val descr = stringValue(str2, context)

            // If formatting throws, for example because the placeholders do not match, this
            // returns "", and getPageInfo and getAwarenessPageInfo then return null.
            if ("noonlight" == str) {
                try {
                    return String.format(
                        descr,
                        string(R.string.awareness_protection_title, context)
                    )
                } catch (unused: Exception) {
                }
                return ""
            }
            return descr
        }

        /**
         * An empty key returns "", which makes the page lookups return null.
         */
        private fun getPageTitle(context: Context, str: String): String {
            if (str.isEmpty()) {
                return ""
            }
            // Under V4 pay, the cloud_storage key gets a fixed 60-day title key instead of the
            // pattern "vip_<str>_title".
            val str2 = if (PayManager.get().isV4Pay() && str == "cloud_storage") {
                "vip_cloud_storage_60_day_title"
            } else {
                "vip_${str}_title"
            }
            return stringValue(str2, context)
        }

        /**
         * Keeps only the spannable from getPayStateAndString. The defaults select the V2 plan and
         * a user who is not subscribed.
         */
        fun getPayButtonText(
            context: Context,
            shouldStartFreeTrial: Boolean,
            trialDurationDay: Int? = null,
            planType: PlanType = PlanType.PLAN_V2,
            isSubscribed: Boolean? = false
        ): SpannableString {
            return getPayStateAndString(
                context,
                shouldStartFreeTrial,
                trialDurationDay,
                planType,
                isSubscribed
            ).first
        }

        /**
         * The second value of the pair is a state tag, always one of "free_trial", "pay" or
         * "subscribe". Checks run in order, and the first match returns.
         */
        fun getPayStateAndString(
            context: Context,
            shouldStartFreeTrial: Boolean,
            trialDurationDay: Int? = null,
            planType: PlanType = PlanType.PLAN_V2,
            isSubscribed: Boolean? = false
        ): Pair<SpannableString, String> {
            return when (planType) {
                // V1 ignores trialDurationDay and isSubscribed. Free trial wins, then
                // AppFuntionHelper.isChinaPay() picks "pay" over "subscribe".
                PlanType.PLAN_V1 -> {
                    if (shouldStartFreeTrial) {
                        return getFreeTrialSpannable(context) to "free_trial"
                    }
                    if (AppFuntionHelper.isChinaPay()) {
                        return SpannableString(context.getString(R.string.payment_to_buy)) to "pay"
                    } else {
                        return SpannableString(context.getString(R.string.subscribe_btn)) to "subscribe"
                    }
                }

                PlanType.PLAN_V2 -> {
                    val subspannable = SpannableString(string(R.string.subscribe_btn, context))
                    // Comparing against true treats null as not subscribed. A subscribed user
                    // returns here, so trial text never shows even when shouldStartFreeTrial is
                    // true.
                    if (true == isSubscribed) {
                        return subspannable to "subscribe"
                    }
                    if (shouldStartFreeTrial) {
                        // Handles the trial length by case. 30 uses the standard two-line trial
                        // text, and 0 shows the plain subscribe label. Any other positive value,
                        // such as 7, formats R.string.day with 7, puts it into
                        // free_trial_descr_short and appends that under try_it_free on a new line.
                        // Null or negative falls back to the standard text.
                        val spannableString = if (trialDurationDay == 30) {
                            getFreeTrialSpannable(context)
                        } else if (trialDurationDay == 0) {
                            // The label reads like subscribe here, but the returned tag is still
                            // "free_trial".
                            SpannableString(string(R.string.subscribe_btn, context))
                        } else if (trialDurationDay != null && trialDurationDay > 0) {
                            val freeTrialString = context.getString(R.string.day, trialDurationDay)
                            val sectionLessTrialString =
                                string(R.string.try_it_free, context) + "\n"
                            val freeTrial = resConfig(R.string.free_trial_descr_short)
                                .configWith(freeTrialString)
                            // The trial detail is the substring passed for scaling at 0.7f, so the
                            // first line keeps its full size.
                            StringUtils.getScaleColorSpannableText(
                                sectionLessTrialString + freeTrial,
                                freeTrial,
                                0.7f,
                                0
                            )
                        } else {
                            getFreeTrialSpannable(context)
                        }
                        return spannableString to "free_trial"
                    }
                    // Reached only when not subscribed and no free trial applies.
                    if (AppFuntionHelper.isChinaPay()) {
                        return SpannableString(string(R.string.payment_to_buy, context)) to "pay"
                    } else {
                        return subspannable to "subscribe"
                    }
                }
            }
        }

        /**
         * Shared by both plan types. It builds try_it_free plus a newline, then the trial note,
         * and passes the note as the part scaled at 0.7f.
         */
        private fun getFreeTrialSpannable(context: Context): SpannableString {
            val sectionLessTrialString = string(R.string.try_it_free, context) + "\n"
            val sectionTrial = string(R.string.continue_btn_free_trial_note, context)
            return StringUtils.getScaleColorSpannableText(
                sectionLessTrialString + sectionTrial,
                sectionTrial,
                0.7f,
                0
            )
        }

        /**
         * Returns an ordered map from config field name to a parsed color. The value is an Int for
         * a single color or a Pair<Int, Int> for a two-color entry. A null solution or null config
         * gives an empty map. Readers in this file use the "themeColor" and "labelColor" keys.
         */
        fun findColorConfigs(solution: CreativeResponse.Solution?): Map<String, Any> {
            val themeColorMap = linkedMapOf<String, Any>()
            if (null == solution || null == solution.config) {
                return themeColorMap
            }
            solution.config?.forEach { item ->
                val type = item.field

                // Only the field names themeColor, labelColor and componentColor are kept; every
                // other config entry is skipped.
                if (!TextUtils.isEmpty(type)
                    && null != type && (
                            "themeColor" == type
                                    || "labelColor" == type
                                    || "componentColor" == type)) {
                    // Entries whose color fails to parse are left out instead of being stored as
                    // null. A later entry with the same field replaces the earlier value but keeps
                    // the key's first insertion position.
                    findAppColor(type, item)?.let {
                        themeColorMap.put(type, it)
                    }
                }
            }

            return themeColorMap
        }

        /**
         * Returns an Int when value is set, a Pair when values has exactly two entries, and
         * otherwise null. value takes precedence whenever it is non-null.
         */
        private fun findAppColor(
            fieldName: String,
            item: CreativeResponse.Config
        ): Any? {
            LogUtils.d("MyApp", "findAppColor:fieldName= $fieldName")
            try {
                item.value?.let {
                    // Color.parseColor throws on a malformed string. Because the catch covers the
                    // whole block, a bad value skips the values fallback and the result is null.
                    return Color.parseColor(it)
                }

                item.values?.let {
                    // A values list of any size other than two gives null.
                    if (it.size == 2) {
                        return Pair(Color.parseColor(it[0]), Color.parseColor(it[1]))
                    }
                }
            } catch (unused: java.lang.Exception) {
                unused.printStackTrace()
            }
            return null
        }

        /**
         * Acts only when the color is an Int. A Pair or null leaves the checkbox's existing button
         * drawable in place. setSize takes pixels, while the strokes and insets go through dp().
         */
        private fun applyCheckBoxStyle(checkBox: MaterialCheckBox, colorObj: Any?) {
            if (colorObj is Int) {

                val normal = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setSize(40, 40)
                    setStroke(dp(1.5f), Color.parseColor("#E0E1E3"))
                }

                // Ring drawn in the theme color with a transparent fill, so only the outline
                // shows.
                val inner = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setSize(40, 40)
                    setStroke(dp(1f), colorObj)
                    setColor(Color.TRANSPARENT)
                }

                val center = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(colorObj)
                    setSize(20, 20)
                }

                // Layer 1, the filled center, is inset 2dp on each side so it sits inside the
                // ring.
                val layerDrawable = LayerDrawable(arrayOf<Drawable>(inner, center)).apply {
                    setLayerInset(1, dp(2f), dp(2f), dp(2f), dp(2f))
                }

                // StateListDrawable uses the first state set that matches, so the empty catch-all
                // default must be added last. Checked and selected both show the ring and dot.
                val checkedDrawable = StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_checked), layerDrawable)
                    addState(intArrayOf(android.R.attr.state_selected), layerDrawable)
                    addState(intArrayOf(), normal)
                }

                checkBox.buttonDrawable = checkedDrawable
            }

        }

        /**
         * Same Int-only rule as the checkbox. The card is white with 12dp rounded corners, and its
         * stroke switches to the theme color while the view's selected state is set.
         */
        private fun applyItemBackground(itemView: View, colorObj: Any?) {
            if (colorObj is Int) {
                val normal = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(ContextCompat.getColor(itemView.context, R.color.white))
                    setStroke(dp(1.5f), Color.parseColor("#E0E1E3"))
                    cornerRadius = dp(12f).toFloat()
                }

                val selected = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(ContextCompat.getColor(itemView.context, R.color.white))
                    setStroke(dp(1.5f), colorObj)
                    cornerRadius = dp(12f).toFloat()
                }

                // The selected state comes first, because the empty state set matches every state.
                val stateList = StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_selected), selected)
                    addState(intArrayOf(), normal)
                }

                itemView.background = stateList
            }
        }

        /**
         * Inflates item_vip_contract as a three-column comparison row: feature, free value and VIP
         * value. The free and VIP texts are made visible even when they are null.
         */
        fun generateTextItemView(
            activity: FragmentActivity,
            title: String,
            freeTitle: String?,
            vipTitle: String?, root: ViewGroup, isV4: Boolean = false
        ): View {
            // Passing root with attachToRoot false resolves the layout params against root but
            // leaves adding the view to the caller.
            val itemView =
                LayoutInflater.from(activity).inflate(R.layout.item_vip_contract, root, false)
            if (isV4) {
                // The V4 style fixes the row height at 65dp, replacing the inflated params with
                // LinearLayout params.
                itemView.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(65f))
            }
            val itemName = itemView.findViewById<AppCompatTextView>(R.id.item_title)
            itemName.text = title
            if (isV4) {
                // Autosizes from 10 to 16 in steps of 1. Unit 2 is TypedValue.COMPLEX_UNIT_SP, and
                // the maximum caps the text at 16sp in the fixed-height row.
                itemName.setAutoSizeTextTypeUniformWithConfiguration(10, 16, 1, 2)
                itemName.setTypeface(Typeface.DEFAULT_BOLD)
            }

            val tvFree = itemView.findViewById<AppCompatTextView>(R.id.item_free_title)
            tvFree.visibility = View.VISIBLE
            tvFree.text = freeTitle
            if (isV4) {
                tvFree.setAutoSizeTextTypeUniformWithConfiguration(10, 16, 1, 2)
                tvFree.setTypeface(Typeface.DEFAULT_BOLD)
            }
            val vipText = itemView.findViewById<AppCompatTextView>(R.id.item_vip_title)
            // The VIP column keeps its layout color only when isKIWIBIT is true; otherwise it is
            // set to color_333333.
            if (!AppFuntionHelper.isKIWIBIT()) {
                vipText.setTextColor(activity.getResources().getColor(R.color.color_333333))
            }
            vipText.visibility = View.VISIBLE
            vipText.text = vipTitle
            if (isV4) {
                vipText.setAutoSizeTextTypeUniformWithConfiguration(10, 16, 1, 2)
                vipText.setTypeface(Typeface.DEFAULT_BOLD)
            }

            return itemView
        }

        /**
         * A null product counts as not subscribed.
         */
        fun isSubscribed(rpdo: ShouldReminderResponse.RecommendProductDO?): Boolean {
            return rpdo != null && rpdo.isSubscribed()
        }

        /**
         * Picks a date template from the parsed subscription state and fills in endTime formatted
         * by DateUtils.formatYearDaySecond. A null endTime is formatted as 0. Only PAUSED,
         * RENEWALFAILED and SUBSCRIBEDPAUSEPENDING get their own templates; every other state uses
         * expiry_date.
         */
        fun getPeriodTips(subscriptionState: String, endTime: Long?): String {
            return when (SubscriptionState.fromJson(subscriptionState)) {
                SubscriptionState.ON_FREE_TRIAL -> {
                    resConfig(R.string.expiry_date)
                        .configWith(DateUtils.formatYearDaySecond(endTime ?: 0))
                }

                SubscriptionState.PASTDUE -> {
                    resConfig((R.string.expiry_date))
                        .configWith(DateUtils.formatYearDaySecond(endTime ?: 0))
                }

                SubscriptionState.PAUSED -> {
                    resConfig(R.string.pausing_on_date)
                        .configWith(DateUtils.formatYearDaySecond(endTime ?: 0))
                }

                SubscriptionState.RENEWALFAILED -> {
                    resConfig(R.string.renews_failed_on_date)
                        .configWith(DateUtils.formatYearDaySecond(endTime ?: 0))
                }

                SubscriptionState.SUBSCRIBEDPAUSEPENDING -> {
                    resConfig(R.string.paused_until_date)
                        .configWith(DateUtils.formatYearDaySecond(endTime ?: 0))
                }

                SubscriptionState.SUBSCRIBED -> resConfig(R.string.expiry_date)
                    .configWith(DateUtils.formatYearDaySecond(endTime ?: 0))

                SubscriptionState.UNSUBSCRIBED -> resConfig(R.string.expiry_date)
                    .configWith(DateUtils.formatYearDaySecond(endTime ?: 0))

                SubscriptionState.LAPSED -> resConfig(R.string.expiry_date)
                    .configWith(DateUtils.formatYearDaySecond(endTime ?: 0))

                SubscriptionState.ENDED -> resConfig(R.string.expiry_date)
                    .configWith(DateUtils.formatYearDaySecond(endTime ?: 0))

                SubscriptionState.FAIL -> resConfig(R.string.expiry_date)
                    .configWith(DateUtils.formatYearDaySecond(endTime ?: 0))
            }
        }

        /**
         * Same contract as getPageInfo, but the image name is "awareness_<key>_img". The
         * description and title still come from the vip_ keys, so all three must resolve for a
         * non-null result.
         */
        fun getAwarenessPageInfo(context: Context, key: String): PageInfo? {
            var img = 0
            if (key.isNotEmpty()) {
                try {
                    img = context.resources.getIdentifier(
                        "awareness_${key}_img",
                        "mipmap",
                        context.packageName
                    )
                } catch (ignore: Exception) {
                }
            }
            val pageDescr = getPageDescription(context, key)
            val pageTitle = getPageTitle(context, key)
            if ((img != 0) && pageDescr.isNotEmpty() && pageTitle.isNotEmpty()) {
                return PageInfo(img, pageDescr, pageTitle)
            }

            return null
        }

        /**
         * Full-screen notice with setInterruptBack applied. The confirm button only dismisses the
         * dialog.
         */
        fun showNoDeviceDialog(activity: Activity) {
            CustomLayoutDialog.Builder(activity)
                .fullScrren(true)
                .setInterruptBack()
                .layout(R.layout.common_pop_dialog)
                .text(R.id.title_text, activity.getString(R.string.no_device_alert_title))
                .text(R.id.content_text, activity.getString(R.string.no_device_alert_description))
                .text(R.id.confirm, activity.getString(R.string.get_it_button))
                .click(R.id.confirm, object : CustomLayoutDialog.ClickListener {
                    override fun onClick(v: View, dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
                .show()
        }

        /**
         * The caller supplies the body text. The callback is optional, and a null callback just
         * dismisses.
         */
        fun show4GPaymentFeedbackDialog(
            activity: Activity,
            message: String,
            callback: Callback<Unit>? = null
        ) {
            CustomLayoutDialog.Builder(activity)
                .fullScrren(true)
                .setInterruptBack()
                .layout(R.layout.common_pop_dialog)
                .text(
                    R.id.title_text,
                    string(R.string.payment_not_allowed_title, activity)
                )
                .text(R.id.content_text, message)
                .text(R.id.confirm, activity.getString(R.string.get_it_button))
                .click(R.id.confirm, object : CustomLayoutDialog.ClickListener {
                    override fun onClick(v: View, dialog: Dialog) {
                        // The dialog is dismissed before the callback runs, so the callback can
                        // open another screen or dialog without this one still showing.
                        dialog.dismiss()
                        callback?.invoke()
                    }
                })
                .show()
        }


        /**
         * Same frame as the feedback dialog, but with a fixed description and no callback.
         */
        fun show4GPaymentNotAllowedDialog(activity: Activity) {
            CustomLayoutDialog.Builder(activity)
                .fullScrren(true)
                .setInterruptBack()
                .layout(R.layout.common_pop_dialog)
                .text(
                    R.id.title_text,
                    string(R.string.payment_not_allowed_title, activity)
                )
                .text(
                    R.id.content_text,
                    string(R.string.payment_not_allowed_description, activity)
                )
                .text(R.id.confirm, activity.getString(R.string.get_it_button))
                .click(R.id.confirm, object : CustomLayoutDialog.ClickListener {
                    override fun onClick(v: View, dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
                .show()
        }

        /**
         * Fills an inflated item_noonlight_product_desc card. homeNum of 1 or more marks it as the
         * home product, which changes the title, the unit text and the tip. The price always
         * divides by 12 whatever the billing cycle. For example, priceMicro 119_880_000 gives
         * 119.88, which divided by 12 with HALF_UP at 2 places shows as 9.99 after the currency.
         */
        fun View.setNoonLightProductItem(
            context: Context, productList: ProductList,
            themeColorMap: Map<String, Any>? = null
        ) {
            val isNoonlightHomeProduct = (productList.homeNum ?: 0) >= 1
            // Any failure in the conversion, such as a float string BigDecimal cannot parse,
            // leaves the price text empty rather than throwing.
            val pre = try {
                productList.currency + BigDecimal(
                    ((productList.priceMicro ?: 0) / 1000000F).toString()
                ).divide(BigDecimal("12"), 2, RoundingMode.HALF_UP)
            } catch (e: Exception) {
                ""
            }
            val tips = if (isNoonlightHomeProduct) {
                "${string(R.string.per_month, context)}\n${string(R.string.per_home, context)}"
            } else {
                "${string(R.string.per_month, context)}\n${string(R.string.per_cam, context)}"
            }

            val rootContainer = findViewById<View>(R.id.root_container)
            // themeColor comes from findColorConfigs. A missing entry or a non-Int value leaves
            // the layout's own background and checkbox unchanged.
            val customBackground = themeColorMap?.get("themeColor")
            applyItemBackground(rootContainer, customBackground)

            val checkBox: MaterialCheckBox = findViewById(R.id.mc_item_check)
            applyCheckBoxStyle(checkBox, customBackground)
            findViewById<TextView>(R.id.tv_item_price).apply {
                // The two-line unit text is the part drawn at 0.7f in the outline color; the price
                // before it keeps its normal size.
                text = StringUtils.getScaleColorSpannableText(
                    pre + tips, tips, 0.7f, colorInt(R.color.outline)
                )
            }
            findViewById<TextView>(R.id.tv_item_title).apply {
                text = if (isNoonlightHomeProduct) {
                    string(R.string.awareness_protection_title, context)
                } else {
                    string(R.string.awareness_title, context)
                }
            }
            findViewById<TextView>(R.id.noon_light_tip).apply {
                // INVISIBLE keeps the tip's space reserved, so cards with and without the tip lay
                // out at the same height.
                visibility = if (isNoonlightHomeProduct) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }

        /**
         * Inflates the yearly card when isYealyProduct is true and the monthly card otherwise.
         * Both carry the title, price lines and theme styling. The yearly card also shows a
         * per-month equivalent and a savings badge. Each card's tag is set to productList so the
         * selected product can be read back from the view.
         */
        fun setProductItemInfo(
            activity: Context,
            productList: ProductList,
            isYealyProduct: Boolean,
            titleText: String,
            themeColorMap: Map<String, Any>?
        ): View {
            LogUtils.d("MyApp", "json===:" + JSON.toJSONString(productList))
            // Layouts are inflated with a null parent, so the layout params below must be set by
            // hand or the container would use its defaults.
            if (isYealyProduct) {
                // Compared against ProductCycleDuration values to pick the divisor and the cycle
                // wording.
                val cycleDurationMonthsInt = productList.localBillingCycleDuration
                val itemView =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.item_payment_free_product_yealy, null).apply {
                            layoutParams = LinearLayoutCompat.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            val customBackground = themeColorMap?.get("themeColor")
                            applyItemBackground(this, customBackground)

                            val checkBox: MaterialCheckBox = this.findViewById(R.id.mc_item_check)
                            applyCheckBoxStyle(checkBox, customBackground)
                        }

                itemView.findViewById<TextView>(R.id.tv_item_title).apply {
                    text = titleText
                }

                // Sets the number of months to divide the cycle price by. Unknown cycles divide by
                // 12. For example, a HalfYearly priceMicro of 59_940_000 gives 59.94 / 6 = 9.99.
                val months = when (cycleDurationMonthsInt) {
                    ProductCycleDuration.Monthly.cycleDuration -> 1f
                    ProductCycleDuration.HalfYearly.cycleDuration -> 6f
                    ProductCycleDuration.Yearly.cycleDuration -> 12f
                    else -> 12f
                }
                // months.toString() yields text such as "6.0", which BigDecimal accepts. A failure
                // leaves pre empty.
                val pre = try {
                    productList.currency + BigDecimal(
                        ((productList.priceMicro ?: 0) / 1000000F).toString()
                    ).divide(BigDecimal(months.toString()), 2, RoundingMode.HALF_UP)
                } catch (e: Exception) {
                    ""
                }
                // For a home product, the per-month figure is the part scaled to 1.3f, followed by
                // the per-home-per-month unit.
                if (productList.isHomeProduct()) {
                    val tip = string(R.string.per_home_per_month, activity)
                    val priceText = StringUtils.getScaleColorSpannableText(
                        "$pre $tip",
                        pre,
                        1.3f,
                        0xFF333333.toInt()
                    )
                    itemView.findViewById<TextView>(R.id.tv_item_price).apply {
                        text = priceText
                    }

                    // The cycle price line uses currentPrice as given, not priceMicro. A null
                    // currentPrice shows as "0".
                    val tempYearlyPrice =
                        "${productList.currency}${productList.currentPrice ?: "0"}"

                    // A yearly cycle uses the per-year template. A monthly cycle appends
                    // per_home_per_month, and any other cycle appends per_home.
                    val yearlyText = when (cycleDurationMonthsInt) {
                        ProductCycleDuration.Yearly.cycleDuration -> {
                            "${
                                resConfig(R.string.pay_per_home_per_year_descr)
                                    .configWith(tempYearlyPrice)
                            }"
                        }

                        ProductCycleDuration.Monthly.cycleDuration -> {
                            "${tempYearlyPrice} ${string(R.string.per_home_per_month, activity)}"
                        }

                        else -> {
                            "$tempYearlyPrice ${string(R.string.per_home, activity)}"
                        }
                    }

                    itemView.findViewById<TextView>(R.id.tv_item_yealy_price).apply {
                        text = StringUtils.getScaleColorSpannableText(
                            yearlyText,
                            tempYearlyPrice,
                            1.3f,
                            0xFF333333.toInt()
                        )
                    }
                } else {
                    // maxDeviceNum is used only when deviceNum is null. 1 means per-camera wording
                    // and 0 means all-cameras wording. Any other count, or both being null, gets
                    // the plain per-month suffix.
                    val deviceNum = productList.deviceNum ?: productList.maxDeviceNum
                    val monthlyPrice = when (deviceNum) {
                        1 -> resConfig(R.string.trial_per_cam_per_month)
                            .configWith(pre)

                        0 -> resConfig(R.string.trial_all_cams_per_month)
                            .configWith(pre)

                        else -> {
                            "$pre ${string(R.string.per_month, activity)}"
                        }
                    }
                    itemView.findViewById<TextView>(R.id.tv_item_price).apply {
                        text = StringUtils.getScaleColorSpannableText(
                            monthlyPrice,
                            pre,
                            1.3f,
                            if (AppFuntionHelper.supportDayNightMode()) {
                                colorInt(R.color.onBackground)
                            } else {
                                colorInt(R.color.black_333)
                            }
                        )
                    }

                    val tempYearlyPrice =
                        "${productList.currency}${productList.currentPrice ?: "0"}"

                    // Single-camera products pick the 6-month template only for HalfYearly; every
                    // other cycle uses the per-year one. Other device counts ignore the cycle.
                    val yearlyText = when (deviceNum) {
                        1 -> {
                            when (cycleDurationMonthsInt) {
                                ProductCycleDuration.HalfYearly.cycleDuration -> {
                                    resConfig(R.string.pay_per_cam_per_6_months_descr)
                                        .configWith(tempYearlyPrice)
                                }

                                ProductCycleDuration.Yearly.cycleDuration -> {
                                    resConfig(R.string.pay_per_cam_per_year_descr)
                                        .configWith(tempYearlyPrice)
                                }

                                else -> {
                                    resConfig(R.string.pay_per_cam_per_year_descr)
                                        .configWith(tempYearlyPrice)
                                }
                            }
                        }

                        0 -> {
                            resConfig(R.string.pay_all_cams_per_year_descr)
                                .configWith(tempYearlyPrice)
                        }

                        else -> {
                            "$tempYearlyPrice ${string(R.string.per_year, activity)}"
                        }
                    }

                    itemView.findViewById<TextView>(R.id.tv_item_yealy_price).apply {
                        text = StringUtils.getScaleColorSpannableText(
                            yearlyText,
                            tempYearlyPrice,
                            1.3f,
                            0xFF333333.toInt()
                        )
                    }

                }

                itemView.findViewById<TextView>(R.id.save_percent_text).apply {
                    // savePercentOfMontly is filled by setProductOnUI before this card is built.
                    // The badge is shown only for a positive value; otherwise its visibility stays
                    // as the layout defines it. For example, 17 shows as "17%" inside
                    // save_discount.
                    productList.savePercentOfMontly?.let { saveStr ->
                        val save = saveStr.toInt()
                        if (save > 0) {
                            this.visibility = View.VISIBLE
                            val customBackground = themeColorMap?.get("labelColor")
                            // The labelColor entry from findColorConfigs is passed with a 4dp
                            // corner radius.
                            changeBackgroundColor(dp(4f).toFloat(), customBackground)
                            this.text = resConfig(R.string.save_discount)
                                .configWith("$save%")
                        }

                    }
                }

                // The container's users can read the product back from the selected child through
                // this tag.
                itemView.tag = productList
                return itemView
            } else {
                // The monthly card shows currentPrice directly with no division and has no savings
                // badge.
                val itemView =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.item_payment_free_product_monthly, null).apply {
                            layoutParams = LinearLayoutCompat.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            val customBackground = themeColorMap?.get("themeColor")
                            applyItemBackground(this, customBackground)
                            val checkBox: MaterialCheckBox = this.findViewById(R.id.mc_item_check)
                            applyCheckBoxStyle(checkBox, customBackground)
                        }

                itemView.findViewById<TextView>(R.id.tv_item_title).apply {
                    text = titleText
                }

                val priceV: String
                // Home products always use per_home_per_month; the device-count wording below
                // applies only to non-home products.
                if (productList.isHomeProduct()) {
                    val tempPrice =
                        "${productList.currency}${productList.currentPrice ?: "0"}"

                    priceV = "$tempPrice ${string(R.string.per_home_per_month, activity)}"
                    itemView.findViewById<TextView>(R.id.tv_item_price).apply {
                        text = StringUtils.getScaleColorSpannableText(
                            priceV,
                            tempPrice,
                            1.3f,
                            0xFF333333.toInt()
                        )
                    }
                } else {
                    val tempPrice =
                        "${productList.currency}${productList.currentPrice ?: "0"}"

                    // Same device-count rule as the yearly card: 1 is per camera, 0 is all
                    // cameras, anything else gets the plain per-month text.
                    val deviceNum = productList.deviceNum ?: productList.maxDeviceNum
                    priceV = when (deviceNum) {
                        1 -> resConfig(R.string.trial_per_cam_per_month)
                            .configWith(tempPrice)

                        0 -> resConfig(R.string.trial_all_cams_per_month)
                            .configWith(tempPrice)

                        else -> {
                            "$tempPrice ${string(R.string.per_month, activity)}"
                        }
                    }

                    itemView.findViewById<TextView>(R.id.tv_item_price).apply {
                        text = StringUtils.getScaleColorSpannableText(
                            priceV,
                            tempPrice,
                            1.3f,
                            if (AppFuntionHelper.supportDayNightMode()) {
                                colorInt(R.color.onBackground)
                            } else {
                                colorInt(R.color.black_333)
                            }
                        )
                    }
                }
                itemView.tag = productList
                return itemView

            }
        }

        /**
         * When diffText is true, builds a text comparison row through generateTextItemView.
         * Otherwise it builds an icon row, where each column's drawable depends on whether value
         * or vipValue equals "true".
         */
        fun generateItemView(
            activity: FragmentActivity,
            diffText: Boolean,
            diffBean: DiffBean?,
            copyWrite: CopywriteDiff?,
            root: ViewGroup,
        ): View {
            if (diffText) {
                // The text branch requires a non-null diffBean and title; otherwise the !! throws
                // NullPointerException.
                val itemName = diffBean!!.title!!
                val itemNameStr = stringValue(itemName, activity)

                val feeText = diffBean.value?.let { stringValue(it, activity) } ?: ""
                // The free column's template gets storageDayCount, or "7" when that is missing.
                // Locale.US keeps the digits ASCII. String.format ignores extra arguments, so a
                // template without a placeholder prints unchanged.
                val feeDesc =
                    String.format(Locale.US, feeText, copyWrite?.storageDayCount?.toString() ?: "7")
                val vipText = diffBean.vipValue?.let { stringValue(it, activity) } ?: ""

                val isV4 = PayManager.get().isV4Pay()
                // The VIP column's template gets "60" under V4 pay and "30" otherwise.
                val vipDesc = String.format(Locale.US, vipText, if(isV4) "60" else "30")
                // isV4 is not passed on, so this row always uses the default layout without the
                // fixed height and autosizing.
                return generateTextItemView(
                    activity,
                    itemNameStr,
                    feeDesc,
                    vipDesc,
                    root
                )
            } else {
                val diffStr = diffBean?.title ?: ""
                // Only the exact string "true" counts as available. A null bean gives an empty
                // title and both icons unselected.
                val diffStrAvailabled = diffBean?.value == "true"
                val vipToggled = diffBean?.vipValue == "true"
                val itemView = LayoutInflater.from(activity)
                    .inflate(R.layout.item_vip_contract, root, false)
                itemView.findViewById<TextView>(R.id.item_title).text =
                    stringValue(diffStr, activity)

                val item_free_icon = itemView.findViewById<View>(R.id.item_free_icon)

                item_free_icon.visibility = View.VISIBLE
                item_free_icon.background = ResourcesCompat.getDrawable(
                    activity.resources,
                    if (diffStrAvailabled) {
                        R.drawable.bg_free_contract_select_free
                    } else {
                        R.drawable.bg_vip_contrack_unselect_free
                    },
                    null
                )

                itemView.findViewById<View>(R.id.item_vip_icon).background =
                    ResourcesCompat.getDrawable(
                        activity.resources,
                        if (vipToggled) {
                            R.drawable.bg_gen_two_select_vip
                        } else {
                            R.drawable.bg_vip_contrack_unselect_free
                        },
                        null
                    )

                // Only this exact title key shows the beta tag.
                if ("nuisance_animal_alarm" == diffStr) {
                    itemView.findViewById<View>(R.id.beta_tag).visibility = View.VISIBLE
                }

                return itemView
            }
        }

        /**
         * Computes how much cheaper the long plan is than paying monthly for the same number of
         * months. For example, month 9_990_000 and year 99_990_000 over 12 months give
         * 119_880_000, and (119_880_000 − 99_990_000) / 119_880_000 × 100 = 16.59, which rounds to
         * 17. A null months value means 12. A year price above the full price gives a negative
         * result, which the badge then hides.
         */
        fun calculateSavingsPercentage(yearPrice: Long, monthPrice: Long, months: Float? = 12f): Int {
            val yearValue = yearPrice.toDouble()
            val monthValue = monthPrice.toDouble()
            // With both prices at 0 the ratio is NaN, roundToInt throws, and the result is 0. A
            // monthPrice of 0 with a positive yearPrice gives negative infinity, which becomes
            // Int.MIN_VALUE.
            return try {
                // price of paying monthly for the same period
                val fullPrice = monthValue * (months ?: 12f)
                ((fullPrice - yearValue) / fullPrice * 100).roundToInt()
            } catch (e: Exception) {
                0
            }
        }

        /**
         * Both priceMicro values must be non-null, or the !! throws before any view is built. The
         * savings percent always uses the default 12 months, whatever the yearly product's cycle
         * is.
         */
        fun setProductOnUI(
            activity: Context,
            container: CheckLinearLayoutContainer,
            year: ProductList,
            month: ProductList,
            selectedProductPayId: Int? = null,
            themeColorMap: Map<String, Any>? = null
        ) {
            val yearPrice = year.priceMicro
            val monthPrice = month.priceMicro
            // This must be set before the yearly card is built, because setProductItemInfo reads
            // it for the badge.
            year.savePercentOfMontly =
                calculateSavingsPercentage(yearPrice!!, monthPrice!!)
            val monthItem: View = setProductItemInfo(
                activity,
                month,
                false,
                string(R.string.monthly_tab_title, activity),
                themeColorMap = themeColorMap
            )
            val yealyItem: View = setProductItemInfo(
                activity,
                year,
                true,
                string(R.string.yealy_tab_title, activity),
                themeColorMap = themeColorMap
            )
            // The add order fixes the child indices: yearly is 0 and monthly is 1, which is what
            // the check calls below rely on.
            container.addView(yealyItem)
            container.addView(monthItem)
            // Checks the monthly card only when its productId equals selectedProductPayId; any
            // other value, including null, checks the yearly card.
            if (month.productId == selectedProductPayId) {
                container.check(1)
            } else {
                container.check(0)
            }
        }

        /**
         * Shows the purchase-limit notice and then attaches tracking to it. The dialog's decor
         * view inherits the activity's track node, its root gets spmC "purchase_limit_alert", and
         * an event is sent with plan_type "gen2" for PLAN_V2 and "gen1" otherwise.
         */
        fun showReachedLimitsDialog(
            activity: Activity,
            planType: PlanType
        ) {
            CustomLayoutDialog.Builder(activity)
                .fullScrren(true)
                .setInterruptBack()
                .layout(R.layout.common_pop_dialog)
                .text(
                    R.id.title_text,
                    string(R.string.purchase_limit_alert_title, activity)
                )
                .text(
                    R.id.content_text,
                    string(R.string.purchase_limit_alert_description, activity)
                )
                .text(R.id.confirm, activity.getString(R.string.get_it_button))
                .click(R.id.confirm, object : CustomLayoutDialog.ClickListener {
                    override fun onClick(v: View, dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
                .show().window?.decorView?.run {
                    Tracker.setTrackNode(this, Tracker.getTrackNode(activity.window.decorView))
                    Tracker.setTrackNode(
                        findViewById<View>(R.id.root),
                        TrackNode("spmC" to "purchase_limit_alert")
                    )

                    this.payTrack(
                        "plan_type" to if (planType == PlanType.PLAN_V2) "gen2" else "gen1"
                    )
                }

        }

        /**
         * Joins the feature lines into a dash list, making privacy_policy and
         * renewal_clause_key_terms clickable wherever they appear. ["a","b"] becomes "-a\n\n- b",
         * and an empty list still yields "-". A null textView or features returns without changing
         * anything.
         */
        fun setProductExplain(context: Context, features: List<String>?, textView: TextView?) {
            textView ?: return
            features ?: return
            val structuredContent = features.joinToString(prefix = "-", separator = "\n\n- ")
            structuredContent?.run {
                val highlightliteral = context.getString(R.string.privacy_policy)
                val highlightliteral2 = context.getString(R.string.renewal_clause_key_terms)

                val sectionTrial = this
                // LinkMovementMethod makes the text view pass taps to clickable spans. The
                // transparent highlight stops a tinted background from flashing on tap.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.highlightColor = Color.TRANSPARENT

                // The first span marks the privacy phrase. adapterSpanString then adds the terms
                // phrase on top of that result, with the listener indices 0 and 1 identifying the
                // phrase.
                val spannableText =
                    StringUtils.getSingleSpan(
                        sectionTrial, highlightliteral,
                        colorInt(R.color.theme_color),
                        PrivacyClickListener(context, highlightliteral, 0)
                    )
                textView.text = StringUtils.adapterSpanString(
                    spannableText, sectionTrial,
                    highlightliteral2,
                    colorInt(R.color.theme_color),
                    true,
                    PrivacyClickListener(context, highlightliteral2, 1)
                )
            }

        }

        /**
         * KIWIBIT shows only the privacy link, wired to privacyAction with index 0. Other builds
         * show "privacy and terms": privacy uses privacyAction with index 1, and the terms link
         * uses agreementAction with index 2. Both callbacks may be null.
         */
        fun setPrivacyAndAwareness(
            context: Context, textView: TextView?,
            privacyAction: Callback<Unit>? = null,
            agreementAction: Callback<Unit>? = null
        ) {
            textView ?: return
            val highlightliteral = context.getString(R.string.privacy_policy)
            val isKIWIBIT = AppFuntionHelper.isKIWIBIT()

            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT

            if (isKIWIBIT) {
                textView.text = StringUtils.getSingleSpan(
                    highlightliteral, highlightliteral,
                    colorInt(R.color.content_text_color),
                    AgreementClickListener(
                        privacyAction,
                        context,
                        highlightliteral, 0
                    )
                )
            } else {
                val highlightliteral2 =
                    context.getString(R.string.renewal_clause_key_terms)
                // The text is built here so both phrases are present for the two span passes
                // below.
                val sectionTrial = highlightliteral + " " +
                        string(R.string.and, context) + " " +
                        highlightliteral2
                val spannableText =
                    StringUtils.getSingleSpan(
                        sectionTrial, highlightliteral,
                        colorInt(R.color.content_text_color),
                        AgreementClickListener(
                            privacyAction,
                            context,
                            highlightliteral, 1
                        )
                    )
                textView.text = StringUtils.adapterSpanString(
                    spannableText,
                    sectionTrial,
                    highlightliteral2,
                    colorInt(R.color.content_text_color),
                    true,
                    AgreementClickListener(
                        agreementAction,
                        context,
                        highlightliteral2, 2
                    )
                )
            }

        }

        /**
         * Adds one Noonlight card with width 0 and weight 1, so it shares the row equally with its
         * siblings. Unlike setNoonlightProductOnUI, it does not check any item.
         */
        fun setNoonlightChooseItem(
            context: Context,
            productList: ProductList,
            container: CheckLinearLayoutContainer,
            themeColorMap: Map<String, Any>? = null
        ) {
            val itemView = LayoutInflater
                .from(context)
                .inflate(R.layout.item_noonlight_product_desc, null)

            itemView.setNoonLightProductItem(context, productList, themeColorMap)

            container.addView(
                itemView,
                LinearLayoutCompat.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                )
            )
        }

        /**
         * Does nothing unless both products are present. It turns the container into a two-column
         * row of equal-weight cards, home first at index 0 and Noonlight at index 1. isMBBEnabled
         * selects index 1, otherwise index 0 is checked.
         */
        fun setNoonlightProductOnUI(
            context: Context,
            container: CheckLinearLayoutContainer,
            homeProduct: ProductList?,
            noonlightProduct: ProductList?,
            themeColorMap: Map<String, Any>? = null,
            isMBBEnabled: Boolean = false
        ) {
            if (null == homeProduct || null == noonlightProduct) {
                return
            }
            // weightSum 2 with two weight-1 children of width 0 splits the row in half. Dividers
            // are cleared so only the 16dp end margin separates the cards.
            container.orientation = LinearLayout.HORIZONTAL
            container.weightSum = 2f
            container.showDividers = LinearLayout.SHOW_DIVIDER_NONE
            container.setDividerDrawable(null)

            val homeItem = LayoutInflater
                .from(context)
                .inflate(R.layout.item_noonlight_product_desc, null)
            homeItem.setNoonLightProductItem(context, homeProduct, themeColorMap)
            container.addView(
                homeItem,
                LinearLayoutCompat.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                ).apply {
                    marginEnd = dp(16f)
                }
            )

            val nlItem = LayoutInflater
                .from(context)
                .inflate(R.layout.item_noonlight_product_desc, null)
            nlItem.setNoonLightProductItem(context, noonlightProduct, themeColorMap)
            container.addView(
                nlItem,
                LinearLayoutCompat.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                )
            )
            container.check(if (isMBBEnabled) 1 else 0)
        }

    }

    /**
     * Result of the page lookups: the image is a mipmap id, content is the description and title
     * is the heading. Callers never build one with id 0 or empty text. As a Serializable, it can
     * be placed in a Bundle.
     */
    class PageInfo(var image: Int, var content: String, var title: String) : Serializable
}
