/*
 * Shows a side popup over the full-screen live player that lists four voice-change types, numbered
 * 0 to 3. The init block inflates the layout and builds the list with createBrokeVoice. It then
 * hands that list to a LiveBrokeVoiceAdapter in the RecyclerView and sizes the window to 222dp
 * wide at full height. When a row is bound, its tint comes from player.getBrokeVoiceType().
 * Tapping a row passes that item to listener.brokeVoice, whose callback tints the tapped row.
 * refreshUI rebinds every row so the highlight follows the player's current type again.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvovia.common.ui.BaseRecycleView
import com.belvovia.common.ui.SpacesItemDecoration
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxvideo.R

/**
 * Log tag used by the adapter's click logging, since the nested adapter has no tag of its own.
 */
private const val TAG = "LiveFullScreenBrokeVoicePopupWindow"

class LiveFullScreenBrokeVoicePopupWindow(
    var player: LivePlayerView,
    var deviceBean: DeviceBean,
    val mContext: Context,
    var listener: PlayerCallbacks
) : PopupWindow(), View.OnClickListener {

    private lateinit var rootView: View
    private lateinit var mLiveMenu: RelativeLayout
    /**
     * Assigned in init, so refreshUI is only usable once construction has finished.
     */
    private lateinit var mAdapter: LiveBrokeVoiceAdapter
    lateinit var mMenuList: MutableList<Int>

    init {
        AppFuntionHelper.isKIWIBIT()
        rootView =
            LayoutInflater.from(mContext).inflate(R.layout.popwindow_fullscreen_broke_voice,null)

        // The navigation bar is hidden on the root view before it becomes the content view, and
        // hidden again on dismiss.
        ActivityUtils.hideNavKey(rootView)
        this.contentView = rootView

        rootView.findViewById<BaseRecycleView>(R.id.recycle_view_menu)
            .layoutManager = LinearLayoutManager(mContext)
        rootView.findViewById<BaseRecycleView>(R.id.recycle_view_menu)
            .addItemDecoration(SpacesItemDecoration(0, 0, DensityUtils.dp2px(9f),0))

        // The adapter receives this same list instance, so mMenuList must be built before the
        // adapter is created.
        mMenuList = createBrokeVoice()
        mAdapter = LiveBrokeVoiceAdapter(player,R.layout.item_live_fullscreen_broke_voice_pop_btn,mMenuList,listener)
        rootView.findViewById<BaseRecycleView>(R.id.recycle_view_menu).adapter = mAdapter

        // The width is converted from dp to pixels, and MATCH_PARENT makes the popup span the full
        // height. With isFocusable true, the popup takes input focus while it is shown.
        width = DensityUtils.dp2px(222f)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = false
        isFocusable = true

        // rl_menu is looked up once here so that showMenu can toggle its visibility later.
        mLiveMenu = rootView.findViewById(R.id.rl_menu)

        animationStyle = R.style.left_right_anim

        // Hide the navigation bar again once the popup closes
        setOnDismissListener { ActivityUtils.hideNavKey(mContext) }

    }

    /**
     * Binds one row per Int voice type, with icon and text tint driven by the player's current
     * type.
     */
    class LiveBrokeVoiceAdapter(var player: PlayerBase,
                                layoutResId: Int,
                                menuList: MutableList<Int>,
                                var listener: PlayerCallbacks) :
        BaseQuickAdapter<Int, BaseViewHolder>(layoutResId,menuList) {
        override fun convert(helper: BaseViewHolder, item: Int) {
            val ivIcon: ImageView = helper.convertView.findViewById(R.id.iv_icon)
            val tvName: TextView = helper.convertView.findViewById(R.id.tv_text)

            helper.itemView.setOnClickListener {
                LogUtils.d(TAG,"itemView---menu:$item")
                // The item is passed both as the second and the third argument. The callback tints
                // only this row, so other rows keep their old tint until refreshUI rebinds them.
                listener.brokeVoice(
                    {
                        // Highlight this entry when the listener calls back
                        LogUtils.d(TAG,"itemView---click--menu:$item")
                        ivIcon.imageTintList =
                            ColorStateList.valueOf(mContext.resources.getColor(R.color.theme_color))
                        tvName.setTextColor(mContext.resources.getColor(R.color.theme_color))
                    },
                    item,
                    item
                )
            }

            // Both branches set the colours, because a recycled row would otherwise keep the tint
            // of the item it last showed.
            val showHightLight = player.getBrokeVoiceType() == item
            if (showHightLight) {
                ivIcon.imageTintList =
                    ColorStateList.valueOf(mContext.resources.getColor(R.color.theme_color))
                tvName.setTextColor(mContext.resources.getColor(R.color.theme_color))
            } else {
                ivIcon.imageTintList =
                    ColorStateList.valueOf(mContext.resources.getColor(R.color.white))
                tvName.setTextColor(mContext.resources.getColor(R.color.white))
            }

            // An item outside 0 to 3 matches no branch, so the row keeps whatever icon and text
            // the recycled view already had.
            when (item) {
                0 -> {
                    ivIcon.setImageResource(R.mipmap.live_change_voice_normal_white)
                    tvName.text = mContext.resources.getString(R.string.change_voice_normal)
                }
                1 -> {
                    ivIcon.setImageResource(R.mipmap.live_change_voice_uncle_white)
                    tvName.text = mContext.resources.getString(R.string.change_voice_man)
                }
                2 -> {
                    ivIcon.setImageResource(R.mipmap.live_change_voice_animal_white)
                    tvName.text = mContext.resources.getString(R.string.change_voice_monster)
                }
                3 -> {
                    ivIcon.setImageResource(R.mipmap.live_change_voice_girl_white)
                    tvName.text = mContext.resources.getString(R.string.change_voice_girl)
                }
            }
        }
    }

    /**
     * The order in which items are added here is the order of the rows on screen, from 0 (normal)
     * down to 3.
     */
    fun createBrokeVoice() : MutableList<Int>{
        val menuList = mutableListOf<Int>()
        menuList.add(0)
        menuList.add(1)
        menuList.add(2)
        menuList.add(3)
        return menuList
    }

    /**
     * Only a view whose id is R.id.close dismisses the popup; clicks from any other id are
     * ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.close -> {
                dismiss()
            }
        }
    }

    /**
     * This rebinds every row, so the highlight is read again from player.getBrokeVoiceType()
     * rather than from earlier taps.
     */
    fun refreshUI(){
        mAdapter.notifyDataSetChanged()
    }

    /**
     * This only makes rl_menu visible; it does not show the popup window itself.
     */
    fun showMenu() {
        mLiveMenu.visibility = View.VISIBLE
    }
}
