/*
 * Builds the small tag views shown on library items and filter entries, shows the wake-device
 * dialog, picks a thumbnail bitmap and fills tracking maps. findTag and findTagWithIconUrl resolve
 * an icon from tagInfos and hand it to addTagView. addTagView chooses a layout by the parent's id
 * and appends one inflated child. setTagIcon applies or skips KIWIBIT tinting. createFilterDevice
 * and createFilterObject wrap beans into MultiItemFilterDevice entries for filter lists.
 * trackBirdTag and withLiveTrackBase only build tracking parameters, and withLiveTrackBase mutates
 * the caller's map.
 */
package com.a4x.a4xlibrary.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.a4x.a4xlibrary.R
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.BitmapUtils
import com.belvovia.common.utils.DrawableTintUtils
import com.belvovia.common.utils.ImageDownloader
import com.belvovia.common.utils.Md5Utils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.FilterItemBean
import com.ai.addx.model.FilterItemObjectNamesBean
import com.ai.addx.model.FilterType
import com.ai.addx.model.MultiItemFilterDevice
import com.ai.addx.model.ZoneBean
import com.ai.addx.model.response.OptionDevice
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.tagInfos
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.LocalDrawableUtills
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.base.resmodule.view.GlideRectTransform
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

object LibraryTagHelper {

    /**
     * Set by setLibraryBirdsOnClickListener; because this is an object, the reference lives as
     * long as the process.
     */
    private var birdClickListener: BirdClickListener? = null

    interface BirdClickListener {

        fun onClick(view: View)

    }

    /**
     * Adds a tag with no click handling and no remote icon; eventTag is passed through as the
     * label text. Keys absent from tagInfos add nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun findTag(itemTag: String, view: ViewGroup, eventTag: String = "") {
        // "packageContent" shares the "package" entry, so both show the same icon.
        var tagInfo = tagInfos.get(key = if (itemTag == "packageContent") "package" else itemTag)
        tagInfo?.let {
            addTagView(itemTag, view, it.icon,"", "", null, eventTag)
        }

    }

    /**
     * Null label, iconUrl or iconName become empty strings. A non-empty iconUrl replaces the
     * tagInfos icon, but the key must still exist in tagInfos or nothing is added. A non-null
     * listener turns on the clickable styling.
     */
    @JvmStatic
    @JvmOverloads
    fun findTagWithIconUrl(itemTag: String, view: ViewGroup, label: String? = "", iconUrl: String? = "", iconName: String? = "", listener: View.OnClickListener?) {
        var tagInfo = tagInfos.get(key = if (itemTag == "packageContent") "package" else itemTag)
        tagInfo?.let {
            addTagView(itemTag, view, it.icon, iconUrl?:"",  iconName?:"",  listener,label?:"")
        }

    }

    /**
     * Tries three sources in order: the cached file named by the MD5 of sn plus ".jpg" in the
     * thumbnail dir, then the local cover for sn, then the bundled default cover.
     */
    @JvmStatic
    fun getThumbImg(context: Context, sn: String): Bitmap {
        var bitmap = BitmapUtils.getBitmap(ImageDownloader.getThumbImgDir(context) + Md5Utils.md5(sn) + ".jpg")
        if (bitmap == null) {
            bitmap = LocalDrawableUtills.getInstance().getLocalCoverBitmap(sn)
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.live_default_cover)
            }
        }
        return bitmap!!
    }

    /**
     * The dialog cannot be dismissed with back or an outside tap. The message is the
     * device-configured string with its HTML markup stripped by Html.fromHtml(...).toString().
     * Only the right button is set to dismiss after its click.
     */
    @JvmStatic
    fun createP2PDialog(
        activity: Activity,
        deviceBean: DeviceBean,
        leftClickListener: View.OnClickListener,
        rightClickListener: View.OnClickListener
    ) {
        val commonCornerDialog = CommonCornerDialog(activity)
        commonCornerDialog.setCancelable(false)
        commonCornerDialog.setRightText(com.ai.addxsettings.R.string.ok)
        commonCornerDialog.setLeftText(com.ai.addxsettings.R.string.cancel)
        commonCornerDialog.setMessage(
            Html.fromHtml(
                GlobalSwap.resConfig(R.string.library_sdcard_wake_device)
                    .configByDevice(deviceBean)
            ).toString()
        )
        commonCornerDialog.setLeftClickListener(leftClickListener)
        commonCornerDialog.setRightClickListener(rightClickListener)
        commonCornerDialog.setDismissAfterRightClick(true)
        commonCornerDialog.show()
    }

    /**
     * Every entry uses item type 2 with FilterType.DEVICE. Selection is written to both the
     * ZoneBean and the wrapper so the two stay consistent.
     */
    @JvmStatic
    fun createFilterDevice(
        activity: Activity,
        deviceBean: OptionDevice,
        selected: Boolean
    ): MultiItemFilterDevice {
        val zoneBean = ZoneBean()
        zoneBean.setZoneNameId(R.string.all_screen)
        zoneBean.setSerialNumber(deviceBean.getSerialNumber())
        zoneBean.setDeviceBean(deviceBean)
        zoneBean.setIsSelect(selected)
        zoneBean.setDeviceName(deviceBean.getDeviceName())
        // The icon depends on the model category: 2 gets the doorbell icon, 11 gets the bird icon
        // and any other value, for example 5, gets the record icon.
        val filterDevice = when (deviceBean.getModelCategory()) {
            2 -> {
                MultiItemFilterDevice(
                    2,
                    FilterItemBean(FilterType.DEVICE, zoneBean, R.mipmap.library_filter_doorbell, 0)
                )
            }
            11 -> {
                MultiItemFilterDevice(
                    2,
                    FilterItemBean(FilterType.DEVICE, zoneBean, R.drawable.library_filter_bird, 0)
                )
            }
            else -> {
                MultiItemFilterDevice(
                    2,
                    FilterItemBean(FilterType.DEVICE, zoneBean, R.mipmap.library_filter_record, 0)
                )
            }

        }
        filterDevice.setSelected(selected)
        return filterDevice
    }

    /**
     * An OTHER-type entry carrying a name and its list with 0 for both icon ids, so no icon
     * resource is attached.
     */
    @JvmStatic
    fun createFilterObject(
        list: List<String>,
        birdName: String,
        selected: Boolean
    ): MultiItemFilterDevice {
        val zoneBean = FilterItemObjectNamesBean(birdName, list)
        val filterDevice =  MultiItemFilterDevice(
            2,
            FilterItemBean(FilterType.OTHER, zoneBean, 0, 0)
        )
        filterDevice.setSelected(selected)
        return filterDevice

    }

    /**
     * Replaces any listener stored earlier.
     */
    @JvmStatic
    fun setLibraryBirdsOnClickListener(listener: BirdClickListener) {
        birdClickListener = listener
    }

    /**
     * Posts with a fresh View built from the tag's context rather than the tag itself. The spm
     * path is fixed and species carries iconName.
     */
    @JvmStatic
    fun trackBirdTag(itemTagView: View, event: SpmEventType, iconName: String) {
        val view = View(itemTagView.context)
        val params = mapOf(
            "spmB" to "library_player_page",
            "spmC" to "media_module",
            "spmD" to "bird_info_btn",
            "species" to iconName
        )
        Tracker.postTrack(view, event, params)
    }

    /**
     * @param itemTag         icon在tagInfos中的key
     * @param view            待添加view的父类
     * @param iconId        icon的id
     * @param listener        点击监听
     * @param label           icon旁定附加的label
     */
    private fun addTagView(
        itemTag: String,
        view: ViewGroup,
        iconId: Int,
        iconUrl: String,
        iconName: String,
        listener: View.OnClickListener?,
        label: String,
    ) {
        // The parent's id selects the layout. With tag_root_isplay or tag_container, an
        // item_frame_tag child gets an optional URL icon, label, click styling and bird tracking.
        // With tag_root, only the icon is shown. With library_list_tag_detail, the icon and label
        // are shown. Any other id gets the event layout with the icon only. iconUrl, listener and
        // tracking matter only in the first branch.
        val viewId = view.id
        val viewFlag = viewId == R.id.tag_root_isplay || viewId == R.id.tag_container
        if (viewFlag) {
            val isBird = "bird" == itemTag
            // Inflating with a null root drops the XML root's layout_* attributes, so addView
            // gives the child the parent's default layout params.
            val itemTagView = LayoutInflater.from(view.context).inflate(R.layout.item_frame_tag, null, false) as FrameLayout
            val ivBottom = itemTagView.findViewById(R.id.iv_bottom) as ImageView
            if (iconUrl.isNotEmpty()){
                // Glide.with(view) ties the load to the view's lifecycle. The transparent
                // placeholder leaves the slot empty until the bitmap arrives.
                Glide.with(view)
                    .asBitmap()
                    .load(iconUrl)
                    .transform(CenterCrop(), GlideRectTransform(view.context, 12))
                    .placeholder(R.color.transparent)
                    .into(ivBottom)
            }else{
                // short_summary icons are never tinted, as handled in setTagIcon.
                itemTagView.setTagIcon(iconId, itemTag == "short_summary")
            }

            itemTagView.findViewById<TextView>(R.id.item_tag).apply {
                text = label
            }
            // Without a listener the tag keeps the layout's default look, hides no arrow change
            // and has no click handler.
            if (listener != null) {
                val llItem = itemTagView.findViewById<View>(R.id.ll_item)
                if (AppFuntionHelper.isKIWIBIT()) {
                    llItem.background = view.context.getDrawable(
                        R.drawable.kb_bg_suface_container_circle
                    )
                } else {
                    llItem.background =
                        view.context.getDrawable(R.drawable.a4x_shape_rect_green_hard_r8)
                }
                // The click is bound to ll_item, so taps outside that inner view are not handled.
                llItem.setOnClickListener(listener)
                itemTagView.findViewById<ImageView>(R.id.iv_right).apply {
                    visibility = View.VISIBLE
                    if (AppFuntionHelper.isKIWIBIT()) {
                        setImageResource(R.mipmap.arrow_right_theme)

                    } else {
                        setImageResource(R.mipmap.arrow_to_right)
                    }
                }
                itemTagView.findViewById<TextView>(R.id.item_tag).apply {
                    setTextColor(
                        Color.parseColor(
                            if (AppFuntionHelper.isKIWIBIT()) "#181D19" else "#5AC4A7"

                        )
                    )
                }
            }
            // An exposure event is posted every time a bird tag is built, so rebuilding the tag
            // list posts it again.
            if (isBird)
                trackBirdTag(itemTagView, SpmEventType.EXP, iconName)
            view.addView(itemTagView)
        } else if (viewId == R.id.tag_root) {
            val itemTagView = LayoutInflater.from(view.context).inflate(
                R.layout.inflater_library_notify,
                null,
                false
            ) as FrameLayout
            itemTagView.setTagIcon(iconId, itemTag == "short_summary")
            view.addView(itemTagView)
        } else if (viewId == R.id.library_list_tag_detail) {
            val itemTagView = LayoutInflater.from(view.context).inflate(
                R.layout.item_library_list_tag,
                null,
                false
            )

            itemTagView.findViewById<TextView>(R.id.tv_tag_detail)?.apply {
                text = label
            }

            itemTagView.findViewById<ImageView>(R.id.iv_tag)?.apply {
                setImageResource(iconId)
            }
            view.addView(itemTagView)
        } else {
            val itemTagView = LayoutInflater.from(view.context).inflate(
                R.layout.inflater_library_event,
                null,
                false
            ) as FrameLayout
            itemTagView.setTagIcon(iconId, itemTag == "short_summary")
            view.addView(itemTagView)
        }
    }


    /**
     * Tints with backgroundOpposite only when KIWIBIT is true and the tag is not a short summary.
     * The safe cast means a layout without an ImageView at iv_bottom gets no icon and does not
     * crash.
     */
    private fun FrameLayout.setTagIcon(iconId: Int, isShortSummary: Boolean){
        val ivBottom = findViewById<View>(R.id.iv_bottom) as? ImageView
        if (AppFuntionHelper.isKIWIBIT() && !isShortSummary) {
            ivBottom?.setImageDrawable(
                DrawableTintUtils.tintDrawable(context, iconId, R.color.backgroundOpposite)
            )
        }else{
            ivBottom?.setImageResource(iconId)
        }
    }

    /**
     * Writes into and returns the same map the caller passed in. Kotlin's toString on a null
     * yields the text "null", so a missing deviceModel stores "null". live_click_id is reset to
     * empty on each call.
     */
    @JvmStatic
    fun withLiveTrackBase(dataSourceBean: DeviceBean, segmentation: MutableMap<String, Any>):MutableMap<String, Any>{
        segmentation["device_type"] = dataSourceBean.deviceNetType.toString()
        segmentation["device_model"] = dataSourceBean.deviceModel?.modelName.toString()
        segmentation["display_model"] = dataSourceBean.displayModelNo.toString()
        segmentation["serial_number"] = dataSourceBean.serialNumber.toString()
        segmentation["firmware"] = dataSourceBean.firmwareId.toString()
        segmentation["is_admin"] = dataSourceBean.isAdmin
        segmentation["live_click_id"] = ""

        segmentation["device_type"] = dataSourceBean.deviceNetType.toString()
        segmentation["device_model"] = dataSourceBean.deviceModel?.modelName.toString()
        segmentation["display_model"] = dataSourceBean.displayModelNo.toString()
        segmentation["serial_number"] = dataSourceBean.serialNumber.toString()
        segmentation["firmware"] = dataSourceBean.firmwareId.toString()
        segmentation["is_admin"] = dataSourceBean.isAdmin
        // is_official_sim is written only for 4G devices. It is true when simThirdParty converts
        // to 0, and false when it is null. For other devices the key is left as it was in the
        // passed map.
        if (dataSourceBean.is4GDevice()){
            segmentation["is_official_sim"] = dataSourceBean.simThirdParty?.toInt() == 0
        }
        return segmentation
    }
}
