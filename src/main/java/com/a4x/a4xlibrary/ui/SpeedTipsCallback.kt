/*
 * When invoked, sets PLAYBACK_SHOW_SPEED_TIPS to true in the activity's shared preferences.
 */
package com.a4x.a4xlibrary.ui

import com.belvovia.common.utils.SharedPrefs

class SpeedTipsCallback(private val activity: LibraryEventPlayActivity) : () -> Unit {
        override fun invoke() {
            SharedPrefs.getInstance(activity)
                .put("PLAYBACK_SHOW_SPEED_TIPS", true)
        }

    }
