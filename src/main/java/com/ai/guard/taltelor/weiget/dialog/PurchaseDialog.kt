/*
 * Shows a full-screen purchase prompt that cannot be cancelled. It holds an animated image, a top
 * button, a bottom button and a close icon. Callers chain the setters to supply texts and
 * listeners before the dialog is used. Every click dismisses the dialog, calls the matching
 * listener if one is set, and reports analytics through reportVipDialogEvent, which also keeps a
 * persistent click counter.
 */
package com.ai.guard.taltelor.weiget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.belvovia.common.ui.BaseDialog
import com.belvovia.common.utils.SharedPrefs
import com.ai.addxbase.trace.other.TrackManager
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget

class PurchaseDialog(context: Context) : BaseDialog(context) {
    /**
     * Set by both setClickListener and setOnTopClick. While it stays null, a top click only
     * dismisses the dialog and reports.
     */
    private var mTopClickListener: DialogInterface.OnClickListener? = null
    private var mBottomClickListener: DialogInterface.OnClickListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_purchase
    }

    override fun isFullDialog(): Boolean {
        return true
    }

    override fun initView() {
        // The back key and outside touches cannot close it, so only the three clickable views
        // dismiss it.
        setCancelable(false)
        findViewById<TextView>(R.id.title_text1).backgroundTintList

        findViewById<TextView>(R.id.dialog_title).text = this.context.getString(
            R.string.dialog_payment_title, "TalteLor"
        )

        // The GIF loads asynchronously, and the image view is checked before use. A loop count of
        // 1 plays the animation once and then stops.
        Glide.with(context).load(R.mipmap.ic_payment_free).asGif().into(object : SimpleTarget<GifDrawable>(){
            override fun onResourceReady(
                resource: GifDrawable,
                glideAnimation: GlideAnimation<in GifDrawable>
            ) {
                if (findViewById<ImageView>(R.id.ic_pic)!=null){
                    resource.setLoopCount(1)
                    findViewById<ImageView>(R.id.ic_pic).setImageDrawable(resource)
                    resource.start()
                 }
            }
        })
    }

    /**
     * Writes the same field as setOnTopClick, so whichever is called last wins.
     */
    fun setClickListener(listener: DialogInterface.OnClickListener): PurchaseDialog {
        mTopClickListener = listener
        return this
    }

    fun setOnTopClick(listener: DialogInterface.OnClickListener): PurchaseDialog {
        mTopClickListener = listener
        return this
    }

    fun setOnBottomClick(listener: DialogInterface.OnClickListener): PurchaseDialog {
        mBottomClickListener = listener
        return this
    }

    /**
     * INVISIBLE hides the bottom button but keeps its space in the layout.
     */
    fun setHideRemind(hide: Boolean): PurchaseDialog {
        findViewById<TextView>(R.id.not_remind).visibility =
            if (hide) View.INVISIBLE else View.VISIBLE
        return this
    }

    /**
     * The Int overloads take a string resource id, not literal text.
     */
    fun setTopText(text: Int): PurchaseDialog {
        findViewById<TextView>(R.id.buy_free).setText(text)
        return this
    }

    fun setTopText(text: String): PurchaseDialog {
        findViewById<TextView>(R.id.buy_free).text = text
        return this
    }

    fun setBottomText(text: Int): PurchaseDialog {
        findViewById<TextView>(R.id.not_remind).setText(text)
        return this
    }

    fun setBottomText(text: String): PurchaseDialog {
        findViewById<TextView>(R.id.not_remind).text = text
        return this
    }

    override fun initListener() {
        // The close icon has no listener callback: it reports and then dismisses.
        findViewById<ImageView>(R.id.close).setOnClickListener(View.OnClickListener {
            reportVipDialogEvent(it)
            dismiss()
        })
        // The listener gets this dialog and the clicked view's id as its "which" argument.
        // Reporting runs after dismiss and the callback.
        findViewById<TextView>(R.id.buy_free).setOnClickListener(View.OnClickListener {
            dismiss()
            mTopClickListener?.onClick(this@PurchaseDialog, it.id)
            reportVipDialogEvent(it)
        })
        findViewById<TextView>(R.id.not_remind).setOnClickListener(View.OnClickListener {
            dismiss()
            mBottomClickListener?.onClick(this@PurchaseDialog, it.id)
            reportVipDialogEvent(it)
        })
    }

    /**
     * The click type comes from comparing the view with each of the three views in turn. For
     * example, buy_free gives the first element of VIP_DIALOG_FREE_CLICK, and any unmatched view
     * falls back to "close_click".
     */
    private fun reportVipDialogEvent(view: View) {
        val clickType: String =
            if (view == findViewById<ImageView>(R.id.close)) {
                "close_click"
            } else if (view == findViewById<TextView>(R.id.buy_free)) {
                TrackManager.EventPair.VIP_DIALOG_FREE_CLICK.first
            } else if (view == findViewById<TextView>(R.id.not_remind)) {
                TrackManager.EventPair.VIP_DIALOG_NO_REMINDERS_CLICK.first
            } else {
                "close_click"
            }

        // The show event's segmentation is reused and extended, so the click is reported as the
        // end of a dialog-show event.
        val map =
            TrackManager.get().getSegmentation(TrackManager.EventPair.VIP_DIALOG_SHOW) as MutableMap

        map["end_way"] = clickType
        // The counter goes up once per reported click and is stored in SharedPrefs. For example, a
        // stored value of 2 is saved and sent as 3.
        var showNum =
            SharedPrefs.getInstance(MyApp.getInstance().applicationContext)
                .getInt("key_purchase_dialog_show_times", 0)
        showNum += 1
        //保存次数
        SharedPrefs.getInstance(MyApp.getInstance().applicationContext)
            .put("key_purchase_dialog_show_times", showNum)

        map["show_num"] = showNum
        TrackManager.get().reportEvent(map)
        // The two buttons then send a second, button-specific event, while the close icon sends
        // only the show event.
        if (view == findViewById<TextView>(R.id.buy_free)) {
            TrackManager.get()
                .reportEvent(TrackManager.get().getSegmentation(TrackManager.EventPair.VIP_DIALOG_FREE_CLICK))
        } else if (view == findViewById<TextView>(R.id.not_remind)) {
            TrackManager.get()
                .reportEvent(TrackManager.get().getSegmentation(TrackManager.EventPair.VIP_DIALOG_NO_REMINDERS_CLICK))
        }
    }
}
