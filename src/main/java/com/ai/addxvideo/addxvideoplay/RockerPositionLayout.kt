/*
 * Frame layout listing a device's preset locations, kept in step with the shared
 * RockerControlManager. The constructor builds a PreLocationAdapter from the manager's cached data
 * for the device's serial number. It then starts a load through the player's addxPlayer and
 * registers the adapter as a manager listener. Attaching to a window registers the adapter again,
 * and detaching removes it. The delete button toggles the adapter's delete mode, and the back
 * button hands control to the caller's BackListener. The static helpers take the layout explicitly
 * to set visibility for a given list or to switch delete mode on.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvovia.common.ui.BaseRecycleView
import com.belvovia.common.ui.SpacesItemDecoration
import com.belvovia.common.utils.DensityUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxvideo.R

class RockerPositionLayout : FrameLayout, View.OnClickListener {
    /**
     * lateinit, but always assigned in the constructor, so onClick and the companion helpers can
     * read it after construction.
     */
    private lateinit var preLocationAdapter: PreLocationAdapter
    var player: PlayerBase
    var deviceBean: DeviceBean
    val mContext: Context
    val listener: BackListener

    /**
     * Invoked only from the back button; the host decides what going back does.
     */
    fun interface BackListener {
        fun back()
    }

    constructor(player: PlayerBase, deviceBean: DeviceBean, mContext: Context, listener: BackListener) : super(
        mContext
    ) {
        this.player = player
        this.deviceBean = deviceBean
        this.mContext = mContext
        this.listener = listener
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_rocker_position, this)

        view.findViewById<TextView>(R.id.delete).setOnClickListener(this)
        view.findViewById<BaseRecycleView>(R.id.recycle_view_menu).layoutManager =
            LinearLayoutManager(mContext)
        //添加间隔
        view.findViewById<BaseRecycleView>(R.id.recycle_view_menu).addItemDecoration(
            SpacesItemDecoration(
                0,
                0,
                DensityUtils.dp2px(9f),
                0
            )
        )
        isFocusable = true
        view.findViewById<TextView>(R.id.back).setOnClickListener(this)
        val instance = RockerControlManager.getInstance()
        val preLocationData =
            instance.getProLocationData(deviceBean.serialNumber ?: "")
        preLocationAdapter = PreLocationAdapter(
            PreLocationAdapter.adapterListerForAddItem(deviceBean, preLocationData),
            RockerPositionListener(this, view)
        )
        preLocationAdapter.player = player
        preLocationAdapter.bean = deviceBean
        // Requests data for this serial number through the player's addxPlayer. The adapter is
        // registered as a manager listener on the next line.
        instance.onLoadPreLocationData(deviceBean.serialNumber ?: "", player.addxPlayer)
        instance.addListener(preLocationAdapter)
        preLocationAdapter.bgMode = PreLocationAdapter.BgMode.BG
        // Only admins get a visible delete button and item long-click handling. For other users
        // the delete button keeps its layout visibility.
        if (deviceBean.isAdmin()) {
            view.findViewById<TextView>(R.id.delete).visibility = View.VISIBLE
            preLocationAdapter.setOnItemLongClickListener(
                RockerPositionListener(
                    this,
                    view
                )
            )
        }
        instance.addListener(preLocationAdapter)
        view.findViewById<BaseRecycleView>(R.id.recycle_view_menu).adapter = preLocationAdapter

    }

    /**
     * Registers the adapter again on each attach, pairing with the removal on detach below.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        RockerControlManager.getInstance().addListener(preLocationAdapter)
    }

    // The manager is a singleton, so a panel taken off screen stops taking its preset updates.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        RockerControlManager.getInstance().removePrelocationListener(preLocationAdapter)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.delete -> {
                // Flips delete mode and redraws every row so each item reflects the new mode. The
                // button label then reads done in delete mode and delete otherwise.
                preLocationAdapter.preDeletePositionMode = !preLocationAdapter.preDeletePositionMode
                preLocationAdapter.notifyDataSetChanged()
                val rootView = rootView
                val textView = rootView.findViewById<TextView>(R.id.delete)
                textView.text =
                    if (preLocationAdapter.preDeletePositionMode) resources.getText(R.string.done) else resources.getText(
                        R.string.delete
                    )
            }

            R.id.back -> {
                listener.back()
            }

            else -> {}
        }
    }

    companion object {

        /**
         * Sets visibility for a given list. With a null or empty list, non-admins see only the
         * no-presets tip, while admins still see the list and the delete button.
         */
        @JvmStatic
        fun updatePreLocationVisibility(
            rockerLayout: RockerPositionLayout,
            rootView: View,
            preDefPositionList: List<*>?
        ) {
            if (preDefPositionList == null || preDefPositionList.size == 0) {
                if (!rockerLayout.deviceBean.isAdmin()) {
                    rootView.findViewById<View>(R.id.recycle_view_menu).visibility = View.INVISIBLE
                    rootView.findViewById<View>(R.id.delete).visibility = View.INVISIBLE
                    rootView.findViewById<View>(R.id.no_pre_position_tip).visibility =
                        View.VISIBLE
                } else {
                    rootView.findViewById<View>(R.id.recycle_view_menu).visibility = View.VISIBLE
                    rootView.findViewById<View>(R.id.delete).visibility = View.VISIBLE
                    rootView.findViewById<View>(R.id.no_pre_position_tip).visibility =
                        View.INVISIBLE
                }
            } else {
                // When presets exist, the tip is hidden and the list is shown. The delete button
                // is hidden for non-admins and left unchanged for admins.
                rootView.findViewById<View>(R.id.no_pre_position_tip).visibility = View.INVISIBLE
                rootView.findViewById<View>(R.id.recycle_view_menu).visibility = View.VISIBLE
                if (!rockerLayout.deviceBean.isAdmin()) {
                    rootView.findViewById<View>(R.id.delete).visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Only turns delete mode on, never off, and does nothing if it is already on. rootView
         * must be non-null and contain the delete TextView, or the cast below throws.
         */
        @JvmStatic
        fun enterDeleteMode(rockerLayout: RockerPositionLayout, rootView: View?) {
            val adapter: PreLocationAdapter = rockerLayout.preLocationAdapter
            if (!adapter.preDeletePositionMode) {
                adapter.preDeletePositionMode = true
                (rootView?.findViewById(R.id.delete) as TextView).setText(R.string.done)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
