/*
 * A single View.OnClickListener serves many screens, and its integer id picks the action to run
 * when the view is clicked. The two secondary constructors set the id to 3 or 7 for their callers,
 * while other callers pass the id directly to the primary constructor. At click time, onClick
 * casts the untyped target and payload to the types that the chosen branch expects, then calls
 * into them. The three fields never change after construction, so one instance always repeats the
 * same action.
 */
package com.a4x.a4xlibrary.videoview

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.app.payment.R
import com.a4x.payment.fragment.AwarenessV2Fragment
import com.a4x.payment.fragment.PaymentFreeFragment
import com.ixlevan.track.payClickTrack
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.manager.AllDayModeItem
import com.ai.addxsettings.manager.AlarmDurationItem
import com.ai.addxsettings.manager.AlarmDurationOptionItem
import com.ai.addxsettings.manager.AmbientLightItem
import com.ai.addxsettings.manager.AutoDayNightCommand
import com.ai.addxsettings.manager.CalibrationButtonItem
import com.ai.addxsettings.manager.CloudVideoDurationCommand
import com.ai.addxsettings.manager.CooldownDurationCommand
import com.ai.addxsettings.manager.DoorbellRingItem
import com.ai.addxsettings.manager.FloodLightEndTimeCommand
import com.ai.addxsettings.manager.FloodLightScheduleEntryCommand
import com.ai.addxsettings.manager.FloodLightStartTimeCommand
import com.ai.addxsettings.manager.FloodLightTimerCommand
import com.ai.addxsettings.manager.LanguageSettingCommand
import com.ai.addxsettings.manager.NightVisionColorItem
import com.ai.addxsettings.manager.PlayTestSoundSetting
import com.ai.addxsettings.manager.PowerSourceCommand
import com.ai.addxsettings.manager.IntervalTimeCommand
import com.ai.addxsettings.manager.SirenDurationCommand
import com.ai.addxsettings.manager.SleepScheduleCommand
import com.ai.addxsettings.manager.SportTrackModeCommand
import com.ai.feedbackcore.Question
import com.ai.feedbackui.FeedbackUI
import com.base.resmodule.view.MyToolBar
import kotlin.jvm.internal.Ref

/** Click listener shared by several screens; [id] selects which action runs on [target] with [payload]. */
class SwitchingClickListener(
    @JvmField val id: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : View.OnClickListener {

    /**
     * Fixes the id at 3 and stores the fragment as target and the retry callback as payload;
     * either may be null here, but branch 3 casts both to non-null types.
     */
    constructor(fragment: AwarenessV2Fragment?, onRetryClick: (() -> Unit)?) : this(3, fragment, onRetryClick)

    /**
     * Fixes the id at 7 and keeps only the toolbar and runnable, because the tag argument is not
     * passed to the primary constructor.
     */
    constructor(myToolBar: MyToolBar?, tag: String?, runnable: Runnable?) : this(7, myToolBar, runnable)

    override fun onClick(view: View?) {
        // Each branch casts target and payload to the types its id expects, so a mismatched
        // pairing throws ClassCastException only when the view is clicked, not when the listener
        // is built. Any id outside 0 to 28 falls through to the last branch and is treated as a
        // CooldownDurationCommand. Ids 1, 4, 6 and 15 are no longer passed by any caller (their
        // handlers went into the classes themselves) and fall through likewise.
        when (id) {
            0 -> {
                val videoPlayer = target as VideoPlayer
                // The payload must be a Context. Both boolean flags are passed as true, so this
                // branch has no way to vary them.
                videoPlayer.startWindowFullscreen(payload as Context, true, true)
            }
            2 -> {
                val dialog: Dialog = target as CommonBottomDialog
                val activity = payload as Activity
                dialog.dismiss()
                // The dialog is dismissed first. payClickTrack is then given a new View built on
                // the activity rather than the clicked view, so this step needs only the activity
                // and not the dialog's views.
                payClickTrack(View(activity), Pair("spmB", "h5_pay_load_error_page"), Pair("spmC", "close_btn"))
            }
            3 -> {
                val fragment = target as AwarenessV2Fragment
                val onRetryClick = payload as () -> Unit
                // fragment.view is null until the fragment's view exists, and findViewById may
                // also return null, so the error view is optional.
                val errorView = fragment.view?.findViewById<TextView>(R.id.tv_gen_two_error)
                if (errorView != null) {
                    payClickTrack(errorView, "spmD" to "retry_btn")
                }
                // The retry callback runs whether or not the error view was found, so a missing
                // view only skips the payClickTrack call.
                onRetryClick.invoke()
            }
            // The work is handed to PaymentFreeFragment.onInitViewClick, which receives the
            // fragment and the Ref.ObjectRef payload unchanged.
            5 -> PaymentFreeFragment.onInitViewClick(target as PaymentFreeFragment, payload as Ref.ObjectRef<*>)
            7 -> {
                val myToolBar = target as MyToolBar
                val context = myToolBar.context
                // The toolbar's own context starts the feedback flow, so no Activity has to be
                // stored in the payload for this branch.
                FeedbackUI.instance
                    .toQuestionScanOrSelectDeviceActivity(context, Question.BINDING, "BIND")
                // Because the cast is to a nullable Runnable, a null payload is allowed here and
                // simply skips the extra step after the feedback screen is opened.
                val runnable = payload as Runnable?
                runnable?.run()
            }
            // Ids 8 to 28 all follow one pattern: the id names the settings type that target must
            // be, and the payload must be a non-null Activity. For example, id 14 calls
            // AutoDayNightCommand.execute, and a null payload throws at the cast before execute
            // runs.
            8 -> (target as AlarmDurationOptionItem).execute(payload as Activity)
            9 -> (target as AlarmDurationItem).execute(payload as Activity)
            10 -> (target as AllDayModeItem).execute(payload as Activity)
            11 -> (target as AmbientLightItem).execute(payload as Activity)
            12 -> (target as CalibrationButtonItem).execute(payload as Activity)
            13 -> (target as NightVisionColorItem).execute(payload as Activity)
            14 -> (target as AutoDayNightCommand).execute(payload as Activity)
            16 -> (target as LanguageSettingCommand).execute(payload as Activity)
            17 -> (target as DoorbellRingItem).execute(payload as Activity)
            18 -> (target as SleepScheduleCommand).execute(payload as Activity)
            19 -> (target as FloodLightEndTimeCommand).execute(payload as Activity)
            20 -> (target as FloodLightScheduleEntryCommand).execute(payload as Activity)
            21 -> (target as FloodLightStartTimeCommand).execute(payload as Activity)
            22 -> (target as FloodLightTimerCommand).execute(payload as Activity)
            23 -> (target as SirenDurationCommand).execute(payload as Activity)
            24 -> (target as IntervalTimeCommand).execute(payload as Activity)
            25 -> (target as SportTrackModeCommand).execute(payload as Activity)
            26 -> (target as PlayTestSoundSetting).execute(payload as Activity)
            27 -> (target as PowerSourceCommand).execute(payload as Activity)
            // Id 28 is the highest id with its own branch, so the next value, 29, lands in the
            // else branch below.
            28 -> (target as CloudVideoDurationCommand).execute(payload as Activity)
            else -> (target as CooldownDurationCommand).execute(payload as Activity)
        }
    }
}
