/*
 * Forwards ViewPager scroll and selection events to the play activity, which handles offset and
 * page changes itself.
 */
package com.a4x.a4xlibrary.ui

import androidx.viewpager.widget.ViewPager
import com.belvovia.common.utils.LogUtils

class PlayerPageChangeListener(private val activity: LibraryEventPlayActivity) : ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {
            LogUtils.d(
                activity.logTag,
                "onPageScrollStateChanged currentPosition: ${activity.currentPosition} state: $state"
            )
            // Only the idle state, reached after a drag or settle ends, calls the activity's
            // clear; the dragging and settling states only log.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                activity.clear()
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            activity.handlePageScrolled(positionOffset)
        }

        override fun onPageSelected(position: Int) {
            activity.handlePageSelected(position)

        }

    }
