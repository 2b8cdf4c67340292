/*
 * A LinearLayout showing a tier title, a device count against a capacity, and a list of device
 * rows that can be dragged. initItemInfo fills the header and adds each device through
 * addItemToList, which gives every row a touch listener. While setMode has drag mode on, a touch
 * down on a row builds a DragInfo and reports onDragStart. Scroll gestures then report the
 * vertical distance through onDragMove, and up or cancel reports onDragEnd and clears the shared
 * dragInfo. setMode and setDraggedIn otherwise only change the list background and the drag hint's
 * visibility.
 */
package com.a4x.payment.view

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
import com.app.payment.R
import com.a4x.payment.fragment.buildDeviceItem

class ItemVipManagerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // Fed only by row touch listeners while drag mode is on, so scrolls outside drag mode never
    // reach onDragMove.
    private lateinit var gestureDetector: GestureDetector
    private var dragMode = false
    private var devices: List<PaySupportDevice>? = null

    init{
        View.inflate(context,R.layout.item_vip_position_manager,this)
        val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
            // Returning true makes the detector report the down as handled, so the row's touch
            // listener returns true and keeps receiving the move events that produce onScroll.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                LogUtils.d("ItemVipManagerView","distance[$distanceX,$distanceY]")
                // dragInfo is null here if no listener was set at touch down.
                dragListener?.onDragMove(distanceY,dragInfo)
                return true
            }
        }
        gestureDetector = GestureDetector(context,gestureListener)
    }

    fun initItemInfo(deviceList : List<PaySupportDevice>,tierTitle:String,supportDeviceCount:Int){
        this.devices = deviceList
        findViewById<TextView>(R.id.tier_title).text = tierTitle
        findViewById<TextView>(R.id.tier_devices).text =
            String.format(GlobalSwap.resConfig(R.string.device_plan_manage_drag).config() + " %s/%s",devices!!.size,supportDeviceCount)
        for(item in deviceList){
           addItemToList(item)
        }
    }
    fun addItemToList(item : PaySupportDevice){
        // The row is inserted before the container's current last child. With 3 children, position
        // is 2. With an empty container, position is -1, which addView treats as append. The value
        // is fixed when the row is added and later becomes its itemIndex.
        val position = findViewById<LinearLayoutCompat>(R.id.device_list_container).childCount - 1
        findViewById<LinearLayoutCompat>(R.id.device_list_container).addView(buildDeviceItem(context,item).apply {
            setPadding(GlobalSwap.dp(12f),GlobalSwap.dp(16f),GlobalSwap.dp(12f),GlobalSwap.dp(16f))
            setBackgroundResource(R.drawable.a4x_shape_rect_grayhard_r12)
            // Touches are only consumed while the view is in drag mode
            setOnTouchListener { embedView ,event ->
                if(dragMode){
                    when(event.action){
                        MotionEvent.ACTION_DOWN -> {
                            dragListener?.let {
                                // Stops the parent from taking over the gesture so that moves keep
                                // arriving at this row.
                                this@ItemVipManagerView.parent.requestDisallowInterceptTouchEvent(true)
                                LogUtils.d("ItemVipManagerView","start drag")
                                dragInfo  = DragInfo().apply {
                                    itemIndex = position
                                    itemData = item
                                    // itemPosition is the index of this whole group in its parent,
                                    // not of the row.
                                    itemPosition = (this@ItemVipManagerView.parent as ViewGroup).indexOfChild(this@ItemVipManagerView)
                                    currentGroup = this@ItemVipManagerView
                                    touchView = embedView
                                }
                                it.onDragStart(dragInfo!!)
                            }
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->{
                            dragListener?.onDragEnd(dragInfo)
                            dragInfo = null
                        }
                    }
                    // Every event also goes to the detector so that onScroll can fire.
                    return@setOnTouchListener gestureDetector.onTouchEvent(event)
                }
                // Outside drag mode, touches are left to normal handling.
                return@setOnTouchListener false
            }
        },position)
    }
    fun insertItem(item : PaySupportDevice){

    }
    fun setListBackgoundResource(res :Int){
        findViewById<LinearLayoutCompat>(R.id.device_list_container).setBackgroundResource(res)
    }

    fun setDraggedIn(isDraggedIn: Boolean) {
        if(isDraggedIn) {
            setListBackgoundResource(R.drawable.a4x_shape_white_bg_radius_12_dash_theme)
        }else{
            setListBackgoundResource(R.drawable.a4x_shape_white_bg_radius_12_dash_gray)
        }
    }
    class DragInfo{
        var currentGroup : ItemVipManagerView? = null
        var itemIndex : Int? = null
        var itemData : PaySupportDevice? = null
        var touchView : View? = null
        var itemPosition : Int = 0
    }
    fun setMode(isDrag : Boolean){
        // Skipping an unchanged mode avoids starting a needless transition.
        if(dragMode == isDrag){
            return
        }
        dragMode = isDrag
        TransitionManager.beginDelayedTransition(findViewById<LinearLayoutCompat>(R.id.device_list_container))
        if(dragMode){
            setListBackgoundResource(R.drawable.a4x_shape_white_bg_radius_12_dash_gray)
            findViewById<TextView>(R.id.drag_desc).visibility = VISIBLE
        }else{
            // A resource id of 0 removes the background.
            setListBackgoundResource(0)
            findViewById<TextView>(R.id.drag_desc).visibility = GONE
        }
    }

    // Shared by the row touch listener and the gesture listener. It is set only at a down when a
    // listener exists.
    private var dragInfo : DragInfo? = null
    fun setOnDragStartListener(listener : BannerTouchListener){
        dragListener = listener
    }
    private var dragListener : BannerTouchListener? = null
    interface BannerTouchListener {
        fun onDragStart(item: DragInfo)
        fun onDragMove(distanceX:Float,dragInfo : DragInfo?)
        fun onDragEnd(dragInfo : DragInfo?)
    }
}
