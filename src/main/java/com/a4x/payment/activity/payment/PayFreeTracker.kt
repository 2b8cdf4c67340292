/*
 * Base class for the free-trial guide page's analytics. init stores the activity and enter data
 * and tags the page, the bottom area and the cancel view with track nodes. The track methods then
 * send events that carry the subclass's slot and solution parameters. init must run first, because
 * activity and mEnterData are lateinit and slotName and solution read them lazily on first use.
 */
package com.a4x.payment.activity.payment

import android.app.Activity
import android.view.View
import com.app.payment.R
import com.ixlevan.CreativeManage
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.setTrackNode
import com.ai.addx.model.response.CreativeResponse
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse

abstract class PayFreeTracker {
    lateinit var activity: Activity
    lateinit var mEnterData: ShouldReminderResponse.ShouldReminderData

    protected val slotName: String by lazy { mEnterData.slotName ?: "" }

    /**
     * Resolved once, from the creative stored for slotName; subclasses send default_asset when it
     * is null.
     */
    protected val solution: CreativeResponse.Solution? by lazy {
        CreativeManage.getInstance(activity).getCreative(slotName)
    }

    abstract fun gettSoltIdAndSolutionId(): Array<Pair<String, Any>>

    open fun trackPagePV() {}



    open fun init(activity: Activity, map: ShouldReminderResponse.ShouldReminderData) {
        this.activity=activity
        this.mEnterData = map

        activity.setTrackNode(
            PageTrackNode(activity,
                "spmB" to "free_trial_guide_page"
            )
        )
        //底部区域
        activity.findViewById<View>(R.id.page_root).setTrackNode(TrackNode("spmC" to "bottom_area"))
        activity.findViewById<View>(R.id.tv_cancel).setTrackNode(TrackNode("spmD" to "thanks_button"))
    }



    open fun trackBootomProductLoadState(view: View?, showResult: Boolean, vararg params: Pair<String, Any?>){
        // A null view sends nothing. The caller's params follow the slot and solution pairs.
        view?.payTrack("spmC" to "bottom_area", "spmD" to "product_info", "show_result" to showResult, *gettSoltIdAndSolutionId(), *params)
    }

    open fun trackProductDisplayError(view: View?) {
        view?.payTrack("spmC" to "display_product_error")
    }

    open fun trackProductErrorRetry(view: View?) {
        view?.payClickTrack("spmC" to "display_product_error", "spmD" to "retry_btn")
    }


    /**
     * Tracks the cancel tap on the bottom area, which init tagged as thanks_button.
     */
    open fun trackThanksButton(view: View?, vararg params: Pair<String, Any?>){
        view?.payClickTrack("spmC" to "bottom_area", "spmD" to "thanks_button", *gettSoltIdAndSolutionId(), *params)
    }

}
