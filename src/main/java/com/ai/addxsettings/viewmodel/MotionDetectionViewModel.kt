/*
 * Loads a device's AI event switches and toggles one detection type at a time.
 * getMotionDetectionData fetches the list, validates it, publishes it to motionPreferences and
 * keeps an editable copy in motionEntries. updateMotionPreference edits that copy before sending
 * it with the switch request, so it works best after a successful query. It posts loading, then
 * success or error, into the LiveData registered for the tag. Both requests choose the V2 or
 * legacy client through useV2, which follows a version fixed once by pinApiVersion or else the
 * global preference.
 */
package com.ai.addxsettings.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.AiEventEntry
import com.ai.addx.model.request.SwitchAiEventEntry
import com.ai.addx.model.response.AiEventResponse.AiEventItem
import com.ai.addxbase.DeviceEventTag
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.LoadResult
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxnet.ApiClient
import com.ai.addxsettings.utils.FeatureToggles
import com.ai.settingcore.DetectionPreferences
import com.ai.settingcore.DeviceSettingApiClient
import kotlinx.coroutines.launch

class MotionDetectionViewModel(application: Application) : RxViewModel(application) {

    /**
     * Stays null until a query returns a valid list. While it is null, switch requests are sent
     * without a list.
     */
    private var motionEntries: List<SwitchAiEventEntry.EventItem>? = null

    private val motionPreferencesData = MutableLiveData<List<AiEventItem>>()

    val motionPreferences: LiveData<List<AiEventItem>>
        get() = motionPreferencesData

    val birdData = MutableLiveData<LoadResult<Boolean>>()
    val nuisanceAnimalData = MutableLiveData<LoadResult<Boolean>>()
    val vehicleData = MutableLiveData<LoadResult<Boolean>>()
    val personData = MutableLiveData<LoadResult<Boolean>>()
    val petData = MutableLiveData<LoadResult<Boolean>>()
    val packageData = MutableLiveData<LoadResult<Boolean>>()

    /**
     * Only these six tags can be toggled. updateMotionPreference returns without any request for
     * any other tag.
     */
    val motionDataMap = mapOf(
            TAG_BIRD to birdData,
            TAG_NUISANCE_ANIMAL to nuisanceAnimalData,
            TAG_VEHICLE to vehicleData,
            TAG_PERSON to personData,
            TAG_PET to petData,
            TAG_PACKAGE to packageData
    )

    // A pinned API version wins over the global setting
    private fun useV2(): Boolean = progress ?: DetectionPreferences.isV2Enabled()

    fun getMotionDetectionData(serialNumber: String) {
        viewModelScope.launch {
            val entry = AiEventEntry(false, listOf(serialNumber), FeatureToggles.INSTANCE.mergeBirdNotification())
            val response = with(GlobalSwap) {
                if (useV2()) {
                    DeviceSettingApiClient.sInstance.queryAiEventInfoV2(entry).await()
                } else {
                    ApiClient.getInstance().queryAiEventInfo(entry).await()
                }
            }
            val genericResult = response?.data
            // A null response, a negative result code, or null or empty data all publish an empty
            // list. Otherwise only the first data element is read.
            if (response == null || response.result < 0 || genericResult.isNullOrEmpty()) {
                LogUtils.e(TAG, "getMotionDetectionData error")
                motionPreferencesData.value = emptyList()
            } else {
                // If the first element or its list is null, the let block is skipped, so nothing
                // is posted and observers keep the previous value.
                genericResult[0]?.list?.let { beanList ->
                    if (checkMotionDetectionDataValid(beanList)) {
                        // The request copy is built from the same list that observers receive, so
                        // later toggles start from the displayed state.
                        motionEntries = mapResponseToEntry(beanList)
                        motionPreferencesData.value = beanList
                    } else {
                        // means http error
                        motionPreferencesData.value = emptyList()
                    }
                }
            }
        }
    }

    fun updateMotionPreference(serialNumber: String, @DeviceEventTag motionType: String, checked: Boolean) {
        val dataHolder = motionDataMap[motionType] ?: return
        viewModelScope.launch {
            dataHolder.value = LoadResult.loading()
            val entry = SwitchAiEventEntry(serialNumber, checked, motionType)
            // The local edit happens before the request, so entry.list already carries the new
            // value of the tag and the recomputed catch-all item.
            if (motionEntries != null) {
                updateRequestEventList(motionType, checked)
                entry.list = motionEntries
            }
            val response = with(GlobalSwap) {
                if (useV2()) {
                    DeviceSettingApiClient.sInstance.updateEventObjectSwitchV2(entry).await()
                } else {
                    ApiClient.getInstance().updateEventObjectSwitch(entry).await()
                }
            }
            if (response != null && response.result >= 0) {
                dataHolder.value = LoadResult.success(checked)
            } else {
                // On failure this re-runs the update with the negated value. That sets the tag
                // back to !checked and recomputes the catch-all item to match.
                fallbackRequestEventList(motionType, checked)
                dataHolder.value = LoadResult.error(null)
            }
        }
    }

    /**
     * Sets the matching item, then sets the all_other_motion item to true only when no other item
     * is checked. For example, with person on and vehicle off, calling (person, false) leaves
     * nothing checked, so all_other_motion becomes true. If no item matches motionType, only the
     * catch-all is recomputed.
     */
    fun updateRequestEventList(@DeviceEventTag motionType: String, checked: Boolean) {
        var otherMotion: SwitchAiEventEntry.EventItem? = null
        var settingList = false
        motionEntries?.let { eventItems ->
            for (eventItem in eventItems) {
                if (TYPE_OTHER_MOTION == eventItem.eventObject) {
                    otherMotion = eventItem
                    continue
                }
                if (motionType == eventItem.eventObject) {
                    eventItem.checked = checked
                    settingList = settingList or checked
                    continue
                }
                settingList = settingList or eventItem.checked
            }
        }
        otherMotion?.checked = !settingList
    }

    fun fallbackRequestEventList(@DeviceEventTag motionType: String, checked: Boolean) {
        updateRequestEventList(motionType, !checked)
    }

    /**
     * Null or empty lists fail. A list holding only the catch-all item also fails, and every other
     * list passes.
     */
    fun checkMotionDetectionDataValid(list: List<AiEventItem>?): Boolean {
        if (list.isNullOrEmpty()) {
            return false
        }
        // 当list = [{"other_motion":false}] 特殊情况时，接口挂了
        return list.size != 1 || TYPE_OTHER_MOTION != list[0].eventObject
    }

    /**
     * Copies each item's checked flag and eventObject in order, so the request list mirrors the
     * response.
     */
    fun mapResponseToEntry(beanList: List<AiEventItem>): List<SwitchAiEventEntry.EventItem> {
        val items = ArrayList<SwitchAiEventEntry.EventItem>(beanList.size)
        for (eventItem in beanList) {
            items.add(SwitchAiEventEntry.EventItem(eventItem.checked, eventItem.eventObject))
        }
        return items
    }

    /**
     * Null means no version is pinned, and useV2 then falls back to DetectionPreferences.
     */
    private var progress: Boolean? = null

    /**
     * Only the first call takes effect. Later calls are ignored even if they pass a different
     * value.
     */
    fun pinApiVersion(v2: Boolean) {
        if (progress == null) {
            progress = v2
        }
    }

    companion object {
        private const val TAG_BIRD = "bird"
        private const val TAG_NUISANCE_ANIMAL = "nuisance_animal"
        private const val TAG_VEHICLE = "vehicle"
        private const val TAG_PERSON = "person"
        private const val TAG_PET = "pet"
        private const val TAG_PACKAGE = "package"
        /**
         * This item is never toggled directly. updateRequestEventList derives its value from all
         * the other items.
         */
        private const val TYPE_OTHER_MOTION = "all_other_motion"
    }
}
