/*
 * Screen shown after sign-up that offers three choices, each handled by a
 * GuideRegisterClickListener made with its own code. It lays out edge to edge with insets on its
 * top and bottom containers, and records sign-up analytics through TrackHelper. It closes itself
 * whenever REGISTER_COMPLETED is posted on RxBus. navigateHomeAfterRegister opens home, finishes,
 * and posts that same event so other subscribers close as well.
 */
package com.ai.guard.taltelor.modules

import android.content.Context
import android.content.Intent
import android.view.View
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.applyNavigationBarsBottomAndSidePadding
import com.ai.addxbase.util.applyStatusBarAppearance
import com.ai.addxbase.util.applyTopBarInsets
import com.ai.addxbase.util.disableNavigationBarContrast
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.attribution.DownloadCodeAttribution
import com.ai.guard.taltelor.modules.mine.account.TrackHelper
import com.blankj.rxbus.RxBus

class GuideRegisterActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GuideRegisterActivity::class.java))
        }
    }

    /**
     * Status bar background used while the activity is drawn edge to edge.
     */
    override fun kbStatusBarBackgroundColor(): Int = R.color.backgroundGray

    override fun initData() {
        val window = window
        // Padding is applied to the top and bottom owner views so content clears the status and
        // navigation bars.
        disableNavigationBarContrast(window)
        applyStatusBarAppearance(true, true, "GuideRegisterActivity")
        applyTopBarInsets(findViewById<View>(R.id.guide_register_top_owner))
        applyNavigationBarsBottomAndSidePadding(findViewById<View>(R.id.guide_register_bottom_owner))
    }

    override fun isEdgeToEdge(): Boolean = true

    /**
     * Only a successful bind navigates. Cancel is ignored.
     */
    class GuideRegisterBindCallback internal constructor(
        private val activity: GuideRegisterActivity,
    ) : ADDXBind.BindCallback {
        override fun onBindSccess(sn: String) {
            // CLEAR_TASK together with NEW_TASK makes home the only activity in a fresh task, so
            // Back cannot return to the guide screens.
            activity.startActivity(Intent(activity, HomeActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK })
        }

        override fun onBindCancel() = Unit
    }

    override fun initListener() {
        // Records two events on the sign_up_success page: one with no action area and one for
        // sign_up_success_action_area.
        trackSignUpSuccess(false)
        trackSignUpSuccess(false, actionArea = "sign_up_success_action_area")
        // The subscription is tagged with this activity, and any REGISTER_COMPLETED post closes
        // it, including the one from navigateHomeAfterRegister.
        RxBus.getDefault().subscribe(
            this,
            "REGISTER_COMPLETED",
            object : RxBus.Callback<Any?>() {
                override fun onEvent(o: Any?) {
                    finish()
                }
            },
        )
        // The codes 1, 0 and 2 let the shared listener tell the jump, add-device and add-other
        // buttons apart.
        findViewById<View>(R.id.jump).setOnClickListener(GuideRegisterClickListener(this, 1))
        findViewById<View>(R.id.add_device).setOnClickListener(GuideRegisterClickListener(this, 0))
        findViewById<View>(R.id.add_other).setOnClickListener(GuideRegisterClickListener(this, 2))
    }

    internal fun trackSignUpSuccess(
        viewedOnly: Boolean,
        actionArea: String? = null,
        buttonAction: String? = null,
        page: String = "sign_up_success",
    ) {
        // Only the default page attaches the download code. For example, page "other" sends a null
        // extra.
        val extra =
            if (page == "sign_up_success") {
                DownloadCodeAttribution.appendDownloadCode(this, mutableMapOf())
            } else {
                null
            }
        TrackHelper.trackBase(
            viewedOnly,
            page,
            actionArea,
            buttonAction,
            extra,
        )
    }

    override fun getLayoutId2(): Int = R.layout.activity_guide_register

    fun navigateHomeAfterRegister() {
        // Logs the view-app button press with the action area before leaving.
        trackSignUpSuccess(true, "sign_up_success_action_area", "sign_up_view_app_btn")
        startPage(HomeActivity::class.java)
        finish()
        // Posted after finish so that other screens subscribed to REGISTER_COMPLETED close too.
        RxBus.getDefault().post(true, "REGISTER_COMPLETED")
    }
}
