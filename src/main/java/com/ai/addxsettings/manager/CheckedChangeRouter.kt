/*
 * Dispatches one compound-button checked-change event to a setting object whose concrete type is
 * fixed by an integer selector given at construction. The listener holds only read-only
 * properties. On each event it casts the two untyped constructor arguments to the types its
 * selector's branch expects. It then either calls that object's execute with an Activity or, for
 * one branch, forwards a String and the new checked state to another listener. Because the casts
 * run only when an event arrives, a selector paired with the wrong argument types constructs
 * without error and fails with ClassCastException on the first change.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.widget.CompoundButton

/**
 * Routes a switch change to the setting item chosen by [selector]. Most items run their
 * command for the given activity, but only when the user made the change (the button is pressed).
 */
class CheckedChangeRouter(val selector: Int, val target: Any?, val motionGroup: Any?) : CompoundButton.OnCheckedChangeListener {
    /**
     * Every branch except 14 ignores isChecked, so execute receives only the activity. A change
     * made while the button is not pressed, such as a setChecked call from code, still reaches
     * this method but runs nothing in those branches.
     */
    override fun onCheckedChanged(btn: CompoundButton?, isChecked: Boolean) {
        // The selector is a val, so the branch chosen here is the same for every event this
        // listener receives. The mapping from number to target type exists only in this when, so
        // whoever builds the listener must pass the number that matches the object it supplies.
        when (selector) {
            // Example: selector 0 with an AlarmSwitchItem target and an Activity in motionGroup
            // runs that item's execute once for each pressed change.
            0 -> {
                // motionGroup must be a non-null Activity for every branch except 14. A null value
                // fails this non-nullable cast.
                val activity = motionGroup as Activity
                // Both casts come before the pressed check, so a mismatched target type throws
                // even on a change that would not have run the command.
                val switchBtn = target as AlarmSwitchItem
                // Only a change the user made (the button is pressed) runs the command; btn may
                // be null here because the listener parameter is nullable.
                if (btn?.isPressed == true) {
                    // execute runs at most once per change.
                    switchBtn.execute(activity)
                }
                return
            }
            // Branches 1 to 13 and 15 to 25 repeat branch 0's steps exactly: cast motionGroup to
            // Activity, cast target, check pressed, execute. Only the target type differs.
            1 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as NuisanceAlarmSwitchItem
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            2 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as CallSwitchItem
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            3 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as AutoPowerOnSwitchItem
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            4 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as MotionDarkSwitchItem
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            5 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as DismantleAlarmSwitchItem
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            6 -> {
                val activity = motionGroup as Activity
                // Selector 6 expects AutoSleepSwitchCommand, while the else branch expects
                // DormancyAutoSleepSwitchCommand. An object of one type sent to the other's
                // selector fails its cast unless it is also an instance of that type.
                val switchBtn = target as AutoSleepSwitchCommand
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            7 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as FlashLightSwitchCommand
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            8 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as FloodLightScheduleCommand
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            9 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as HubSirenSwitchCommand
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            10 -> {
                val activity = motionGroup as Activity
                // Selector 10 requires IndicatorSwitchItem and selector 17 requires
                // IndicatorSwitchCommand. Swapping the two numbers makes the cast fail at the
                // first change.
                val switchBtn = target as IndicatorSwitchItem
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            11 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as AudioRecordingSwitchCommand
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            12 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as MotionDetectionCommand
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            13 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as FloodlightSwitchCommand
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            14 -> {
                // Case 14 is the only branch that swaps the roles of the constructor arguments.
                // Here target is the listener, and motionGroup must be a String rather than an
                // Activity. It skips the pressed check and is the only branch that forwards
                // isChecked. A null motionGroup passes the nullable cast but then throws
                // NullPointerException at the !! below.
                val switchBtn = target as MotionPreferenceManager.CheckedChangeListener
                // Example: a change to unchecked forwards (motionGroup, false) even when it comes
                // from code, because this branch has no pressed check.
                val activity = motionGroup as String?
                switchBtn.onCheckedChanged(activity!!, isChecked)
                return
            }
            15 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as MotionTrackingSwitchCommand
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            16 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as NightVersionSwitchCommand
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            17 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as IndicatorSwitchCommand
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            18 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as VideoAudioRecordingCommand
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            19 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as CooldownSwitchCommand
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            20 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as ShootSwitchCommand
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            21 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as Mode12hSwitchCommand
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            22 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as AntiFlickerItem
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            23 -> {
                val activity = motionGroup as Activity
                // Selector 23 takes WatermarkSwitchItem and selector 24 takes
                // WatermarkSwitchCommand. These are two distinct cast targets, like the pair for
                // selectors 10 and 17.
                val switchBtn = target as WatermarkSwitchItem
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            24 -> {
                val activity = motionGroup as Activity
                val switchBtn = target as WatermarkSwitchCommand
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            25 -> {
                val activity = motionGroup as Activity
                // Any instance of SwitchCommand or of a subtype passes this cast, following
                // Kotlin's as semantics.
                val switchBtn = target as SwitchCommand
                if (btn?.isPressed == true) {
                    switchBtn.execute(activity)
                }
                return
            }
            else -> {
                // Every selector outside 0..25, negatives included, lands here. An unknown
                // selector is therefore never ignored: it casts target to DormancyAutoSleepSwitchCommand
                // and fails with ClassCastException if target is any other type.
                val activity = motionGroup as Activity
                // Example: selector 26 and selector -1 both require a
                // DormancyAutoSleepSwitchCommand target and an Activity in motionGroup. The
                // motionGroup cast on the line above runs first, so a non-Activity motionGroup
                // fails before target is checked.
                val switchBtn = target as DormancyAutoSleepSwitchCommand
                if (btn?.isPressed == true) {
                    // As in the numbered branches, execute runs here only when btn is non-null and
                    // pressed. A null btn skips the call without throwing.
                    switchBtn.execute(activity)
                }
                return
            }
        }
    }
}
