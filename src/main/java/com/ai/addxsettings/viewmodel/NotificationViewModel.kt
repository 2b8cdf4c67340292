/*
 * Loads and changes one device's notification settings: which detection tags it supports and
 * whether each is on, the message-merge switch, the per-event notification config, the push
 * switch, and whether the AI bird section is shown. DeviceAICore and DeviceSettingCoreUtils calls
 * report through callbacks. The API client calls run as coroutines in viewModelScope and are
 * awaited through GlobalSwap. Every result is posted to a LiveData field. The usual update path
 * is: loadNotificationDetail caches notificationInfo, mapNotificationDataToRequestEntry builds an
 * entry from it, and updateMotionTag or updateNotifyTag sends that entry and moves the matching
 * LiveData in tagEventDataMap or subEventDataMap through loading to success or error.
 */
package com.ai.addxsettings.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.PayTierRequest
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.request.MegerPushEntry
import com.ai.addx.model.request.MessageNotificationQueryEntry
import com.ai.addx.model.request.MessageNotificationUpdateEntry
import com.ai.addx.model.request.PersonDetectEntry
import com.ai.addx.model.response.AiBirdResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.MergePushResponse
import com.ai.addx.model.response.MessageNotificationResponse
import com.ai.addx.model.response.PersonDetectionResponse
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxnet.ApiClient
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.DeviceSettingCoreUtils
import com.ai.settingcore.DeviceAICore
import com.ai.settingcore.DeviceSettingApiClient
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Holds no request state beyond the support flags and notificationInfo, so each load or update
 * call starts its own request and posts its own result.
 */
class NotificationViewModel(application: Application) : RxViewModel(application) {

    /**
     * Value posted through mBirdResponse by queryAiBirdInfo; a fresh instance starts with every
     * flag false except localAiAnalyzeSwitchOpen, which starts true.
     */
    class BirdLocalState {
        var localShowVipItem = false
        var localShowBirdRoot = false
        var localAiNotifySwitchOpen = false
        var localAiAnalyzeSwitchOpen = true
    }

    private val logTag = "NotificationViewModel"
    /**
     * Flags set to true by loadDetectNotificationDetail for each tag the server reports; that
     * method resets all but supportOther to false before its request.
     */
    var supportPackage: Boolean = false
    var supportPerson: Boolean = false
    var supportPet: Boolean = false
    var supportCar: Boolean = false
    var supportBird: Boolean = false
    var supportNuisanceAnimal: Boolean = false
    var supportOther: Boolean = false

    /**
     * One LiveData carries (key, code) pairs for many keys, so each assignment is a separate
     * emission that active observers get at once; an inactive observer sees only the last pair.
     */
    var mDetectionData = MutableLiveData<Pair<String, Int>>()
    /**
     * Driven only by updatePushSwitch.
     */
    var mPushSwitchData = MutableLiveData<State>()
    /**
     * Driven only by updateMegerPushSwitch; the loaded switch value goes to mDetectionData under
     * the key "marge_push", not here.
     */
    var mMergePushSwitchData = MutableLiveData<State>()
    /**
     * Posted by queryAiBirdInfo, once per call, on every path.
     */
    var mBirdResponse = MutableLiveData<BirdLocalState>()

    /**
     * Posted by loadNotificationDetail with success or error(null).
     */
    val notificationLiveData = MutableLiveData<com.ai.addxbase.mvvm.LoadResult<MessageNotificationResponse.MessageNotificationData?>>()
    /**
     * Keeps the last successfully loaded data; an error leaves the earlier value in place.
     */
    var notificationInfo: MessageNotificationResponse.MessageNotificationData? = null
    /**
     * Keys of tagEventDataMap.
     */
    val tagEvents = listOf("person", "pet", "package", "vehicle", "bird", "nuisance_animal", "other")
    /**
     * Keys of subEventDataMap; "bird_new" and "bird_off" are keys here but
     * getNotifyEventRelatedTagEvent maps them to null.
     */
    val subEvents = listOf("person_any", "pet_any", "package_exist", "package_drop_off", "package_pick_up", "vehicle_enter", "vehicle_out", "vehicle_held_up", "bird_any", "bird_new", "bird_off", "nuisance_animal_any", "other_any")

    /**
     * Map to hold LiveData for each event.
     */
    val tagEventDataMap: Map<String, MutableLiveData<com.ai.addxbase.mvvm.LoadResult<Boolean?>>> =
        mutableMapOf<String, MutableLiveData<com.ai.addxbase.mvvm.LoadResult<Boolean?>>>().apply {
            // Both maps are filled once at construction, so a lookup with a name outside the list
            // returns null, which updateNotificationDetail treats as nothing to do.
            tagEvents.forEach { event ->
                this[event] = MutableLiveData<com.ai.addxbase.mvvm.LoadResult<Boolean?>>() // Create a new LiveData for each event
            }
        }
    val subEventDataMap: Map<String, MutableLiveData<com.ai.addxbase.mvvm.LoadResult<Boolean?>>> =
        mutableMapOf<String, MutableLiveData<com.ai.addxbase.mvvm.LoadResult<Boolean?>>>().apply {
            subEvents.forEach { event ->
                this[event] = MutableLiveData<com.ai.addxbase.mvvm.LoadResult<Boolean?>>() // Create a new LiveData for each event
            }
        }

    /**
     * Maps a sub-event to its parent tag, for example "vehicle_out" to "vehicle"; "bird_new",
     * "bird_off" and any unknown name give null.
     */
    fun getNotifyEventRelatedTagEvent(notifyEvent: String): String? {
        return when (notifyEvent) {
            "person_any" -> "person"
            "pet_any" -> "pet"
            "package_exist" -> "package"
            "package_drop_off" -> "package"
            "package_pick_up" -> "package"
            "vehicle_enter" -> "vehicle"
            "vehicle_out" -> "vehicle"
            "vehicle_held_up" -> "vehicle"
            "bird_any" -> "bird"
            "nuisance_animal_any" -> "nuisance_animal"
            "other_any" -> "other"
            else -> null
        }
    }

    /**
     * Fetches the device's detection config and turns it into codes on mDetectionData: 2 when an
     * item's choice is true, 3 when false, 5 for a tag missing from the reply, and 1 as the
     * starting value of package and vehicle sub-events.
     */
    fun loadDetectNotificationDetail(userId: Int, deviceSerialNumber: String) {
        val entry = PersonDetectEntry()
        entry.serialNumber = deviceSerialNumber
        entry.userId = userId
        entry.filterByAiAnalyze = false
        LogUtils.df(logTag, "loadDetailDetection data : %s", JSON.toJSONString(entry))
        supportPerson = false
        supportPet = false
        supportPackage = false
        supportCar = false
        supportBird = false
        supportNuisanceAnimal = false
        DeviceAICore.instance.getMessageNotificationConfig(deviceSerialNumber, object: CodeCallback<List<PersonDetectionResponse.PersonDetectionData.PersonDetectionItem>> {
            override fun onSuccess(resultCode: Int, msg: String, data: List<PersonDetectionResponse.PersonDetectionData.PersonDetectionItem>?) {
                // A negative code returns before any emission, so the support flags keep their
                // reset false values and no codes are sent.
                if(resultCode<0) return

                // 默认把车相关的状态设为 1
                mDetectionData.value = Pair("vehicle_enter", 1)
                mDetectionData.value = Pair("vehicle_out", 1)
                mDetectionData.value = Pair("vehicle_held_up", 1)
                // 默认把包裹相关的状态设为 1
                mDetectionData.value = Pair("package_drop_off", 1)
                mDetectionData.value = Pair("package_pick_up", 1)
                mDetectionData.value = Pair("package_exist", 1)

                // The defaults above go out first, so a package or vehicle sub-event missing from
                // the reply stays at 1. For example, a package item whose sub-events hold only
                // package_drop_off with choice true emits ("package_drop_off", 2), and
                // package_pick_up keeps 1.
                data?.forEach {
                    val event = if (it.choice) 2 else 3 // choice 为 true 取 2，否则取 3
                    // Items with a null name are skipped, and names outside the branches below are
                    // ignored.
                    it.name?.let { name ->
                        when (name) {
                            "person" -> {
                                supportPerson = true
                                mDetectionData.value = Pair("person", event)
                            }

                            "pet" -> {
                                supportPet = true
                                mDetectionData.value = Pair("pet", event)
                            }

                            "package" -> {
                                supportPackage = true
                                mDetectionData.value = Pair("package", event)
                                // Sub-events with other names are ignored; a null sub-event list
                                // leaves all three at the default 1.
                                it.subEvent?.forEach { subEvent ->
                                    val subEventTag = if (subEvent.choice) 2 else 3
                                    when (subEvent.name) {
                                        "package_exist" -> mDetectionData.value = Pair("package_exist", subEventTag)
                                        "package_drop_off" -> mDetectionData.value = Pair("package_drop_off", subEventTag)
                                        "package_pick_up" -> mDetectionData.value = Pair("package_pick_up", subEventTag)
                                    }
                                }
                            }

                            "vehicle" -> {
                                supportCar = true
                                mDetectionData.value = Pair("vehicle", event)
                                it.subEvent?.forEach { subEvent ->
                                    val subEventTag = if (subEvent.choice) 2 else 3
                                    when (subEvent.name) {
                                        "vehicle_enter" -> mDetectionData.value = Pair("vehicle_enter", subEventTag)
                                        "vehicle_out" -> mDetectionData.value = Pair("vehicle_out", subEventTag)
                                        "vehicle_held_up" -> mDetectionData.value = Pair("vehicle_held_up", subEventTag)
                                    }
                                }
                            }

                            "bird" -> {
                                supportBird = true
                                mDetectionData.value = Pair("bird", event)
                            }

                            "nuisance_animal" -> {
                                supportNuisanceAnimal = true
                                mDetectionData.value = Pair("nuisance_animal", event)
                            }

                            "other" -> {
                                supportOther = true
                                mDetectionData.value = Pair("other", event)
                            }
                        }
                    }
                }

                // 如果某个事件不支持，强制设为不支持状态
                if(supportPackage.not()){
                    // These checks run after the loop, so a null data list sends 5 for all six
                    // tags, while a supported tag's last code stays its 2 or 3.
                    mDetectionData.value = Pair("package", 5)
                }

                if(supportPerson.not()){
                    mDetectionData.value = Pair("person", 5)
                }

                if(supportPet.not()){
                    mDetectionData.value = Pair("pet", 5)
                }

                if(supportCar.not()){
                    mDetectionData.value = Pair("vehicle", 5)
                }

                if(supportBird.not()){
                    mDetectionData.value = Pair("bird", 5)
                }

                if(supportNuisanceAnimal.not()){
                    mDetectionData.value = Pair("nuisance_animal", 5)
                }
            }

            // No emission on error: observers keep their previous values, while the support flags
            // stay at the false values set before the request.
            override fun onError(resultCode: Int, msg: String?) {
            }
        })
    }

    /**
     * Posts ("marge_push", 1) only when the reply's messageMergeSwitch equals "1", ignoring case;
     * a negative code, an error, missing data or any other value posts 0.
     */
    fun loadMergePushSwitch(){
        DeviceAICore.instance.getMergePushData(object: CodeCallback<MergePushResponse>{
            override fun onSuccess(
                resultCode: Int,
                msg: String,
                mergePushResponse: MergePushResponse?
            ) {
                if(resultCode<0){
                    mDetectionData.value = Pair("marge_push", 0)
                }else{
                    val mode = mergePushResponse?.data?.let {
                        // For example, "1" gives mode 1, while "0" gives 0; when data is null the
                        // elvis operator also gives 0.
                        if(it.messageMergeSwitch.equals("1", true)) 1 else 0
                    } ?: 0
                    mDetectionData.value = Pair("marge_push", mode)
                }
            }

            override fun onError(resultCode: Int, msg: String?) {
                mDetectionData.value = Pair("marge_push", 0)
            }
        })
    }

    /**
     * Requests the config for this one serial number and posts the entry whose serialNumber
     * matches it.
     */
    fun loadNotificationDetail(deviceSerialNumber: String) {
        val entry = MessageNotificationQueryEntry()
        entry.serialNumbers = arrayListOf(deviceSerialNumber)
        LogUtils.df(logTag, "loadDetailDetection data : %s", JSON.toJSONString(entry))

        viewModelScope.launch {
            // A null response and a negative result code are both handled below as failure.
            val notificationResponse = GlobalSwap.await(DeviceSettingApiClient.sInstance.loadMessageNotification(entry))
            if(notificationResponse != null && notificationResponse.result>=0) {
                val data =
                    notificationResponse.data?.let {
                        // The reply is a list; only the entry with the same serial number is used,
                        // and no match posts an error without touching notificationInfo.
                        it.firstOrNull { data -> data.serialNumber == deviceSerialNumber }
                    }
                if (data != null) {
                    notificationInfo = data
                    notificationLiveData.value = com.ai.addxbase.mvvm.LoadResult.success(data)
                } else {
                    notificationLiveData.value = com.ai.addxbase.mvvm.LoadResult.error(null)
                }
            }else{
                notificationLiveData.value = com.ai.addxbase.mvvm.LoadResult.error(null)
            }

        }
    }

    /**
     * Builds a full update from the current data, changing one event. A main event named push
     * takes isPushOrScene as its value, a sub-event named aiScene does the same, and every other
     * event keeps its choice. For example, with push "pet" and isPushOrScene false, "pet" is left
     * out of eventObjects even if its choice is true. Every named tag gets an entry in
     * eventObjectType, even if its list is empty.
     */
    fun mapNotificationDataToRequestEntry(
        data: MessageNotificationResponse.MessageNotificationData,
        push: String?,
        aiScene: String?,
        isPushOrScene: Boolean
        ): MessageNotificationUpdateEntry {

        val entry = MessageNotificationUpdateEntry()
        entry.eventObjects = mutableListOf()
        entry.eventObjectType = mutableMapOf()

        val enabledEvents = mutableListOf<String>()
        val result = mutableMapOf<String, MutableList<String>>()

        // An item with a null name is skipped whole, sub-events included.
        data.list?.forEach { messageNotificationItem ->
            val tagEventName = messageNotificationItem.name ?: return@forEach
            // 主事件
            checkAndAddEvent(enabledEvents, push, messageNotificationItem, isPushOrScene)

            // 子事件
            val enabledSubEvents = mutableListOf<String>()
            messageNotificationItem.subEvent?.forEach { subEvent ->
                checkAndAddEvent(enabledSubEvents, aiScene, subEvent, isPushOrScene)
            }

            // If two items share a name, the later sub-event list replaces the earlier one, while
            // eventObjects can hold the name twice.
            result[tagEventName] = enabledSubEvents
        }

        entry.eventObjects = enabledEvents
        entry.eventObjectType = result

        return entry
    }

    /**
     * 核心逻辑：用于判断并添加事件到列表（单个事件）
     * @param eventList 用于存放满足条件的事件
     * @param typeForPush 由 isPushEvent 决定是否添加的事件名
     * @param event 当前事件项
     * @param isPushEvent 事件名等于 typeForPush 时是否添加
     */
    fun checkAndAddEvent(
        eventList: MutableList<String>,
        typeForPush: String?,
        event: MessageNotificationResponse.MessageNotificationData.MessageNotificationItem,
        isPushEvent: Boolean
    ) {
        // A null event name adds nothing. A null typeForPush never equals a non-null name, so
        // choice alone decides then.
        event.name?.let { eventName ->
            val shouldAddEvent = if (
                eventName == typeForPush
            ) {
                isPushEvent // 通过传参确定
            } else {
                event.choice // 通过 choice 确定
            }

            if (shouldAddEvent) {
                eventList.add(eventName)
            }
        }
    }

    /**
     * Sends a prebuilt entry. Only the LiveData picked by tagEvent or notifyEvent changes; its
     * success value is the checked argument, not a value read back from the reply.
     */
    fun updateNotificationDetail(tagEvent: String?, notifyEvent: String?, checked: Boolean, messageEntry: MessageNotificationUpdateEntry) {
        LogUtils.df(logTag, "updateNotificationDetail data : %s", JSON.toJSONString(messageEntry))

        viewModelScope.launch {
            // 从 Map 中获取对应的 MutableLiveData
            val dataMap = tagEvent?.let {
                // A tag event takes precedence. If it is null or not a key of tagEventDataMap, the
                // notify event is tried instead. If neither has an entry, no request is sent and
                // no state is posted.
                tagEventDataMap[it]
            }?:notifyEvent?.let {
                subEventDataMap[it]
            }?: return@launch
            // 请求开始时标记 Loading 状态
            dataMap.value = com.ai.addxbase.mvvm.LoadResult.loading()

            // Loading is posted before the await, so observers see it before the result; a null
            // response or a negative result code posts error(null).
            val baseResponse = GlobalSwap.await(DeviceSettingApiClient.sInstance.updateMessageNotification(messageEntry))
            LogUtils.d(TAG, "updateNotificationDetail result code: ${baseResponse?.result}")
            if(baseResponse!=null && baseResponse.result>=0){
                // 请求成功后更新对应状态
                dataMap.value = com.ai.addxbase.mvvm.LoadResult.success(checked)
            }else{
                // 失败时标记错误
                dataMap.value = com.ai.addxbase.mvvm.LoadResult.error(null)
            }
        }
    }

    /**
     * Changes the LiveData for a main tag; tagEvent must be a key of tagEventDataMap or the call
     * does nothing.
     */
    fun updateMotionTag(tagEvent: String, toOpen: Boolean, messageEntry: MessageNotificationUpdateEntry){
        updateNotificationDetail(tagEvent, null, toOpen, messageEntry)
    }

    /**
     * Changes the LiveData for a sub-event; notifyEvent must be a key of subEventDataMap or the
     * call does nothing.
     */
    fun updateNotifyTag(notifyEvent: String, toOpen: Boolean, messageEntry: MessageNotificationUpdateEntry){
        updateNotificationDetail(null, notifyEvent, toOpen, messageEntry)
    }

    /**
     * Posts LOADING, then ERROR for a negative result code, SUCCESS otherwise, or NET_ERROR from
     * onError; open goes to DeviceAICore unchanged.
     */
    fun updateMegerPushSwitch(open: Int){
        val entry = MegerPushEntry()
        entry.messageMergeSwitch = open
        mMergePushSwitchData.value = State.LOADING
        DeviceAICore.instance.updateMergePushData(open, object: CodeCallback<BaseResponse>{
            override fun onSuccess(resultCode: Int, msg: String, baseResponse: BaseResponse?) {
                if(resultCode<0){
                    mMergePushSwitchData.value = State.ERROR
                } else{
                    mMergePushSwitchData.value = State.SUCCESS
                }
            }

            override fun onError(resultCode: Int, msg: String?) {
                mMergePushSwitchData.value = State.NET_ERROR
            }
        })
    }

    /**
     * Sends !open to closePush, so open = true passes false. A missing homeId is sent as -1 and a
     * missing securityModeId as 1. Any onSuccess posts SUCCESS whatever its result code.
     */
    fun updatePushSwitch(open: Boolean, deviceSerialNumber: String) {
        mPushSwitchData.value = State.LOADING
        val attribute = DeviceAttributes.INSTANCE.attributes
        val goPage2PushHomeId: Int? = attribute?.realTimeAttributes?.homeId
        val goPage2PushSecurityModeId: Int =
            attribute?.realTimeAttributes?.securityModeId ?: 1

        LogUtils.d(TAG, "updatePushSwitch with securityModeId >>>> ${goPage2PushSecurityModeId}")
        DeviceSettingCoreUtils.closePush(deviceSerialNumber, goPage2PushHomeId?:-1, goPage2PushSecurityModeId, !open, object: CodeCallback<String>{
            override fun onSuccess(resultCode: Int, msg: String, data: String?) {
                mPushSwitchData.value = State.SUCCESS
            }

            override fun onError(resultCode: Int, msg: String?) {
                mPushSwitchData.value = State.NET_ERROR
            }
        })
    }

    /**
     * 查询 aibird 信息
     */
    fun queryAiBirdInfo(bean: DeviceBean, birdResponse: AiBirdResponse?) {
        // Both requests start concurrently through async, and both are awaited before anything is
        // posted.
        viewModelScope.launch {
            val deferredPayVipInfo = async {
                val payVipInfo = GlobalSwap.await(ApiClient.getInstance().getUserVipInfo(BaseEntry()))
                // VIP info counts only when the result is exactly 0 and data is present; otherwise
                // it is null and the VIP item stays hidden.
                if(payVipInfo?.data!=null && payVipInfo.result==0){
                    payVipInfo.data
                }else{
                    null
                }
            }

            val deferredTierListV2 = async {
                val entry = PayTierRequest(false)
                entry.productVersion = AppFuntionHelper.useProductInfos()
                GlobalSwap.await(ApiClient.getInstance().getTierListV2(entry))
            }

            val payVipInfo = deferredPayVipInfo.await()
            val tierListV2Response = deferredTierListV2.await()
            // A missing tier reply, a missing birdResponse or an empty additionalList posts a
            // state with defaults only: root and VIP item hidden, notify false, analyze true.
            if(tierListV2Response==null || birdResponse==null || tierListV2Response.data?.additionalList.isNullOrEmpty()){
                val state = BirdLocalState()
                state.localShowBirdRoot = false
                mBirdResponse.value = state
                return@launch
            }

            val data = BirdLocalState()
            data.localShowBirdRoot = false
            // The first tier whose currentBirdType() is true decides: the root is shown only if
            // this device's serial number is in its supportDeviceList. With no such tier it stays
            // hidden.
            for (tier in tierListV2Response.data.additionalList) {
                if (tier.currentBirdType()) {
                    data.localShowBirdRoot = tier.supportDeviceList.any { device -> bean.serialNumber == device.serialNumber }
                    break
                }
            }

            // Shown only when the device counts as VIP and the user's additionalTierInfo has a
            // non-empty activeList.
            val showVipItem = if (DeviceSettingHelper.isDeviceVip(bean)) {
                (payVipInfo?.additionalTierInfo?.activeList?.isNotEmpty() == true)
            } else {
                false
            }

            data.localShowVipItem = showVipItem

            // When the bird data is missing, notify falls back to true and analyze to false, the
            // opposite of BirdLocalState's own defaults.
            data.localAiNotifySwitchOpen = birdResponse.data?.aiNotifySwitch ?: true
            data.localAiAnalyzeSwitchOpen = birdResponse.data?.aiAnalyzeSwitch ?: false
            mBirdResponse.value = data
        }
    }

    /**
     * Also calls cleared() on the shared DeviceAICore instance, whose callbacks in this class
     * write to this ViewModel's LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        DeviceAICore.instance.cleared()
    }

}
