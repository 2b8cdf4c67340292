/*
 * Builds a camera toolbar for a theme. onCreate stores the context and a content view, and
 * attachToolbar inflates the toolbar layout into a given parent. Each clickable item in that
 * layout forwards its view, with a fixed integer code, to the one registered CameraViewCallback.
 * The setters for text, mode icon and the do-not-disturb icon look their views up in the content
 * view from onCreate, while noonlightView comes from the inflated toolbar. onCreate must run
 * before attachToolbar or any setter that reads binding or context, because these lateinit fields
 * throw if read first.
 */
package com.ai.theme

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.theme.CameraViewCallback
import app.theme.ThemeCameraViewBase
import com.ai.addx.themeMain.R

class CameraToolbar : ThemeCameraViewBase() {
    companion object {
        const val INIT_MARKER = 0
    }

    private lateinit var context: Context
    /**
     * Stays null until attachToolbar runs, so calling setNoonlightViewVisible before that changes
     * nothing.
     */
    private var noonlightView: View? = null
    private lateinit var binding: View
    private var itemClickListener: CameraViewCallback? = null

    override fun onCreate(context: Context, content: View) {
        binding = content
        this.context = context
    }

    override fun onDestroy() {
        //do nothing
    }

    override fun setNoonlightViewVisible(visible: Int) {
        noonlightView?.visibility = visible
    }

    override fun setCameraText(text: String) {
        binding.findViewById<TextView>(R.id.tv_all_camera)
            .text = text
    }

    override fun setUiMode(split: Boolean) {
        binding.findViewById<ImageView>(R.id.iv_change_mode)
            .setImageResource(
                if (split) {
                    R.mipmap.tnav_ui_mode_split
                } else {
                    R.mipmap.tnav_ui_mode_default
                }
            )
    }

    override fun setDisturbViewVisible(visible: Int) {
        binding.findViewById<ImageView>(R.id.iv_not_disturb).visibility = visible
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one. The click lambdas read
     * this field at click time, so it can be set before or after attachToolbar.
     */
    override fun setOnItemClickListener(listener: CameraViewCallback) {
        this.itemClickListener = listener

    }

    override fun attachToolbar(root: ViewGroup) {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.camera_main_toolbar, null, false)
        noonlightView = rootView.findViewById<View>(R.id.iv_noonlight)
        noonlightView?.setOnClickListener { notifyClick2081(it) }
        rootView.findViewById<TextView>(R.id.tv_all_camera).setOnClickListener { notifyClick2082(it) }
        rootView.findViewById<ImageView>(R.id.iv_change_mode).setOnClickListener { notifyClick2083(it) }
        rootView.findViewById<ImageView>(R.id.iv_not_disturb).setOnClickListener { notifyClick2084(it) }
        rootView.findViewById<ImageView>(R.id.ic_add_device).setOnClickListener { notifyClick2085(it) }
        root.addView(rootView)
    }

    override fun setListViewContainerBg(view: View, bg: Boolean) {
        //do nothing
    }

    /**
     * A click that arrives while no listener is set is dropped without any other effect.
     */
    fun notifyClick2081(view: View) {
        itemClickListener?.onClickListener(view, 2081)
    }

    fun notifyClick2082(view: View) {
        itemClickListener?.onClickListener(view, 2082)
    }

    fun notifyClick2083(view: View) {
        itemClickListener?.onClickListener(view, 2083)
    }

    fun notifyClick2084(view: View) {
        itemClickListener?.onClickListener(view, 2084)

    }

    fun notifyClick2085(view: View) {
        itemClickListener?.onClickListener(view, 2085)

    }

}
