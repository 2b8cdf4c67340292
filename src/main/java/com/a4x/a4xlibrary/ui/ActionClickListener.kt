/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance
 * captures up to three objects plus an integer kind. onClick casts those objects to the types that
 * kind expects, then either runs the step inline or hands them to a static helper on the owning
 * class. Instances keep no state beyond the captured objects, which kind 13 changes from click to
 * click through its BooleanRef.
 */
package com.a4x.a4xlibrary.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.a4x.payment.fragment.PaymentFreeFragment
import com.a4x.payment.modes.ModeItemBean
import com.a4x.payment.modes.ModesAdapter
import com.ixlevan.track.payClickTrack
import com.a4x.tracker_core.Tracker
import com.ai.addx.model.DeviceBean
import com.ai.addx.themeMain.R
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.theme.ThemeLibraryViewBase
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView
import com.ai.addxvideo.addxvideoplay.PlayerBase
import com.ai.addxvideo.addxvideoplay.PlayerCallbacks
import com.ai.addxvideo.addxvideoplay.PreLocationAdapter
import com.ai.feedbackui.FeedbackUI
import com.ai.guard.taltelor.modules.mine.CmsJumpActivity
import com.facebook.drawee.view.SimpleDraweeView
import kotlin.jvm.internal.Ref.BooleanRef

// Shared click listener; actionKind selects which action runs with the captured objects.
class ActionClickListener(
    @JvmField val target: Any?,
    @JvmField val actionKind: Int,
    @JvmField val extra: Any?,
    @JvmField val payload: Any?
) : View.OnClickListener {

    // (String, Context, FeedbackUI)
    constructor(entryId: String, ctx: Context, ui: FeedbackUI) : this(ctx, 9, entryId, ui)

    /**
     * Only kind 13 reads the clicked view v, and it requires it to be non-null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        // Each kind expects fixed runtime types in target, extra and payload; a mismatch throws
        // ClassCastException only when the view is clicked. Kinds 0, 1, 5, 10, 11, 14 and above 15
        // are passed by no caller any more (their handlers went into the classes themselves): a
        // click with one of them does nothing.
        when (actionKind) {
            2 -> {
                // The callback runs before the tracking call, so if it throws, no click event is
                // sent. The tracking call gets a new View built from the activity, not the clicked
                // view.
                val callback = target as (CommonBottomDialog) -> Unit
                val dialog = extra as CommonBottomDialog
                val activity = payload as Activity
                callback(dialog)
                payClickTrack(View(activity), Pair("spmB", "h5_pay_load_error_page"), Pair("spmC", "retry_btn"))
            }
            // uncheckedCast lets the compiler infer the second and third parameter types of
            // onSubscribeClick, so the call needs no explicit type names.
            3 -> PaymentFreeFragment.onSubscribeClick(target as PaymentFreeFragment, uncheckedCast(extra), uncheckedCast(payload))
            4 -> {
                val imageView = target as ImageView
                val adapter = extra as ModesAdapter
                val item = payload as ModeItemBean
                // While the icon is disabled, the click is swallowed and the settings callback
                // never fires.
                if (imageView.isEnabled) {
                    adapter.onSettingClick.invoke(item)
                }
            }
            6 -> LiveAddxVideoView.loadCover(target as LiveAddxVideoView, extra as SimpleDraweeView, payload as DeviceBean)
            7 -> LiveAddxVideoView.handleRingResult(target as LiveAddxVideoView, extra as PlayerCallbacks.RingCallback, payload as CommonCornerDialog)
            8 -> PreLocationAdapter.dismissAddDialog(target as PreLocationAdapter, extra as AlertDialog, payload as PlayerBase)
            // Tracking and help-page routing use different name lists. For example,
            // "sign_in_verification_code" posts no contact_us_frompage event but still opens the
            // help page with "sign_in", and any unlisted name also falls back to "sign_in". The
            // payload (the FeedbackUI from the secondary constructor) is never read here.
            9 -> {
                val screenName = extra as String
                val sc = target as Context
                val contactScreenName = when (screenName) {
                    "register_input_password",
                    "forget_password_reset_password",
                    "register_input_name",
                    "forget_password_verification_code",
                    "register_signup",
                    "forget_password_input_email",
                    "register_select_country",
                    "sign_in_select_country",
                    "sign_in",
                    "register_verification_code" -> screenName
                    else -> null
                }
                if (contactScreenName != null) {
                    Tracker.postSelfEventTrack("contact_us_frompage", hashMapOf("contact_us_from_page" to contactScreenName))
                }
                WebViewActivity.startWithZendeskServiceInfo(sc, when (screenName) {
                    "sign_in", "sign_in_verification_code",
                    "forget_password_reset_password",
                    "forget_password_input_email",
                    "forget_password_verification_code" -> "sign_in"
                    "register_verification_code", "register_signup",
                    "register_input_name", "register_input_password" -> "sign_up"
                    "sign_in_select_country", "register_select_country" -> "select_country"
                    else -> "sign_in"
                })
            }
            12 -> {
                val sn = extra as String
                val name = payload as String
                // If the function is null, the click does nothing; otherwise it receives extra and
                // then payload, in that order.
                val track = target as ((String, String) -> Unit)?
                track?.invoke(sn, name)
            }
            13 -> {
                // The BooleanRef is shared with whoever built the listener and persists across
                // clicks, so each click flips it. For example, going from false to true calls
                // onSelectAll(v, true) and relabels the tv_select_all text to deselect_all.
                val selectOne = target as BooleanRef
                val listener = extra as ThemeLibraryViewBase.SelectAllListener
                selectOne.element = !selectOne.element
                listener.onSelectAll(v!!, selectOne.element)
                (payload as View).findViewById<TextView>(R.id.tv_select_all).setText(
                    if (selectOne.element) R.string.deselect_all else R.string.select_all
                )
            }
            15 -> {
                val slotNameEt = target as EditText
                val slotIdEt = extra as EditText
                val activity = payload as CmsJumpActivity
                val slotName = slotNameEt.text.toString().trim()
                // Both fields are trimmed. An empty slot name makes the click do nothing, while an
                // empty slot id only drops the slotId argument. For example, " home " and "" open
                // cms_page with just slotName = "home".
                val slotId = slotIdEt.text.toString().trim().takeIf { it.isNotEmpty() }
                if (slotName.isNotEmpty()) {
                    GlobalSwap.openFlutterPage(
                        "cms_page",
                        *arrayOf("slotName" to slotName, "slotId" to slotId).filter { it.second != null }.toTypedArray()
                    )
                }
            }
        }
    }
}

// Casts to whatever parameter type the call site expects.
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
