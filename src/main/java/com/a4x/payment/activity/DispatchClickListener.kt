/*
 * Routes a click to one of seven handlers chosen by dispatchIndex, which is fixed at construction,
 * so one listener class serves several unrelated screens. Each branch casts ctx and arg to the
 * types that branch expects and passes i along as the position or index. If dispatchIndex and
 * those types do not match, the error appears only when the view is clicked, as a
 * ClassCastException.
 */
package com.a4x.payment.activity

import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import com.a4x.tracker_core.Tracker
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.view.BindFindDeviceDialog
import com.ai.feedbackui.ui.FeedbackActivity
import com.ai.theme.ThemeMineSettingsHolder
import com.a4x.payment.fragment.CloudSaveFragment
import com.a4x.payment.view.BannerView
import com.a4x.payment.view.CustomRecyclerView
import com.ixlevan.track.payClickTrack
import kotlin.jvm.internal.Ref
import java.io.Serializable

class DispatchClickListener(
    private val ctx: KeyEvent.Callback,
    private val arg: Any?,
    private val i: Int,
    private val dispatchIndex: Int,
) : View.OnClickListener {

    /**
     * Takes ctx as Any and arg as Serializable, casts ctx up front, and swaps arg and i into the
     * primary constructor's order.
     */
    constructor(ctx: Any, i: Int, arg: Serializable, dispatchIndex: Int) :
        this(ctx as KeyEvent.Callback, arg, i, dispatchIndex)

    override fun onClick(v: View?) {
        when (dispatchIndex) {
            0 -> with(ctx as PaymentFreeActivity) { onSubscribeWithPrice(i, arg as Ref.ObjectRef<String>) }
            1 -> (arg as CloudSaveFragment.OnIndexClickListener).onClick(i)
            2 -> {
                val cx = ctx as BannerView
                // Auto-play is stopped before the item callback runs and restarted after it
                // returns.
                cx.stopAutoPlay()
                cx.callback?.onItemClick(arg, i)
                cx.startAutoPlay()
            }
            3 -> {
                val cx = ctx as CustomRecyclerView
                cx.itemCallback?.onItemClick(arg, i)
            }
            4 -> FeedbackActivity.removeImage((ctx as FeedbackActivity), (arg as RelativeLayout), i)
            5 -> {
                val cx = ctx as CommonSettingItemView
                val holder = (arg as ThemeMineSettingsHolder)
                val key = Tracker.getTrackNode(cx)
                // The click is reported only when the view already carries a track node. v must be
                // non-null in this branch, because both uses below force it.
                if (key != null) {
                    Tracker.setTrackNode(cx, key)
                    v!!.payClickTrack()
                }

                holder.mItemClickListener?.onClickListener(v!!, i)
            }
            else -> BindFindDeviceDialog.onDeviceItemClick((ctx as BindFindDeviceDialog), i, (arg as BindDeviceModel))
        }
    }
}
