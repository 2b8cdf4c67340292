/*
 * Shows a screen where the user picks between an official SIM card and their own third-party card,
 * with two selectable cards and a continue button for each. initListener fills in the texts, tints
 * the icons, selects the third-party card by default and routes all four clickable views through
 * one listener class, each with its own index. setSimSelected is the only place the selection
 * state is drawn, swapping card backgrounds, checkbox images and which button row is shown. Page
 * tracking and status bar styling are set in onCreate before the base class runs. A successful
 * result from any started activity moves on to VHSimCardActivity and closes this screen.
 */
package com.a4x.payment.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.WindowCompat
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.util.LocationUtils
import com.app.payment.R
import com.ixlevan.track.payPVTrack
import com.ixlevan.track.paySPMCTrack

/**
 * 第三方SIM卡界面
 */
class ThirdPartSimCardActivity: BaseSimCardActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Resolved on first use, so the context must be ready by then; the tinting in initListener is
     * the first access.
     */
    private val themeColor by lazy { ContextCompat.getColor(context, R.color.theme_color) }
    /**
     * One drawable instance, tinted once in initListener, is reused for whichever checkbox is
     * selected, so the tint carries over on every toggle.
     */
    private val selectDrawable by lazy { ContextCompat.getDrawable(this, R.mipmap.checkbox_item_checked) }
    private val unLimitedDataDrawable by lazy { ContextCompat.getDrawable(this, R.mipmap.sim_unlimited_data_icon) }
    private val maximumSpeedDrawable by lazy { ContextCompat.getDrawable(this, R.mipmap.sim_maximum_speed_icon) }
    private val multiCarrierDrawable by lazy { ContextCompat.getDrawable(this, R.mipmap.sim_multi_carrier_icon) }

    /**
     * Layout resource for this screen, handed to the base activity.
     */
    override fun getLayoutId2(): Int {
        return R.layout.activity_thirdpart_simcard
    }

    override fun initListener() {
        super.initListener()

        Tracker.setTrackNode(
            findViewById<ConstraintLayout>(R.id.vh_sim),
            TrackNode("spmC" to "go_with_official_card")
        )
        Tracker.setTrackNode(
            findViewById<ConstraintLayout>(R.id.third_part_sim),
            TrackNode("spmC" to "go_with_own_card")
        )

        // The app name is filled into each format string, so these three texts change with the
        // running app.
        findViewById<TextView>(R.id.vh_desc_title).text = context.getString(R.string.select_official_sim_card_title, com.ai.guard.taltelor.utils.AppUtils.getAppName())
        findViewById<TextView>(R.id.vh_desc_info).text = context.getString(R.string.subscribe_to_data_plan_enjoy_benefits, com.ai.guard.taltelor.utils.AppUtils.getAppName())
        findViewById<Button>(R.id.vh_continue).text = context.getString(R.string.install_official_sim_card_btn, com.ai.guard.taltelor.utils.AppUtils.getAppName())

        // Tinting happens before the drawables are set as view backgrounds below; the !! throws if
        // any resource failed to load.
        DrawableCompat.setTintList(selectDrawable!!, ColorStateList.valueOf(themeColor))
        DrawableCompat.setTintList(unLimitedDataDrawable!!, ColorStateList.valueOf(themeColor))
        DrawableCompat.setTintList(maximumSpeedDrawable!!, ColorStateList.valueOf(themeColor))
        DrawableCompat.setTintList(multiCarrierDrawable!!, ColorStateList.valueOf(themeColor))

        findViewById<ImageView>(R.id.iv_unlimited_data).background = unLimitedDataDrawable
        findViewById<ImageView>(R.id.iv_maximum_speed).background = maximumSpeedDrawable
        findViewById<ImageView>(R.id.iv_multi_carrier).background = multiCarrierDrawable

        // Third-party card starts selected; this also sends the click-tracking event for that
        // card. It runs after the track nodes above are attached.
        setSimSelected(false)

        // The index tells the shared listener which view was clicked
        findViewById<ConstraintLayout>(R.id.vh_sim).setOnClickListener(
            ThirdPartSimCardClickListener(this, 0)
        )

        findViewById<ConstraintLayout>(R.id.third_part_sim).setOnClickListener(
            ThirdPartSimCardClickListener(this, 1)
        )

        findViewById<Button>(R.id.vh_continue).setOnClickListener(
            ThirdPartSimCardClickListener(this, 2)
        )

        findViewById<Button>(R.id.third_part_continue).setOnClickListener(
            ThirdPartSimCardClickListener(this, 3)
        )

        // productId is inherited from the base activity.
        LogUtils.d(tag, "productId----->$productId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Page tracking node and page-view event are set before super.onCreate, at the start of
        // the page's lifecycle.
        Tracker.setTrackNode(
            this,
            PageTrackNode(
                this,
                "spmB" to "4g_free_trial_3rd_sim_page"
            )
        )
        payPVTrack(this)

        // Zero is a fully transparent color, so the content shows behind the status bar.
        @Suppress("DEPRECATION")
        window.statusBarColor = 0

        // False asks for light status bar icons, suited to a dark header.
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = false
        super.onCreate(savedInstanceState)
    }

     /**
      * Exactly one card is highlighted and exactly one button row is visible after each call. For
      * example, true highlights the official card, checks its box, shows ll_vh_button and hides
      * ll_third_part_button; false does the reverse.
      */
     internal fun setSimSelected(
         vhSimSelected: Boolean,
    ) {
        if (vhSimSelected) {
            paySPMCTrack(findViewById<ConstraintLayout>(R.id.vh_sim))
            findViewById<ConstraintLayout>(R.id.vh_sim).background = ContextCompat.getDrawable(this, R.drawable.bg_select_corners_12)
            findViewById<ConstraintLayout>(R.id.third_part_sim).background = ContextCompat.getDrawable(this, R.drawable.bg_white_corners_12)
            findViewById<ImageView>(R.id.cb_vh).background = selectDrawable
            // The unchecked image is loaded fresh on each call and is not tinted.
            findViewById<ImageView>(R.id.cb_third_part).background = ContextCompat.getDrawable(this, R.mipmap.checkbox_item_unchecked)

            findViewById<LinearLayout>(R.id.ll_vh_button).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_third_part_button).visibility = View.GONE
        } else {
            paySPMCTrack(findViewById<ConstraintLayout>(R.id.third_part_sim))
            findViewById<ConstraintLayout>(R.id.vh_sim).background = ContextCompat.getDrawable(this, R.drawable.bg_white_corners_12)
            findViewById<ConstraintLayout>(R.id.third_part_sim).background = ContextCompat.getDrawable(this, R.drawable.bg_select_corners_12)
            findViewById<ImageView>(R.id.cb_vh).background = ContextCompat.getDrawable(this, R.mipmap.checkbox_item_unchecked)
            findViewById<ImageView>(R.id.cb_third_part).background = selectDrawable

            findViewById<LinearLayout>(R.id.ll_vh_button).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_third_part_button).visibility = View.VISIBLE
        }


    }


    /**
     * Any request code is accepted; only the result code is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // The recommended product data travels to the official-card screen, and finish removes
            // this screen from the back stack.
            startActivity(buildIntent(this, VHSimCardActivity::class.java, recommendProductData))
            finish()
        }
    }
}
