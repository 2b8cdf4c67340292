/*
 * Drives the notification page from NotificationViewModel's own queries rather than the device
 * config. onCreate starts the detection, notification-detail and merge-push loads, and LiveData
 * observers then draw the switches. When an update fails, the observers turn the switch back. Tag
 * and sub-event rows are found through the companion's id maps. A tag's sub-event container is
 * visible only while both that tag and the local push switch are on. The companion's handlers take
 * the page as an argument and return early unless the button was pressed by the user, so switches
 * set from code do not send requests. Smart push plus is turned on only after a cloud consent
 * query.
 */
package com.ai.addxsettings.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ai.a4xstandarddesign.LoadingSwitchView
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addx.model.request.DeviceVehicleAiModel
import com.ai.addx.model.response.MessageNotificationResponse
import com.ai.addxbase.GlobalSwap
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.compat.BirdNotificationCompat
import com.ai.addxsettings.viewmodel.NotificationViewModel
import com.ai.settingcore.DeviceSettingApiClient
import com.belvovia.common.ActivityLauncher
import com.belvovia.common.utils.ViewModelUtils
import com.blankj.rxbus.RxBus
import kotlinx.coroutines.launch

/**
 * Notification settings of one device: push on/off, merged push, the AI tags (person, pet,
 * vehicle, package, bird, nuisance animal) with their sub-events, smart push plus and the bird
 * AI switches. Started with the DEVICE_BEAN extra.
 */
class NotificationSettingActivity : BaseDeviceConfigActivity() {

    companion object {
        const val ZERO_VALUE = 0

        /** Tag event -> the SettingItemView that switches it. */
        private val TAG_ITEMS = linkedMapOf(
            "person" to R.id.item_people,
            "pet" to R.id.item_pet,
            "vehicle" to R.id.item_cars,
            "package" to R.id.item_package,
            "bird" to R.id.item_bird,
            "nuisance_animal" to R.id.item_nuisance_animal,
            "other" to R.id.item_other,
        )

        /** Tag event -> the container of its sub-event rows. */
        private val TAG_SUB_CONTAINERS = mapOf(
            "person" to R.id.people_notification_container,
            "pet" to R.id.pet_notification_container,
            "vehicle" to R.id.car_notification_container,
            "package" to R.id.package_notification_container,
            "bird" to R.id.bird_notification_container,
            "nuisance_animal" to R.id.animal_notification_container,
            "other" to R.id.other_notification_container,
        )

        /** Sub-event -> its CommonChooseItemView. */
        private val SUB_EVENT_ITEMS = mapOf(
            "person_any" to R.id.item_people_notification,
            "pet_any" to R.id.item_pet_notification,
            "package_exist" to R.id.item_package_exist,
            "package_drop_off" to R.id.item_package_down,
            "package_pick_up" to R.id.item_package_up,
            "vehicle_enter" to R.id.item_car_enter,
            "vehicle_out" to R.id.item_car_leave,
            "vehicle_held_up" to R.id.item_car_come,
            "bird_any" to R.id.item_bird_notification,
            "nuisance_animal_any" to R.id.item_nuisance_animal_notification,
            "other_any" to R.id.item_other_notification,
        )

        /**
         * Each per-tag handler only supplies the event key that TAG_ITEMS and the cloud use; the
         * work is in onTagSwitchChanged.
         */
        @JvmStatic
        fun onPeopleSwitchChanged(activity: NotificationSettingActivity, button: CompoundButton) =
            activity.onTagSwitchChanged("person", button)

        @JvmStatic
        fun onPetSwitchChanged(activity: NotificationSettingActivity, button: CompoundButton) =
            activity.onTagSwitchChanged("pet", button)

        @JvmStatic
        fun onCarsSwitchChanged(activity: NotificationSettingActivity, button: CompoundButton) =
            activity.onTagSwitchChanged("vehicle", button)

        @JvmStatic
        fun onPackageSwitchChanged(activity: NotificationSettingActivity, button: CompoundButton) =
            activity.onTagSwitchChanged("package", button)

        @JvmStatic
        fun onBirdSwitchChanged(activity: NotificationSettingActivity, button: CompoundButton) =
            activity.onTagSwitchChanged("bird", button)

        @JvmStatic
        fun onNuisanceAnimalSwitchChanged(activity: NotificationSettingActivity, button: CompoundButton) =
            activity.onTagSwitchChanged("nuisance_animal", button)

        /** Turning merged push on is sent at once; turning it off asks first. */
        @JvmStatic
        fun onMergePushChanged(activity: NotificationSettingActivity, button: CompoundButton) {
            // Changes made from code, for example by observers restoring a state, are ignored
            // here.
            if (!button.isPressed) return
            if (button.isChecked) {
                activity.mViewModel.updateMegerPushSwitch(1)
            } else {
                // The right button goes to NotificationSettingClickListener code 4. The left
                // button goes to DeviceConfigDialogClickListener code 3, which calls
                // onCloseMergePushConfirmed and sends 0.
                val dialog = CommonCornerDialog(activity)
                dialog.setMessage(R.string.b_merge_push_desc)
                    .setRightClickListener(NotificationSettingClickListener(activity, 4))
                    .setLeftClickListener(DeviceConfigDialogClickListener(activity, dialog, 3))
                // Tapping outside cannot close the dialog, so one of its two buttons has to be
                // chosen.
                dialog.setCancelOutside(false)
                dialog.show()
            }
        }

        @JvmStatic
        fun onCloseMergePushConfirmed(activity: NotificationSettingActivity, dialog: CommonCornerDialog) {
            dialog.dismiss()
            activity.mViewModel.updateMegerPushSwitch(0)
        }

        @JvmStatic
        fun onSmartDoorbellChanged(activity: NotificationSettingActivity, button: CompoundButton) {
            if (!button.isPressed) return
            // The row shows loading (state 1) from the tap until updateSettingLoadingState gets
            // the update's outcome for this key.
            activity.findViewById<CommonSettingItemView>(R.id.doorbell_press_push).setLoadingState(1)
            activity.deviceConfigViewModel.updateAttributes("doorbellPressNotifySwitch", button.isChecked)
        }

        @JvmStatic
        fun onSmartPushSwitchChanged(activity: NotificationSettingActivity, button: CompoundButton, z: Boolean) {
            // Setting isChecked below triggers this handler again while the button still reports
            // pressed; revertingSmartPush makes that call return.
            if (!button.isPressed || activity.revertingSmartPush) return
            if (z) {
                // Switched back off until consent and the update have gone through.
                activity.revertingSmartPush = true
                button.isChecked = false
                activity.revertingSmartPush = false
                activity.lifecycleScope.launch { activity.checkConsentAndEnableSmartPush() }
            } else {
                // Turning smart push plus off sends false at once, with no consent check.
                activity.deviceConfigViewModel.updateAttributes(SMART_PUSH_PLUS_ATTRIBUTE, false)
            }
        }

        @JvmStatic
        fun onBirdSubSwitchChanged(activity: NotificationSettingActivity, button: CompoundButton) {
            if (!button.isPressed) return
            // Only the bird AI switch part is updated; the bird-notify part is passed as false.
            activity.updateBirdSwitchBirdNotify(true, false)
        }

        @JvmStatic
        fun onLocalPushChanged(activity: NotificationSettingActivity, button: CompoundButton) {
            if (!button.isPressed) return
            // A missing serial number is sent as an empty string.
            activity.mViewModel.updatePushSwitch(button.isChecked, activity.device.serialNumber ?: "")
        }

        /** The consent page closed: ask the cloud again whether consent was given. */
        @JvmStatic
        fun onConsentResult(activity: NotificationSettingActivity, event: ActivityLauncher.PageCloseEvent) {
            LogUtils.d(activity.TAG, "consent page closed, resultCode " + event.resultCode)
            // The switch shows loading while the consent state is checked again.
            activity.smartPushSwitch?.loadingState = 1
            activity.lifecycleScope.launch { activity.handleConsentResult() }
        }

        private const val SMART_PUSH_PLUS_ATTRIBUTE = "smartPushPlusSwitch"
    }

    /**
     * Set in onCreate before super.onCreate, so it is ready before any base-class code runs.
     * Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: NotificationViewModel
    val activity: Activity get() = this
    val birdCompat by lazy { BirdNotificationCompat(this) }
    /**
     * Null until onCreate finds the view; every use goes through a safe call.
     */
    var smartPushSwitch: LoadingSwitchView? = null
    /**
     * True only during the brief forced uncheck in onSmartPushSwitchChanged.
     */
    private var revertingSmartPush = false
    var mIsLoad = false
    /**
     * Its size is the count shown on the car-mark row; onCarMarkSettingUpdate replaces or adds
     * entries.
     */
    var notifyLabelList: List<DeviceVehicleAiModel> = emptyList()

    override fun getLayoutId2(): Int = R.layout.activity_notification_settings

    override fun getToolBarTitle(): String = getString(R.string.b_notification_settings)

    override fun shouldLoadDeviceConfigOnCreate(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        mViewModel = ViewModelUtils.get(NotificationViewModel::class.java, this)
        super.onCreate(savedInstanceState)
        smartPushSwitch = findViewById(R.id.switch_smart_push)
        // the camera's push as the device list holds it: a missing pushIgnored is on
        findViewById<CommonSettingItemView>(R.id.switch_local_push).setChecked(device.pushIgnored != true)
        // Run once at start to apply the push switch's state to the tag area and sub-event
        // containers before any data arrives.
        onPushSwitchToggleSuccess()
        bindListeners()
        observeData()
        observeAttributeUpdate()
        val sn = device.serialNumber ?: ""
        // A missing userId is sent as 0 and a missing serial number as an empty string.
        mViewModel.loadDetectNotificationDetail(device.userId ?: 0, sn)
        mViewModel.loadNotificationDetail(sn)
        mViewModel.loadMergePushSwitch()
        // Both subscriptions are tied to this page and are dropped together by the unregister in
        // onDestroy.
        RxBus.getDefault().subscribe(this, "EVENT_ADD_ACTIVITY_ZONE", AzCountCallback(this))
        RxBus.getDefault().subscribe(this, "EVENT_CAR_MARK_SETTING_UPDATE", CarMarkCallback(this))
    }

    override fun onDestroy() {
        RxBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // The page draws from its own queries (push, merge push, tags), not from the device config.
    override fun updateUi() {
    }

    private fun bindListeners() {
        val checks = listOf(
            R.id.item_people, R.id.item_pet, R.id.item_cars, R.id.item_package, R.id.item_bird,
            R.id.item_nuisance_animal
        )
        // The list position is the code given to each listener: person 0, pet 1, vehicle 2,
        // package 3, bird 4, nuisance animal 5. Reordering the list changes which code each switch
        // gets.
        checks.forEachIndexed { i, id ->
            findViewById<SettingItemView>(id).setOnCheckedChangeListener(NotificationSettingCheckListener(this, i))
        }
        // "other" has no code of its own; its switch calls onTagSwitchChanged directly.
        findViewById<SettingItemView>(R.id.item_other).setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { button, _ -> onTagSwitchChanged("other", button) })
        findViewById<CommonSettingItemView>(R.id.switch_merge_push).setOnCheckedChangeListener(NotificationSettingCheckListener(this, 6))
        findViewById<CommonSettingItemView>(R.id.doorbell_press_push).setOnCheckedChangeListener(NotificationSettingCheckListener(this, 7))
        smartPushSwitch?.setOnCheckedChangeListener(NotificationSettingCheckListener(this, 8))
        findViewById<CommonSettingItemView>(R.id.ai_bird_switch).setOnCheckedChangeListener(NotificationSettingCheckListener(this, 9))
        findViewById<CommonSettingItemView>(R.id.switch_local_push).setOnCheckedChangeListener(NotificationSettingCheckListener(this, 10))
        findViewById<View>(R.id.ai_go_buy).setOnClickListener(NotificationSettingClickListener(this, 0))
        findViewById<CommonChooseItemView>(R.id.ai_bird_notification).setOnClickListener(NotificationSettingClickListener(this, 1))
        findViewById<View>(R.id.icon_smart_push_plus).setOnClickListener(NotificationSettingClickListener(this, 2))
        findViewById<View>(R.id.tv_learn_more).setOnClickListener(NotificationSettingClickListener(this, 3))
        // Every sub-event row's tap goes to onSubEventClicked with that row's cloud key.
        SUB_EVENT_ITEMS.forEach { (event, id) ->
            findViewById<CommonChooseItemView>(id).setOnClickListener { v -> onSubEventClicked(event, v as CommonChooseItemView) }
        }
    }

    private fun observeData() {
        mViewModel.mDetectionData.observe(this, SwitchCheckListener(this))
        mViewModel.mPushSwitchData.observe(this, LocalPushStateListener(this))
        mViewModel.mMergePushSwitchData.observe(this, MergePushStateListener(this))
        mViewModel.mBirdResponse.observe(this, BirdSettingListener(this))
        deviceConfigViewModel.updateAttributesData.observe(this, SettingStateListener(this))
        // A successful load with null data changes nothing; an error shows a toast and leaves the
        // rows as they were.
        mViewModel.notificationLiveData.observe(this) { result ->
            result.onSuccess { data -> if (data != null) showNotificationData(data) }
                .onError { ToastUtils.showShort(R.string.other_error_with_code) }
        }
        // One observer per tag. A success clears loading, reloads the detail, and shows the
        // sub-events only if the tag is on and local push is on. An error clears loading and flips
        // the switch back silently to its state before the tap.
        mViewModel.tagEventDataMap.forEach { (event, liveData) ->
            liveData.observe(this) { result ->
                val view = findTagItemView(event) ?: return@observe
                result.onSuccess { checked ->
                    view.setLoadingState(0)
                    mViewModel.loadNotificationDetail(device.serialNumber ?: "")
                    showOrHideRelatedSubEvents(event, checked == true && findViewById<CommonSettingItemView>(R.id.switch_local_push).isChecked)
                }.onLoading { view.setLoadingState(1) }
                    .onError {
                        view.setLoadingState(0)
                        view.toggleSilently()
                        LogUtils.e(TAG, "$event tag update error")
                    }
            }
        }
        // For sub-events, state 1 means loading and state 2 means done. On error the row is
        // toggled back after clearing loading.
        mViewModel.subEventDataMap.forEach { (event, liveData) ->
            liveData.observe(this) { result ->
                val view = findSubEventView(event) ?: return@observe
                result.onSuccess {
                    view.setState(2)
                    mViewModel.loadNotificationDetail(device.serialNumber ?: "")
                }
                    .onLoading { view.setState(1) }
                    .onError {
                        view.setState(2)
                        view.toggle()
                        LogUtils.e(TAG, "$event tag update error")
                    }
            }
        }
    }

    /** Shows each tag's switch and its sub-events as the cloud holds them. */
    private fun showNotificationData(data: MessageNotificationResponse.MessageNotificationData) {
        // Local push is read once, so every tag in this pass is shown against the same push state.
        val localPush = findViewById<CommonSettingItemView>(R.id.switch_local_push).isChecked
        data.list?.forEach { item ->
            val name = item.name ?: return@forEach
            findTagItemView(name)?.let {
                it.visibility = View.VISIBLE
                it.setCheckedSilently(item.choice)
            }
            item.subEvent?.forEach { sub ->
                findSubEventView(sub.name ?: "")?.isChecked = sub.choice
            }
            // Example: a tag with choice true while local push is off keeps its sub-events hidden;
            // only true and true shows them.
            showOrHideRelatedSubEvents(name, item.choice && localPush)
        }
    }

    private fun onTagSwitchChanged(event: String, button: CompoundButton) {
        if (!button.isPressed) return
        // Until the notification detail has loaded, a tap sends nothing.
        val data = mViewModel.notificationInfo ?: return
        // The request entry is built for the tag event with no sub-event; onSubEventClicked does
        // the reverse.
        val entry = mViewModel.mapNotificationDataToRequestEntry(data, event, null, button.isChecked)
        entry.serialNumber = device.serialNumber
        mViewModel.updateMotionTag(event, button.isChecked, entry)
    }

    private fun onSubEventClicked(event: String, view: CommonChooseItemView) {
        val data = mViewModel.notificationInfo ?: return
        // The row is toggled before the entry is built, so the request carries the new state; the
        // sub-event observer toggles it back on error.
        view.toggle()
        val entry = mViewModel.mapNotificationDataToRequestEntry(data, null, event, view.isChecked)
        entry.serialNumber = device.serialNumber
        mViewModel.updateNotifyTag(event, view.isChecked, entry)
    }

    fun initTagAndNotificationUi(data: MessageNotificationResponse.Data) {
        // Draws from the view model's cached notificationInfo; nothing happens while it is null.
        mViewModel.notificationInfo?.let { showNotificationData(it) }
    }

    fun initTagAndNotificationUi(tag: MessageNotificationResponse.NotificationTag) {
        // Draws the same way as the other overload, from the cached notificationInfo.
        mViewModel.notificationInfo?.let { showNotificationData(it) }
    }

    /**
     * Returns null for any event not in TAG_ITEMS.
     */
    fun findTagItemView(event: String): SettingItemView? =
        TAG_ITEMS[event]?.let { findViewById(it) }

    fun findSubEventView(event: String): CommonChooseItemView? =
        SUB_EVENT_ITEMS[event]?.let { findViewById(it) }

    fun showRelatedSubEvents(event: String) {
        TAG_SUB_CONTAINERS[event]?.let { findViewById<View>(it).visibility = View.VISIBLE }
    }

    fun hideRelatedSubEvents(event: String) {
        TAG_SUB_CONTAINERS[event]?.let { findViewById<View>(it).visibility = View.GONE }
    }

    fun showOrHideRelatedSubEvents(event: String, show: Boolean) {
        if (show) showRelatedSubEvents(event) else hideRelatedSubEvents(event)
    }

    /** Push switched: the tag rows and their sub-events follow the new state. */
    fun onPushSwitchToggleSuccess() {
        // Example: with push off, the whole tag area is gone and every sub-event container is
        // hidden, whatever each tag's switch shows.
        val push = findViewById<CommonSettingItemView>(R.id.switch_local_push)
        push.setLoadingState(0)
        findViewById<View>(R.id.ai_item_root).visibility = if (push.isChecked) View.VISIBLE else View.GONE
        TAG_ITEMS.forEach { (event, id) ->
            showOrHideRelatedSubEvents(event, push.isChecked && findViewById<SettingItemView>(id).isChecked)
        }
    }

    fun refreshAiBirdSetting(state: NotificationViewModel.BirdLocalState) {
        findViewById<View>(R.id.ai_bird_root).visibility = if (state.localShowBirdRoot) View.VISIBLE else View.GONE
        // A true localShowVipItem shows the normal state and hides the paid state, and false does
        // the opposite.
        findViewById<View>(R.id.ai_bird_payed_state).visibility = if (state.localShowVipItem) View.GONE else View.VISIBLE
        findViewById<View>(R.id.ai_bird_normal_state).visibility = if (state.localShowVipItem) View.VISIBLE else View.GONE
        // The listener is removed before the switch is set and attached again after, so setting
        // the cloud's state here does not count as a change.
        findViewById<CommonSettingItemView>(R.id.ai_bird_switch).setCheckNoEvent(null)
        findViewById<CommonSettingItemView>(R.id.ai_bird_switch).setSwitchCheck(state.localAiAnalyzeSwitchOpen)
        findViewById<CommonSettingItemView>(R.id.ai_bird_switch).setOnCheckedChangeListener(NotificationSettingCheckListener(this, 9))
        findViewById<CommonChooseItemView>(R.id.ai_bird_notification).setChecked(state.localAiNotifySwitchOpen)
    }

    fun updateBirdSwitchBirdNotify(updateBirdSwitch: Boolean, updateBirdNotifi: Boolean) {
        // The update runs in lifecycleScope, so it is cancelled when the page is destroyed.
        lifecycleScope.launch { applyBirdSwitchUpdate(this@NotificationSettingActivity, updateBirdSwitch, updateBirdNotifi) }
    }

    fun setCarMarkText() {
        findViewById<CommonChooseItemView>(R.id.item_car_mark).setDescContent(notifyLabelList.size.toString())
    }

    fun onCarMarkSettingUpdate(model: DeviceVehicleAiModel) {
        // An equal model is replaced in place and the count stays the same; otherwise it is
        // appended. A list of 2 plus a new model gives a count of 3.
        notifyLabelList = if (notifyLabelList.contains(model)) notifyLabelList.map { if (it == model) model else it } else notifyLabelList + model
        setCarMarkText()
    }

    fun setAzCountText(count: Int) {
        findViewById<TextView>(R.id.az_tv).text = count.toString()
    }

    fun showLoading(key: String) {
        // Keys other than these three get no loading indicator.
        if (key == "doorbellPressNotifySwitch") {
            findViewById<CommonSettingItemView>(R.id.doorbell_press_push).setLoadingState(1)
        } else if (key == SMART_PUSH_PLUS_ATTRIBUTE) {
            smartPushSwitch?.loadingState = 1
        } else if (key == "doorbellPushType") {
            findViewById<CommonSettingItemView>(R.id.doorbell_push_type).setLoadingState(1)
        }
    }

    fun updateSettingLoadingState(key: String, loading: Boolean, error: Boolean) {
        // state 1 is loading and 0 is idle. On error the doorbell press and smart push switches
        // are toggled back to their state before the tap.
        val state = if (loading) 1 else 0
        when (key) {
            "doorbellPressNotifySwitch" -> findViewById<CommonSettingItemView>(R.id.doorbell_press_push).apply {
                setLoadingState(state)
                if (error) toggle()
            }
            SMART_PUSH_PLUS_ATTRIBUTE -> smartPushSwitch?.apply {
                loadingState = state
                if (error) toggle()
            }
            else -> findViewById<CommonSettingItemView>(R.id.doorbell_push_type).apply {
                setLoadingState(state)
                if (!error && tag is String) setDescText(tag as String)
            }
        }
    }

    /** Asks the cloud whether the user agreed to event descriptions: (request ok, agreed). */
    suspend fun queryConsentStatus(): Pair<Boolean, Boolean> {
        // Loading is turned on here and not cleared by this method; the caller decides the
        // switch's next state.
        smartPushSwitch?.loadingState = 1
        val response = GlobalSwap.await(DeviceSettingApiClient.sInstance.queryEventDescriptionConsentStatus())
        // A null response or a negative result counts as a failed request, (false, false).
        // Otherwise consent counts only when data is exactly true, so a null data gives (true,
        // false).
        if (response == null || response.result < 0) return Pair(false, false)
        return Pair(true, response.data == true)
    }

    fun enableSmartPushPlus() {
        // The switch is checked first, then the attribute is sent; updateSettingLoadingState
        // toggles it back if the update fails.
        smartPushSwitch?.setChecked(true)
        deviceConfigViewModel.updateAttributes(SMART_PUSH_PLUS_ATTRIBUTE, true)
    }

    fun openConsentPageWithCallback() {
        // The flutter page learns it was opened from notification settings. Its close event goes
        // to EventRelay with code 0.
        GlobalSwap.openFlutterPage("flutter_smart_push_plus_info_page", "source" to "notification_setting")
            .addPageCloseListener(EventRelay(this, 0))
    }
}
