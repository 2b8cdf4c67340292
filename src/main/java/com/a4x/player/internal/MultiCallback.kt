/*
 * Serves as one object for four callbacks: player-creation listener, bottom-dialog item listener,
 * checkbox-container change listener and Flutter route reply. Each constructor stores its
 * arguments in the four untyped slots, and each callback casts them back to the types it expects.
 * An instance therefore works only for the callback matching how it was built; any other callback
 * throws at its first failing cast.
 */
package com.a4x.player.internal


import com.player.internal.MediaPlayer
import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.a4x.a4xlibrary.ui.LibraryEventPlayActivity
import com.app.payment.R
import com.ai.addx.model.request.BirdMarkMistakeEntry
import com.ai.addx.model.response.BirdSightingInfo
import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.guard.taltelor.modules.birds.BirdsFragment
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer
import com.google.android.material.checkbox.MaterialCheckBox
import flutterboost.Debug
import flutterboost.MessageHandle
import flutterboost.Messages
import app.sim.ProductViewsRenderer

/**
 * Shared callback object: each callback reads the four captured values with its own meaning.
 */
class MultiCallback : PlayerCreator.OnCreateListener, CommonBottomDialog.ItemClickListener,
    CheckLinearLayoutContainer.OnChangeListener, Messages.RouterApi.Reply<Void?> {
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Slot order matches onItemClick: bird info in first, fragment in second, the play label in
     * third and the mark-mistake label in fourth.
     */
    constructor(
        firstContent: String?,
        birdInfo: BirdSightingInfo?,
        fragment: BirdsFragment?,
        secondContent: String?,
    ) {
        third = firstContent
        first = birdInfo
        second = fragment
        fourth = secondContent
    }

    /**
     * Slot order matches reply: the wrapped callback goes in second and the route name and id in
     * third and fourth; reply never reads the handle in first.
     */
    constructor(
        handle: MessageHandle?,
        routeName: String?,
        routeId: String?,
        callback: Messages.RouterApi.Reply<Void?>?,
    ) {
        first = handle
        third = routeName
        fourth = routeId
        second = callback
    }

    /**
     * Single-choice selection: i is the tapped child's index, whose checkbox is checked and tinted
     * with the theme color while every other child's checkbox is cleared and untinted. The list in
     * third must hold a Pair at index i; its first element becomes the selected products, or an
     * empty list when null.
     */
    override fun onChange(i: Int, view: View) {
        val productContainer = first as CheckLinearLayoutContainer
        val renderer = second as ProductViewsRenderer
        val tier4gList = third as List<*>
        val context = fourth as Context
        val box = view.findViewById<MaterialCheckBox>(R.id.mc_item_check)
        box.isChecked = true
        box.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.theme_color))
        val childCount = productContainer.childCount
        for (i1 in 0 until childCount) {
            if (i1 != i) {
                val otherBox = productContainer.getChildAt(i1).findViewById<MaterialCheckBox>(R.id.mc_item_check)
                otherBox.isChecked = false
                otherBox.buttonTintList = null
            }
        }
        @Suppress("UNCHECKED_CAST")
        val selectedProductList = renderer.selectedProductList as MutableLiveData<Any?>
        val products = (tier4gList[i] as Pair<*, *>).first as List<*>?
        selectedProductList.value = products ?: emptyList<Any?>()
    }

    /**
     * Forwards the four slots in order, plus both callback arguments, to the static handler.
     */
    override fun onCreateSucc(i: Int, s: String?) {
        MediaPlayer.handleCreateSuccess(
            first as MediaPlayer,
            second as PlayerCreator,
            third as String?,
            fourth as String?,
            i,
            s,
        )
    }

    /**
     * The clicked label picks the action: matching third plays the bird's image trace, or shows a
     * no-record toast when the source is invalid or lacks a trace id; matching fourth marks the
     * bird as a mistake. A null fragment context, or a label matching neither, does nothing.
     */
    override fun onItemClick(i: Int, s: String) {
        val firstContent = third as String
        val birdInfo = first as BirdSightingInfo
        val fragment = second as BirdsFragment
        val secondContent = fourth as String
        if (s == firstContent) {
            if (!birdInfo.imgSrcValid || birdInfo.imgSrcTraceId == null) {
                ToastUtils.showShort(fragment.getString(com.ai.guard.taltelor.R.string.bird_toast_no_record))
                return
            }
            val context = fragment.context
            if (context != null) {
                fragment.startActivity(
                    LibraryEventPlayActivity.buildBirdTabPlayEvent(context, arrayListOf(birdInfo.imgSrcTraceId!!))
                )
                return
            }
        } else if (s == secondContent) {
            val entry = BirdMarkMistakeEntry()
            entry.birdStdName = birdInfo.birdStdName
            entry.traceId = ""
            entry.deleteEventInfo = false
            fragment.birdsViewModel.markAsMistake(entry)
        }
    }

    /**
     * Logs only when debug logging is on, then passes a null reply to the wrapped callback if one
     * was given.
     */
    override fun reply(reply: Void?) {
        if (Debug.isDebugLoggingEnabled()) {
            Log.d("FlutterBoost_java", "#pushRoute end: ${third as String?}, ${fourth as String?}")
        }
        @Suppress("UNCHECKED_CAST")
        val callback = second as Messages.RouterApi.Reply<Void?>?
        callback?.reply(null)
    }
}
