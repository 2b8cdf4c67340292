/*
 * Shows the AI detection settings screen for one device as a grid of on/off tiles: person and pet,
 * plus vehicle and package unless the device model's isB0 flag is true. initListener reads the
 * device and starting states from the intent. It then inflates one tile per key in mSelectorList
 * and binds each one through bindSelectorItem. Flipping a switch goes through a check listener to
 * a companion handler, which puts the tile into loading and asks AiViewModel to update that object
 * type. The mSwitchData observer then ends loading or flips the switch back, and the
 * mDetectionData observer stores fresh states in the checked fields and rebinds the matching tile.
 */
package com.ai.addxsettings.ui

import taltelor.prefs.AppPreferences
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.applyNavigationBarsBottomAndSidePadding
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.fragment.PackageGuideFragment
import com.ai.addxsettings.viewmodel.AiViewModel
import com.ai.addxsettings.viewmodel.NotificationViewModel
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl

class AISettingActivity : BaseToolBarActivity(), AndroidExtensions {

    /**
     * These four flags hold the latest known state of each detection type. They are seeded from
     * intent extras and overwritten by mDetectionData, and bindSelectorItem reads them whenever a
     * tile is (re)bound.
     */
    private var petChecked = false
    private var personChecked = false
    private var vehicleChecked = false
    /**
     * When true, initListener queries the AI event info on open, and isExchangeDetailPage sends
     * the user back to NotificationSettingActivity.
     */
    private var fromNotification = false
    var device: DeviceBean? = null

    /**
     * Each tile type maps to its inflated tile view, or null until it is inflated. The keys decide
     * which tiles appear, and their insertion order (a linked map) decides the grid order.
     */
    var mSelectorList = linkedMapOf<SelectorItem, View?>()

    private lateinit var mViewModel: NotificationViewModel
    private lateinit var mAIViewModel: AiViewModel
    private var packageChecked: Boolean = false


    companion object {
        const val DEFAULT_VALUE8 = 0
        /**
         * Reads the switch's new value, shows the loading state and sends the person switch change
         * for the device's serial number (empty if null). The reply arrives on mSwitchData and is
         * handled by updateCheckState. Nothing is sent when device is null.
         */
        private fun onPersonSwitchChanged(
            view: View,
            button: CompoundButton,
            activity: AISettingActivity
        ) {
            val checked = view.findViewById<CommonSettingItemView>(R.id.switch_ai).getSwitchItem().isChecked()
            view.findViewById<CommonSettingItemView>(R.id.switch_ai)
                ?.setLoadingState(1)
            activity.device?.let {
                activity.mAIViewModel.updateEventObjectSwitch(
                    it.serialNumber ?: "",
                    checked,
                    "person"
                )
            }
        }

        /**
         * Same flow as the person handler but with the "vehicle" type: read the switch, mark the
         * tile loading and send the update.
         */
        private fun onVehicleSwitchChanged(
            view: View,
            button: CompoundButton,
            activity: AISettingActivity
        ) {

            val checked = view.findViewById<CommonSettingItemView>(R.id.switch_ai).isChecked()
            view.findViewById<CommonSettingItemView>(R.id.switch_ai)
                ?.setLoadingState(1)
            activity.device?.let {
                activity.mAIViewModel.updateEventObjectSwitch(
                    it.serialNumber ?: "",
                    checked,
                    "vehicle"
                )
            }
        }

        /**
         * 设置快递检测开关
         */
        private fun onPackageSwitchChanged(
            view: View,
            button: CompoundButton,
            activity: AISettingActivity
        ) {

            // Holds whether the package guide has already been opened once.
            val mustRead = AppPreferences.getInstance(activity.context)
                .getFirstOpenPackage()

            // Only after the guide has been seen does a switch flip reach the view model; a
            // missing switch value is sent as false.
            if (mustRead) { //true 已经看过了
                val checked: Boolean? = view.findViewById<CommonSettingItemView>(R.id.switch_ai)?.isChecked()
                view.findViewById<CommonSettingItemView>(R.id.switch_ai)
                    ?.setLoadingState(1)
                activity.device?.let {
                    activity.mAIViewModel.updateEventObjectSwitch(
                        it.serialNumber ?: "",
                        checked ?: false,
                        "package"
                    )
                }
            } else { //false  没看过 先跳转
                // On the first flip no request is sent. The guide page opens instead, and the
                // preference is set so the next flip goes through the branch above.
                activity.jumpToPage(PackageGuideFragment())
                AppPreferences.getInstance(activity.context)
                    .setFirstOpenPackage(true)
            }

        }

        /**
         * Pet counterpart of the person handler, sending the "pet" type.
         */
        private fun onPetSwitchChanged(
            view: View,
            button: CompoundButton,
            activity: AISettingActivity
        ) {
            val checked = view.findViewById<CommonSettingItemView>(R.id.switch_ai).isChecked()
            view.findViewById<CommonSettingItemView>(R.id.switch_ai)
                ?.setLoadingState(1)
            activity.device?.let {
                activity.mAIViewModel.updateEventObjectSwitch(
                    it.serialNumber ?: "",
                    checked,
                    "pet"
                )
            }
        }
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.ai_analysis)
    }

    /**
     * 设置每个检测开关的监听器
     */
    class AiSettingCheckListener(
        private val view: View,
        private val activity: AISettingActivity,
        private val index: Int
    ) : CompoundButton.OnCheckedChangeListener {
        /**
         * Index 0 is person, 1 pet and 2 vehicle, matching the values passed in bindSelectorItem;
         * any other index does nothing. Package uses its own listener because of the guide-page
         * check.
         */
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            when (index) {
                0 -> {
                    onPersonSwitchChanged(view, buttonView!!, activity)
                }

                1 -> {
                    onPetSwitchChanged(view, buttonView!!, activity)
                }

                2 -> {
                    onVehicleSwitchChanged(view, buttonView!!, activity)
                }
            }

        }

    }


    /**
     * 设置包裹的监听器
     */
    class AiSettingCheckListener2(
        private val view: View,
        private val activity: AISettingActivity,
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            onPackageSwitchChanged(view, buttonView!!, activity)
        }
    }

    /**
     * 根据状态更新检测项开关的加载状态(1: 加载中, 0: 加载结束)
     */
    private fun updateCheckState(view: View?, state: RxViewModel.State) {
        // The else branch covers every state besides SUCCESS and LOADING. It toggles the switch
        // back to undo the user's flip and then ends loading. A null view (for example a vehicle
        // reply on an isB0 device, whose map has no such key) makes every branch a no-op.
        when (state) {
            RxViewModel.State.SUCCESS -> {
                view?.findViewById<CommonSettingItemView>(R.id.switch_ai)
                    ?.setLoadingState(0)
            }

            RxViewModel.State.LOADING -> {
                view?.findViewById<CommonSettingItemView>(R.id.switch_ai)
                    ?.setLoadingState(1)
            }

            else -> {
                view?.findViewById<CommonSettingItemView>(R.id.switch_ai)?.toggle()
                view?.findViewById<CommonSettingItemView>(R.id.switch_ai)
                    ?.setLoadingState(0)
            }
        }
    }

    /**
     * 绑定检测项布局,设置选择状态和开关监听
     */
    @SuppressLint("CutPasteId")
    private fun bindSelectorItem(it: SelectorItem, view: View) {

        // 设备会员的状态
        if (!DeviceSettingHelper.isDeviceVip(device)) {
            // Devices that are not VIP get a disabled tile and switch, though the stored state is
            // still shown.
            view.findViewById<CommonSettingItemView>(R.id.switch_ai).setItemEnable(false)
            view.findViewById<CommonSettingItemView>(R.id.switch_ai).setSwitchEnable(false)
        }
        // Removing the listener first covers the setSwitchCheck call in every branch below, not
        // only Person, so rebinding from the mDetectionData observer does not send a fresh update
        // for a value that came from the server.
        view.findViewById<CommonSettingItemView>(R.id.switch_ai).getSwitchItem().setOnCheckedChangeListener(null)
        when (it) {
            SelectorItem.Person -> {
                view.findViewById<ImageView>(R.id.iv_ic).setImageResource(R.mipmap.setting_person)
                view.findViewById<TextView>(R.id.tv_ic).setText(R.string.notification_detection_people)
                // The listener is cleared above, so setting the value here sends no request.
                view.findViewById<CommonSettingItemView>(R.id.switch_ai)
                    .setSwitchCheck(personChecked)
                view.findViewById<CommonSettingItemView>(R.id.switch_ai).getSwitchItem()
                    .setOnCheckedChangeListener(
                        AiSettingCheckListener(
                            view,
                            this,
                            0
                        )
                    )
            }

            // Pet reuses the tv_pet hint line, which stays hidden for person and vehicle tiles
            // unless the layout shows it.
            SelectorItem.PET -> {
                view.findViewById<ImageView>(R.id.iv_ic).setImageResource(R.mipmap.setting_dog)
                view.findViewById<TextView>(R.id.tv_ic).setText(R.string.ai_pet)
                view.findViewById<TextView>(R.id.tv_pet).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_pet).text = getString(R.string.ai_pet_hint)
                view.findViewById<CommonSettingItemView>(R.id.switch_ai).setSwitchCheck(petChecked)
                view.findViewById<CommonSettingItemView>(R.id.switch_ai).getSwitchItem()
                    .setOnCheckedChangeListener(
                        AiSettingCheckListener(
                            view,
                            this,
                            1
                        )
                    )
            }

            SelectorItem.VEHICLE -> {
                view.findViewById<ImageView>(R.id.iv_ic).setImageResource(R.mipmap.setting_car)
                view.findViewById<TextView>(R.id.tv_ic).setText(R.string.ai_car)
                view.findViewById<CommonSettingItemView>(R.id.switch_ai).setSwitchCheck(vehicleChecked)
                view.findViewById<CommonSettingItemView>(R.id.switch_ai).getSwitchItem()
                    .setOnCheckedChangeListener(
                        AiSettingCheckListener(
                            view,
                            this,
                            2
                        )
                    )
            }

            // The package tile also makes its hint text clickable through SettingClickListener
            // with index 2; index 0 is the toolbar back button and 1 the buy button.
            SelectorItem.PACKAGE -> {
                view.findViewById<ImageView>(R.id.iv_ic).setImageResource(R.mipmap.library_package)
                view.findViewById<TextView>(R.id.tv_ic).setText(R.string.package_tag)
                view.findViewById<CommonSettingItemView>(R.id.switch_ai).setSwitchCheck(packageChecked)
                view.findViewById<TextView>(R.id.tv_pet).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_pet).text = getString(R.string.user_guide_package)
                view.findViewById<TextView>(R.id.tv_pet).setTextColor(GlobalSwap.colorInt(R.color.color_vh_666666_outline))
                view.findViewById<TextView>(R.id.tv_pet).setTextSize(13f)
                view.findViewById<TextView>(R.id.tv_pet)
                    .setOnClickListener(SettingClickListener(this, 2))
                // Package uses AiSettingCheckListener2 so that flips pass through the guide-page
                // check in onPackageSwitchChanged.
                view.findViewById<CommonSettingItemView>(R.id.switch_ai).getSwitchItem()
                    .setOnCheckedChangeListener(AiSettingCheckListener2(view, this))
            }
        }
    }

    override fun initData() {
        super.initData()

        // Returns early if the layout has no scroll view with this id.
        var contentScroll =
            findViewById<View>(R.id.ai_setting_content_scroll) as ScrollView? ?: return
        // With clipping off, content can scroll into the bottom and side padding added on the next
        // line instead of being cut at its edge.
        contentScroll.setClipToPadding(false)
        applyNavigationBarsBottomAndSidePadding(contentScroll)
    }

    override fun addListeners() {
        /**
         * 获取每个检测的状态(打开或关闭)
         */
        mAIViewModel.mDetectionData.observe(this) {
            // Closes the dialog opened in initListener when fromNotification is set; it runs for
            // every emission, including unknown type strings.
            dismissLoadingDialog()
            // The first element is the type string and the third the on/off value. The new value
            // is stored first so that bindSelectorItem reads it, and the tile is rebound only if
            // it was inflated.
            when (it.first) {
                "package" -> {
                    this.packageChecked = it.third
                    mSelectorList[SelectorItem.PACKAGE]?.let { view ->
                        bindSelectorItem(SelectorItem.PACKAGE, view)
                    }
                }

                "person" -> {
                    this.personChecked = it.third
                    mSelectorList[SelectorItem.Person]?.let { view ->
                        bindSelectorItem(SelectorItem.Person, view)
                    }
                }

                "pet" -> {
                    this.petChecked = it.third
                    mSelectorList[SelectorItem.PET]?.let { view ->
                        bindSelectorItem(SelectorItem.PET, view)
                    }
                }

                "vehicle" -> {
                    this.vehicleChecked = it.third
                    mSelectorList[SelectorItem.VEHICLE]?.let { view ->
                        bindSelectorItem(SelectorItem.VEHICLE, view)
                    }
                }
            }
        }
        /**
         *  更新每个人工智能检测状态(打开或关闭）
         */
        mAIViewModel.mSwitchData.observe(this) {
            // The second element is the request state for that type. Unknown type strings are
            // ignored.
            when (it.first) {
                "package" -> {
                    updateCheckState(mSelectorList[SelectorItem.PACKAGE], it.second)
                }

                "person" -> {
                    updateCheckState(mSelectorList[SelectorItem.Person], it.second)
                }

                "pet" -> {
                    updateCheckState(mSelectorList[SelectorItem.PET], it.second)
                }

                "vehicle" -> {
                    updateCheckState(mSelectorList[SelectorItem.VEHICLE], it.second)
                }
            }
        }

        /**
         * 跳转去付款或者去购买页面
         */
        findViewByIdCached(this as AndroidExtensionsBase, R.id.go_buy_or_settings, TextView::class.java).setOnClickListener(
            SettingClickListener(this, 1)
        )
    }


    override fun isExchangeDetailPage(): Boolean {
        // When the screen was opened from the notification flow, it starts
        // NotificationSettingActivity with the same device, closes itself and returns true;
        // otherwise it returns false.
        if (fromNotification) {
            val intent = Intent(context, NotificationSettingActivity::class.java)
            intent.putExtra("DEVICE_BEAN", device)
            context.startActivity(intent)
            finish()
            return true
        }
        return false
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_ai_settings
    }

    override fun initListener() {
        // addListeners observes mAIViewModel, so it depends on this lateinit assignment having
        // already run.
        mAIViewModel = ViewModelUtils.get(AiViewModel::class.java, this)
        mViewModel = ViewModelUtils.get(NotificationViewModel::class.java, this)
        val deviceViewModel = ViewModelUtils.get(DeviceViewModel::class.java, this)
        // These extras are the starting switch states. When fromNotification is true, the query
        // below replaces them once mDetectionData emits.
        this.petChecked = intent.getBooleanExtra("EXTRA_PET", false)
        this.personChecked = intent.getBooleanExtra("EXTRA_PERSON", false)
        this.packageChecked = intent.getBooleanExtra("EXTRA_PACKGET_", false)
        this.vehicleChecked = intent.getBooleanExtra("EXTRA_VEHICLE", false)
        this.fromNotification = intent.getBooleanExtra("FROM", false)
        device = intent.getSerializableExtra("DEVICE_BEAN") as DeviceBean


        // Person and pet are always inserted first, so they take the first row of the grid
        // whatever the SelectorItem declaration order is.
        mSelectorList[SelectorItem.Person] = null
        mSelectorList[SelectorItem.PET] = null

        when {
            // For an isB0 model only person and pet are offered and the description text changes.
            // Otherwise vehicle and package are appended after pet.
            device?.deviceModel?.isB0!! -> {
                findViewByIdCached(this as AndroidExtensionsBase, R.id.ai_text, TextView::class.java).setText(R.string.ai_filter_des2)
            }

            else -> {
                mSelectorList[SelectorItem.VEHICLE] = null
                mSelectorList[SelectorItem.PACKAGE] = null
            }
        }
        if (fromNotification) {
            showLoadingDialog()
            mAIViewModel.queryAiEventInfo(device?.serialNumber ?: "")
        }


        // Replacing each placeholder value with its tile view keeps the key order, because only
        // values of existing keys change.
        mSelectorList.keys.forEach {
            val rootView = layoutInflater.inflate(
                R.layout.include_item_ai,
                findViewByIdCached(this as AndroidExtensionsBase, R.id.grid_container, GridLayout::class.java),
                false
            )
            findViewByIdCached(this as AndroidExtensionsBase, R.id.grid_container, GridLayout::class.java).addView(rootView)
            mSelectorList[it] = rootView

            val frameLayout = rootView.findViewById<FrameLayout>(R.id.fl_item_container)
            (frameLayout.layoutParams as GridLayout.LayoutParams).apply {
                // childCount already includes the tile just added, so the 1st, 3rd and later odd
                // tiles get an end margin and the even ones a start margin, giving a gap between
                // the two tiles in each row.
                if (findViewByIdCached(this@AISettingActivity as AndroidExtensionsBase, R.id.grid_container, GridLayout::class.java).childCount % 2 == 0) {
                    marginStart = resources.getDimension(R.dimen.dp_4).toInt()
                } else {
                    marginEnd = resources.getDimension(R.dimen.dp_4).toInt()
                }
            }
            val tv = rootView.findViewById<TextView>(R.id.tv_ic)
            // Each label gets half of the screen width left after two 16dp side margins and two
            // 3dp gaps. For example, with a 1080px screen, 48px for dp_16 and 9px for dp_3: (1080
            // - 96 - 18) / 2 = 483px.
            val perWidthInListView = (DensityUtils.getScreenWidth(this) - (
                resources.getDimension(R.dimen.dp_16).toInt()
            ) * 2 - resources.getDimension(R.dimen.dp_3).toInt() * 2) / 2
            tv.width = perWidthInListView

            // Binding happens after the map entry is set, so later observer emissions can find and
            // rebind this same view.
            bindSelectorItem(it, rootView)
        }

        // The toolbar back button uses SettingClickListener with index 0.
        myToolBar.setOnLeftClickListener(SettingClickListener(this, 0))

        // 查询检测的开关信息，传入userID和设备编号
        if (device != null) mViewModel.loadDetectNotificationDetail(
            device?.userId ?: 0, device?.serialNumber ?: ""
        )

        // 判断设备的vip状态
        if (!DeviceSettingHelper.isDeviceVip(device) && AppFuntionHelper.shouldShowVipInfo()) {
            findViewByIdCached(
                this as AndroidExtensionsBase,
                R.id.notification_notifi_root,
                LinearLayout::class.java
            ).visibility = View.VISIBLE
            findViewByIdCached(this as AndroidExtensionsBase, R.id.go_buy_or_go_settings, TextView::class.java).setText(
                getString(R.string.please_pay_vip_first, "Brightwatch")
            )
            findViewByIdCached(this as AndroidExtensionsBase, R.id.go_buy_or_settings, TextView::class.java)
                .setText(R.string.go_buy)

        } else {
            findViewByIdCached(
                this as AndroidExtensionsBase,
                R.id.notification_notifi_root,
                LinearLayout::class.java
            ).visibility = View.GONE
        }
    }


    /**
     * AI设置检测项
     */
    enum class SelectorItem {
        Person,
        PET,
        PACKAGE,
        VEHICLE
    }

    private val viewCache = AndroidExtensionsImpl()
    /**
     * Every cached lookup in this activity goes through a single AndroidExtensionsImpl instance,
     * with the activity passed in as the owner.
     */
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return viewCache.findViewByIdCached(owner, id, viewClass)
    }
}
