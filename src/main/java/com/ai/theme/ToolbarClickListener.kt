/*
 * Turns a toolbar item's clickType, fixed at construction, into an integer code. It passes that
 * code and the clicked view to host.mItemClickListener, which is read anew at each click. Types 4
 * through 9 also call payClickTrack with the view.
 */
package com.ai.theme

import android.view.View
import com.ixlevan.track.payClickTrack

class ToolbarClickListener(
    val host: ThemeMineSettingsHolder,
    val clickType: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Some types share a code: 5 and 8 both send 1016, and 7 and 9 both send 1009. Each pair
        // differs only in whether payClickTrack runs before or after the listener.
        when (clickType) {
            0 -> {
                host.mItemClickListener?.onClickListener(view, 1004)
            }
            1 -> {
                host.mItemClickListener?.onClickListener(view, 1056)
            }
            2 -> {
                host.mItemClickListener?.onClickListener(view, 1006)
            }
            3 -> {
                host.mItemClickListener?.onClickListener(view, 1007)
            }
            4 -> {
                host.mItemClickListener?.onClickListener(view, 1017)
                // If mItemClickListener is null, the ?. call skips the notification, but
                // payClickTrack still runs.
                payClickTrack(view)
            }
            5 -> {
                host.mItemClickListener?.onClickListener(view, 1016)
                payClickTrack(view)
            }
            6 -> {
                host.mItemClickListener?.onClickListener(view, 1013)
                payClickTrack(view)
            }
            7 -> {
                host.mItemClickListener?.onClickListener(view, 1009)
                payClickTrack(view)
            }
            // tracked before the listener is notified
            8 -> {
                payClickTrack(view)
                host.mItemClickListener?.onClickListener(view, 1016)
            }
            9 -> {
                payClickTrack(view)
                host.mItemClickListener?.onClickListener(view, 1009)
            }
            10 -> {
                host.mItemClickListener?.onClickListener(view, 1008)
            }
            11 -> {
                host.mItemClickListener?.onClickListener(view, 2014)
            }
            12 -> {
                host.mItemClickListener?.onClickListener(view, 1019)
            }
            13 ->{
                host.mItemClickListener?.onClickListener(view, 1001)
            }
            14 -> {
                host.mItemClickListener?.onClickListener(view, 1002)
            }
            15 -> {
                host.mItemClickListener?.onClickListener(view, 1003)
            }

            else -> host.mItemClickListener?.onClickListener(view, 1011)
        }
    }


}
