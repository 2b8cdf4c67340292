/*
 * Shows a tier section with a title, a device count line and a column of device rows. In edit mode
 * it turns each row's touches into a drag protocol for an outside listener: ACTION_DOWN builds and
 * stores a TouchData for the row, scroll distances from the GestureDetector go out as onDragMove,
 * and up or cancel ends the drag and clears the stored data. The view never moves rows itself; it
 * only reports touches and swaps the list's background through setMode and setDraggedIn.
 */
package com.ai.guard.taltelor.weiget.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.transition.TransitionManager

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.PaySupportDevice
import com.ai.addxbase.GlobalSwap
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.fragment.buildDeviceItem

private const val TAG = "ItemVipManagerView"

class ItemVipManagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mDeviceList: List<PaySupportDevice>? = null
    /**
     * Tier capacity, stored by initItemInfo; the count line is built from the total parameter.
     */
    private var mTotalSize = 0
    /**
     * The drag in progress, set on ACTION_DOWN and cleared on up or cancel, so it is null between
     * drags.
     */
    private var currentTouchData: TouchData? = null
    private var mDragListener: OnDragStartListener? = null
    private var inEditMode = false
    /**
     * Fed every touch event of a row in edit mode; only its scroll callback is acted on.
     */
    private var mScaleDetector: GestureDetector

    private val mGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // Returning true here lets the detector keep tracking the gesture and report later
        // scrolls.
        override fun onDown(e: MotionEvent) = true

        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float,
        ): Boolean {
            LogUtils.d(TAG, "distance[$distanceX,$distanceY]")
            // distanceY is the previous position minus the current one, so a finger moving down 10
            // px gives -10.
            mDragListener?.onDragMove(distanceY, currentTouchData)
            return true
        }
    }
    private var mCurrentPosition = 0

    init {
        inflate(context, R.layout.item_vip_position_manager, this)
        mScaleDetector = GestureDetector(context, mGestureListener)
    }

    fun initItemInfo(deviceList: List<PaySupportDevice>, title: String, total: Int) {
        mDeviceList = deviceList
        mTotalSize = total
        findViewById<TextView>(R.id.tier_title).text = title

        val descriptionView = findViewById<TextView>(R.id.tier_devices)
        val description = GlobalSwap.resConfig(R.string.device_plan_manage_drag).config()
        // For example, 2 devices with a total of 5 gives "<description> 2/5".
        val desc = "$description %s/%s".format(deviceList.size, total)
        descriptionView.text = desc

        // Rows are appended to what the container already holds; nothing is removed first.
        deviceList.forEach {
            addItemToList(it)
        }
    }

    fun addItemToList(it: PaySupportDevice) {
        // Each row goes in before the container's last child: with one child present the row goes
        // to 0, the next to 1, so rows stay in order above that child. In an empty container -1
        // makes addView append. This index is also the itemIndex the row later reports.
        val currentIndex = findViewById<LinearLayoutCompat>(R.id.device_list_container).childCount - 1
        findViewById<LinearLayoutCompat>(R.id.device_list_container).apply {
            val deviceView = buildDeviceItem(context, it)
            val v = GlobalSwap.dp(16f)
            val h = GlobalSwap.dp(12f)
            deviceView.setPadding(h, v, h, v)
            deviceView.setBackgroundResource(R.drawable.a4x_shape_rect_grayhard_r12)
            deviceView.setOnTouchListener { v, event ->
                judgeDragListener(event, v, currentIndex, it)
            }
            addView(deviceView, currentIndex)
        }
    }

    fun setListBackgoundResource(i: Int) {
        findViewById<LinearLayoutCompat>(R.id.device_list_container)
            .setBackgroundResource(i)
    }

    /**
     * Outside edit mode it returns false so rows do not consume touches; in edit mode it returns
     * the detector's result.
     */
    private fun judgeDragListener(event: MotionEvent, v: View, index: Int, it: PaySupportDevice): Boolean {
        if (inEditMode) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (mDragListener != null) {
                        // Stops ancestors from intercepting this gesture so move events keep
                        // reaching the row; this only happens when a drag listener is set.
                        parent.requestDisallowInterceptTouchEvent(true)
                        // start drag down
                        LogUtils.d(TAG, "start drag")
                        val data = TouchData()
                        data.touchView = v
                        data.currentGroup = this
                        data.itemIndex = index
                        data.itemData = it
                        // The position of this whole section among its parent's children, not of
                        // the row.
                        data.itemPosition = (this.parent as ViewGroup).indexOfChild(this)

                        currentTouchData = data
                        mDragListener?.onDragStart(data)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Sends the stored data, which is null if no listener was set at ACTION_DOWN,
                    // then clears it for the next drag.
                    mDragListener?.onDragEnd(currentTouchData)
                    currentTouchData = null
                }
            }
            return mScaleDetector.onTouchEvent(event)
        } else {
            return false
        }
    }

    fun insertItem(item: PaySupportDevice) {
    }

    fun setOnDragStartListener(dragListener: OnDragStartListener) {
        mDragListener = dragListener
    }

    /**
     * The early return skips the transition when the mode is unchanged; beginDelayedTransition
     * runs before the changes so the background and drag_desc visibility animate.
     */
    fun setMode(editMode: Boolean) {
        if (inEditMode == editMode) {
            return
        }
        inEditMode = editMode
        TransitionManager.beginDelayedTransition(findViewById<LinearLayoutCompat>(R.id.device_list_container))
        if (editMode) {
            findViewById<LinearLayoutCompat>(R.id.device_list_container)
                .setBackgroundResource(R.drawable.a4x_shape_white_bg_radius_12_dash_gray)
            findViewById<TextView>(R.id.drag_desc).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayoutCompat>(R.id.device_list_container)
                .setBackgroundResource(0)
            findViewById<TextView>(R.id.drag_desc).visibility = View.GONE
        }
    }

    /**
     * Switches the list's dashed outline between the theme-colored and the gray drawable.
     */
    fun setDraggedIn(dragIn: Boolean) {
        if (dragIn) {
            setListBackgoundResource(R.drawable.a4x_shape_white_bg_radius_12_dash_theme)
        } else {
            setListBackgoundResource(R.drawable.a4x_shape_white_bg_radius_12_dash_gray)
        }
    }

    interface OnDragStartListener {
        fun onDragStart(data: TouchData)
        fun onDragMove(delY: Float, currentTouchData: TouchData?)
        fun onDragEnd(currentTouchData: TouchData?)
    }

    /**
     * Mutable record of one drag, handed to the listener; currentGroup lets it tell which section
     * the row came from.
     */
    class TouchData {
        var touchView: View? = null
        var currentGroup: ItemVipManagerView? = null
        var itemIndex: Int? = null
        var itemData: PaySupportDevice? = null
        var itemPosition: Int = 0
    }

}
