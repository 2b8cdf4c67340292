/*
 * Builds the side menu that a live player shows in full screen. On construction it inflates the
 * layout, turns the device's capabilities into a list of integer menu codes and binds them to a
 * grid through LiveMenuAdapter. A tap on an item is handled by its code: it calls PlayerCallbacks
 * (ring, sport, light, setting) and repaints the tapped icon when the answer comes back, or it
 * swaps the menu panel for a RockerPositionLayout that is built on first use. The adapter reads
 * player state each time it binds a cell, so refreshUI only has to rebind. The
 * AppFuntionHelper.isKIWIBIT() flag changes the column count, width, spacing, which items appear
 * and how icons are styled.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.belvovia.common.ui.SpacesItemDecoration
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxvideo.R
import androidx.recyclerview.widget.RecyclerView

/**
 * The popup keeps the player, the device and the callbacks for its whole life. isShowMagicPix is
 * read only while the menu list is built in init, so changing it later does not add or remove the
 * MagicPix item.
 */
class LiveFullScreenMenuPopupWindow(
    var player: LivePlayerView,
    var deviceBean: DeviceBean,
    val mContext: Context,
    var listener: PlayerCallbacks,
    var isShowMagicPix: Boolean = false
) : PopupWindow(), View.OnClickListener {

    private lateinit var menuAdapter: LiveMenuAdapter
    val logTag = "LiveFullScreenMenuPopupWindow"
    private lateinit var rootView: View
    /**
     * This flag is read once, at construction. LiveMenuAdapter calls AppFuntionHelper.isKIWIBIT()
     * again by itself each time it binds a cell.
     */
    val kiwibitDevice = AppFuntionHelper.isKIWIBIT()
    private lateinit var liveMenu: RelativeLayout

    init {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_fullscreen_menu, null)
        ActivityUtils.hideNavKey(rootView)

        // The content view is set before any size or style is applied, and the popup needs it
        // before it can be shown.
        contentView = rootView

        rootView.findViewById<View>(R.id.close).setOnClickListener(this)

        rootView.findViewById<View>(R.id.video_setting).setOnClickListener(this)

        rootView.findViewById<View>(R.id.video_history).setOnClickListener(this)


        // The grid has 3 columns on KIWIBIT devices and 2 on others, which goes with the popup
        // widths of 380dp and 222dp set below.
        rootView.findViewById<RecyclerView>(R.id.recycle_view_menu).layoutManager =
            GridLayoutManager(mContext, if (kiwibitDevice) 3 else 2)
        // Only the third spacing argument changes: 9dp on other devices and 0 on KIWIBIT.
        rootView.findViewById<RecyclerView>(R.id.recycle_view_menu).addItemDecoration(SpacesItemDecoration(0,0,if (kiwibitDevice) 0 else  DensityUtils.dp2px(9f),0))

        // Example: an admin device that supports auto tracking, rocker (not in AP mode), alarm and
        // light, on a device that is not KIWIBIT, gives [3, 5, 2, 4, 6], and the grid shows that
        // order.
        val menuList = createLiveOptMenuBy(deviceBean)

        menuAdapter = LiveMenuAdapter(
            player,
            R.layout.item_live_fullscreen_pop_btn,
            menuList,
            listener
        )
        // position indexes menuList, the same list given to the adapter, so the tapped code always
        // matches the bound cell as long as neither side reorders the list.
        menuAdapter.setOnItemClickListener { _, view, position ->
            val menu = menuList.get(position)
            val imgIcon = view.findViewById<ImageView>(R.id.iv_icon)
            LogUtils.d(logTag, "onItemClick======menu:${menu}")
            when (menu) {
                2 -> { // 报警
                    // If the alarm is already ringing, the icon is only highlighted and a toast is
                    // shown, and ring is not called again. Otherwise the popup closes first and
                    // ring gets a FullScreenRingCallback that holds this popup and the icon.
                    if (player.isRinging()) {
                        imgIcon.setBackgroundResource(
                            if (kiwibitDevice) R.drawable.bg_circle_color_93000a  else R.drawable.bg_corners_60_red
                        )
                        ToastUtils.showShort(R.string.alarm_playing)
                        dismiss()
                    } else {
                        dismiss()
                        listener.ring(FullScreenRingCallback(this, imgIcon))
                    }
                }
                3 -> { // 移动跟踪
                    // The icon shows a spinning loader until the sport callback answers. Then the
                    // loader is stopped and the track icon is tinted with the theme colour when
                    // tracking is on, or has its tint cleared when it is off.
                    loadingOptAni(imgIcon!!)
                    listener.sport { _, sportTrack ->
                        if (imgIcon?.drawable is Animatable) {
                            (imgIcon.drawable as Animatable).stop()
                        }
                        imgIcon?.setImageResource(R.mipmap.sport_track_move)
                        imgIcon?.imageTintList = if (sportTrack!!) ColorStateList.valueOf(
                            mContext.getResources().getColor(R.color.theme_color)
                        ) else null
                    }
                }
                4 -> { // 白光
                    // The callback's arguments are ignored. The new light state is read from the
                    // player after the toggle, so the icon follows getWhiteLightOn(), not the
                    // reply.
                    listener.light { _, _ ->
                        LogUtils.d(
                            "d",
                            "LIGHT_TYPE=======" + player.getWhiteLightOn()
                        )
                        if (kiwibitDevice) {
                            imgIcon.setBackgroundResource(
                                if (player.getWhiteLightOn()) R.drawable.bg_circle_fill_green
                                else R.drawable.bg_circle_222522
                            )
                        } else {
                            imgIcon.setImageResource(R.mipmap.light_white)
                            imgIcon.imageTintList = ColorStateList.valueOf(
                                mContext.getResources().getColor(
                                    if (player.getWhiteLightOn()) R.color.theme_color else R.color.white
                                )
                            )
                        }
                    }
                }
                // Preset location hides the menu grid and shows the rocker position panel inside
                // this same popup, then reports to RockerControlManager that the panel was shown.
                5 -> { // 预定位
                    PlayerUiHelper.checkShowPreLocationGuideDialog(mContext)
                    showRockerPostion()
                    RockerControlManager.getInstance()
                        .reportOnPreLocationShow(player)
                }
                6 -> { // 设置
                    listener.setting()
                }
                // No callback is made here. The background is only repainted from the player's
                // current MagicPix status.
                10 -> { // MagicPix
                    imgIcon.setBackgroundResource(
                        if (player.getMagicPixEnableStatus()) R.drawable.bg_circle_fill_green
                        else R.drawable.bg_circle_222522
                    )
                }
            }
        }
        rootView.findViewById<RecyclerView>(R.id.recycle_view_menu).adapter = menuAdapter

        width = DensityUtils.dp2px(if (kiwibitDevice) 380f else 222f)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Height is set to MATCH_PARENT, so the popup fills the screen's height against its fixed
        // width.
        isOutsideTouchable =
            false // 如果点击焦点外，消失（false的时候，焦点外也可以点击，但点击了，当前PoPWindow也会消失）
        // Because the popup takes focus, it receives key events such as back while it is showing.
        isFocusable = true // 设置焦点

        liveMenu = rootView.findViewById<RelativeLayout>(R.id.rl_menu)

        animationStyle = R.style.left_right_anim
        // After every dismiss the navigation keys are hidden again through the context, which
        // pairs with the hideNavKey call on rootView at the start.
        setOnDismissListener {
            ActivityUtils.hideNavKey(mContext)
        }


    }

    /**
     * The order of the add calls sets the order of the grid. Codes are only ever added here, so a
     * device with no matching capability on KIWIBIT gets an empty grid.
     */
    fun createLiveOptMenuBy(bean: DeviceBean): MutableList<Int> {
        val menuList = ArrayList<Int>()

        if (bean.isSupportSportAuto() && bean.isAdmin()) {
            menuList.add(3)
        }
        // Comparing with `!= true` lets a null mApType count as "not AP", so the rocker item still
        // appears.
        if (bean.isSupportRocker && bean.mApType != true) {
            menuList.add(5)
        }

        // MagicPix is offered only on KIWIBIT devices, and only when the constructor flag asked
        // for it.
        if (kiwibitDevice){
            if (isShowMagicPix) {
                menuList.add(10)
            }
        }


        // 显示报警
        if (bean.isSupportAlarm()) {
            menuList.add(2)
        }

        // 显示白光
        if (bean.isSupportLight) {
            menuList.add(4)
        }

        // The settings item is added only on devices that are not KIWIBIT. The separate
        // video_setting button is handled in onClick.
        if (!kiwibitDevice){
            menuList.add(6)
        }
        return menuList
    }

    /**
     * The view is tinted with the theme colour first and then gets the loading drawable. The
     * animation is started only when that drawable is Animatable, so a static drawable is just
     * shown.
     */
    fun loadingOptAni(view: ImageView) {
        view.imageTintList = ColorStateList.valueOf(
            view.getContext().getResources()
                .getColor(R.color.theme_color)
        )
        view.setImageResource(R.drawable.ic_svg_anim_loading)
        if (view.drawable is Animatable) {
            (view.drawable as Animatable).start()
        }
    }


    /**
     * The adapter binds each integer code to an icon, a label and a state colour taken from the
     * player. It holds no state of its own, so calling notifyDataSetChanged brings every cell up
     * to date.
     */
    class LiveMenuAdapter(var player: LivePlayerView, layoutResId: Int, data: MutableList<Int>?, var listener: PlayerCallbacks) :
        BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: Int) {

            when (item) {
                2 -> { // 报警
                    val imgVoice: ImageView = helper.convertView.findViewById(R.id.iv_icon)
                    val tvVoiceText = helper.convertView.findViewById<TextView>(R.id.tv_text)
                    tvVoiceText!!.setText(R.string.alert_buttom)
                    if (AppFuntionHelper.isKIWIBIT()){
                        imgVoice.setImageResource(R.mipmap.live_alarm_wihite)
                        // On KIWIBIT the alarm sits on a circle that turns dark red while ringing.
                        // On other devices it gets a red rounded background while ringing, and
                        // resource 0 removes the background when it is not ringing.
                        imgVoice.setBackgroundResource(
                            if (player.isRinging) R.drawable.bg_circle_color_93000a else R.drawable.bg_circle_222522
                        )
                    } else {
                        imgVoice.setImageResource(R.mipmap.ring_white)
                        imgVoice.setBackgroundResource(
                            if (player.isRinging) R.drawable.bg_corners_60_red else 0
                        )
                    }
                }
                3 -> { // 移动跟踪
                    val imgVoice = helper.convertView.findViewById<ImageView>(R.id.iv_icon)!!
                    imgVoice.setImageResource(R.mipmap.rocker_white)
                    val imgTrack = helper.convertView.findViewById<ImageView>(R.id.iv_icon)!!
                    // The tracking icon is tinted with the theme colour while
                    // player.sportTrackOpen is true, and white otherwise.
                    imgTrack.imageTintList = ColorStateList.valueOf(
                        if (player.sportTrackOpen) mContext.getResources()
                            .getColor(R.color.theme_color) else mContext.getResources()
                            .getColor(R.color.white)
                    )
                    val tvTrackText = helper.convertView.findViewById<TextView>(R.id.tv_text)!!
                    tvTrackText.setText(R.string.motion_tracking)
                }


                5 -> { // 预定位
                    val imgVoice = helper.convertView.findViewById<ImageView>(R.id.iv_icon)!!
                    imgVoice.setImageResource(R.mipmap.prelocation_white)
                    val tvVoiceText = helper.convertView.findViewById<TextView>(R.id.tv_text)!!
                    tvVoiceText.setText(R.string.preset_location)
                }
                6 -> { // 设置
                    val imgVoice = helper.convertView.findViewById<ImageView>(R.id.iv_icon)!!
                    imgVoice.setImageResource(R.mipmap.setting_white)
                    val tvVoiceText = helper.convertView.findViewById<TextView>(R.id.tv_text)!!
                    // The label goes through GlobalSwap.resConfig(...).configDevice() instead of
                    // being set straight from the string resource.
                    tvVoiceText.setText(
                        GlobalSwap.resConfig(R.string.device_info).configDevice()
                    )

                }
                10 -> { // MagicPix
                    val ivMagic = helper.convertView.findViewById<ImageView>(R.id.iv_icon)!!
                    ivMagic.setImageResource(R.mipmap.full_screen_magic)

                    val tvMagicText = helper.convertView.findViewById<TextView>(R.id.tv_text)
                    tvMagicText!!.setText(R.string.b_live_view_magicPix)

                    ivMagic.setBackgroundResource(
                        if (player.getMagicPixEnableStatus()) R.drawable.bg_circle_fill_green  else R.drawable.bg_circle_222522
                    )

                }
                1 -> { // 声音
                    val imgVoice = helper.convertView.findViewById<ImageView>(R.id.iv_icon)!!
                    imgVoice.setImageResource(R.mipmap.voice_black_notalk)
                    val tvVoiceText = helper.convertView.findViewById<TextView>(R.id.tv_text)!!
                    tvVoiceText.setText(R.string.sound)
                }
                4 -> { // 白光
                    val ivLight = helper.convertView.findViewById<ImageView>(R.id.iv_icon)!!
                    val tvLightText = helper.convertView.findViewById<TextView>(R.id.tv_text)
                    tvLightText!!.setText(R.string.white_light)

                    // KIWIBIT shows the light's state as a green or dark circle background. Other
                    // devices show it as a theme-colour or white tint on the icon.
                    if (AppFuntionHelper.isKIWIBIT()){
                        ivLight.setImageResource(R.mipmap.withe_light)
                        ivLight.setBackgroundResource(
                            if (player.whiteLightOn) R.drawable.bg_circle_fill_green  else R.drawable.bg_circle_222522
                        )
                    } else {
                        ivLight.setImageResource(R.mipmap.light_white)
                        ivLight.imageTintList = ColorStateList.valueOf(
                            if (player.whiteLightOn) mContext.getResources()
                                .getColor(R.color.theme_color) else mContext.getResources()
                                .getColor(R.color.white)
                        )
                    }


                }

            }
        }


        // 移动跟踪的回调
        fun getSportAutoTrackListener(view: View): PlayerCallbacks.SportCallback {
            // This returns a sport callback for any View. It repaints only when the view is an
            // ImageView, counts a null sportTrack as off, and tints white when tracking is off,
            // where the inline handler clears the tint.
            return PlayerCallbacks.SportCallback { _, sportTrack ->
                val imgTrack = view as? ImageView
                if (imgTrack != null && imgTrack.drawable is Animatable) {
                    (imgTrack.drawable as Animatable).stop()
                }
                imgTrack?.setImageResource(R.mipmap.sport_track_move)
                imgTrack?.imageTintList = ColorStateList.valueOf(
                    if (sportTrack == true) mContext.getResources()
                        .getColor(R.color.theme_color) else mContext.getResources()
                        .getColor(R.color.white)
                )
            }
        }
    }




    /**
     * Close and history both just dismiss. Settings calls listener.setting() and leaves the popup
     * open.
     */
    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.close -> {
                dismiss()
            }
            R.id.video_setting -> {
                listener.setting()
            }
            R.id.video_history -> {
                dismiss()
            }

        }
    }

    /**
     * This rebinds every cell from the player's current state, for example after a ring or light
     * change made outside the popup.
     */
    fun refreshUI() {
        menuAdapter.notifyDataSetChanged()
    }


    /**
     * 操作界面
     */
    fun showMenu() {
        // This returns from the preset panel to the grid. The container is null-safe because it
        // exists only after showRockerPostion has run once.
        liveMenu.visibility = View.VISIBLE

        rockerPositionContainer?.visibility = View.GONE
    }

    /**
     * 预定位
     */
    private var rockerPositionLayout: RockerPositionLayout? = null
    private var rockerPositionContainer: FrameLayout? = null
    fun showRockerPostion() {
        liveMenu.visibility = View.GONE
        // The first call builds the RockerPositionLayout and adds it to frame_rocker_position.
        // Later calls reuse it, so it is added once. Its back button calls showMenu.
        if (rockerPositionContainer == null) {
            rockerPositionLayout = RockerPositionLayout(
                player, deviceBean, mContext,
                object : RockerPositionLayout.BackListener {
                    override fun back() {
                        showMenu()
                    }
                }
            )
            rockerPositionContainer =
                rootView.findViewById<FrameLayout>(R.id.frame_rocker_position)
            rockerPositionContainer?.addView(rockerPositionLayout)
        }
        // The container is shown after the menu was hidden above, so only one of the two panels is
        // visible at a time.
        rockerPositionContainer?.visibility = View.VISIBLE
    }


}
