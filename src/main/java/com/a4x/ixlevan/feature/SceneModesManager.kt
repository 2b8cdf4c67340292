package com.a4x.ixlevan.feature

import android.annotation.SuppressLint
import android.content.Context

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.AttributesEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxnet.HttpSubscriber

import Callbacks2.Callback

import kotlinx.coroutines.*

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import java.util.concurrent.ConcurrentHashMap

/**
 * Manager for handling Scene Modes API calls and data management
 */
class SceneModesManager private constructor(context: Context) {

    /**
     * Holds only the application context, so the singleton does not keep an Activity alive.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var mInstance: SceneModesManager? = null

        /**
         * Throws until init has run at least once.
         */
        fun getInstance(): SceneModesManager {
            return mInstance ?: throw IllegalStateException("SceneModesManager must be initialized first")
        }
        
        @Synchronized
        fun init(context: Context) {
            // The previous instance's scope is cancelled, so its pending cache-clear jobs may not
            // run.
            mInstance?.let {
                it.destroy()
            }
            mInstance = SceneModesManager(context.applicationContext)
        }
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the other cache jobs.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    
    // Cache data
    val homeModesList = ConcurrentHashMap<Int, HomeModesData>()
    /**
     * Written from IO coroutines and the Rx callback thread without a lock.
     */
    var selectedHomeModes: HomeModesData? = null

    /**
     * List Home Modes
     * @param homeId Home ID to fetch modes for
     * @return Observable with SceneModesResponse
     */
    fun listHomeModes(homeId: Int?): Observable<SceneModesResponse> {
        return Observable.create(ModeRequestOnSubscribe(this, homeId))
            .cast(SceneModesResponse::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Switch Mode
     * @param modeId Mode ID to switch to
     * @return Observable with BaseResponse
     */
    fun switchMode(homeId: Int?, modeId: Int?): Observable<BaseResponse> {
        return Observable.create(ModeRequestOnSubscribe(homeId, modeId))
            .cast(BaseResponse::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Fetches the settings of the given security mode and invokes [showAlertCallback]
     * when one of its modifiable attributes has a name contained in [modifiable].
     */
    fun checkAttrs(homeId: Int?, modeId: Int?, modifiable: List<AttributesEntry.Attribute>, showAlertCallback: Callback<Unit>) {
        LogUtils.d("SceneModesManager", "checkAttrs invoked with homeId >>>> $homeId, securityModeId >>>> $modeId")
        // Returning here sends no request and never invokes showAlertCallback.
        if (homeId == null || modeId == null || modifiable.isEmpty()) {
            LogUtils.e("SceneModesManager", "homeId or securityModeId or modifiable list is empty")
            return
        }

        Observable.create(SecurityModeOnSubscribe(homeId, modeId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<ModeSettingsResponse>() {
                override fun onError(e: Throwable?) {
                    LogUtils.e("SceneModesManager", "Error getting security mode settings", e)
                }

                override fun doOnNext(response: ModeSettingsResponse?) {
                    // A null response also fails here because null != 0, so response is non-null
                    // below.
                    if (response?.result != 0) {
                        LogUtils.e(
                            "SceneModesManager",
                            "Failed to get security mode settings: ${response?.result}"
                        )
                        return
                    }

                    val currentModifiable = response.data?.modifiableAttributes
                    val currentCameras = response.data?.cameraList
                    val merged = mergeAttributes(modifiableList = currentModifiable, cameras = currentCameras)
                    if (merged.isNotEmpty()) {
                        // forEach is inline, so this return leaves doOnNext itself: the callback
                        // fires at most once, on the first merged name found in modifiable.
                        merged.forEach {
                            modifiable.mapNotNull { mod -> mod.name }.let { names ->
                                if (names.contains(it.name)) {
                                    showAlertCallback.invoke()
                                    return
                                }
                            }
                        }
                    }
                    LogUtils.d("SceneModesManager", "currentModeSettings can not match the Modifiable")
                }
            })
    }

    /**
     * Modify mode settings for a specific mode
     * @param homeId Home ID
     * @param modeId Mode ID to modify
     * @param settings Settings to modify
     * @return Observable with BaseResponse
     */
    fun modifyModeSetting(homeId: Int?, modeId: Int?, settings: String?, modifiableList: List<AttributesEntry.Attribute>): Observable<BaseResponse> {
            return Observable.create(ModifyModeOnSubscribe(homeId, modeId, settings, modifiableList))
                .cast(BaseResponse::class.java)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Refresh home modes data by forcing a new API request
     * @param homeId Home ID
     * @return Observable with SceneModesResponse
     */
    fun refreshHomeModes(homeId: Int): Observable<SceneModesResponse> {
        // The removal is launched on scope and is not awaited before the request below is built.
        clearHomeCache(homeId)
        return listHomeModes(homeId)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Process response and update cache if needed
     */
    private fun processResponse(response: SceneModesResponse, homeId: Int?) {
        // Cleared first, so a response without this homeId leaves no selection from an earlier
        // home.
        selectedHomeModes = null
        // With a null homeId nothing is cached and the selection stays null.
        homeId?.let { id ->
            val homeModesData = response.data?.find { it.homeId == id }
            if (homeModesData != null) {
                // Runs before caching so readers of homeModesList and selectedHomeModes see the
                // processed data.
                homeModesData.processSelectedMode()
                homeModesList[id] = homeModesData
                selectedHomeModes = homeModesData
            } else {
                LogUtils.e("SceneModesManager", "No data found for homeId: $id")
            }
        }
    }

    /**
     * Retrieves modifiable attributes from both sources and merges them by name into a list
     *
     * @param modifiableList List of Modifiable objects with name and value properties
     * @param cameras List of Camera objects contain modifiableAttributes
     * @return List of [AttributesEntry.Attribute] with one entry per attribute name
     */
    private fun mergeAttributes(
        modifiableList: List<DeviceAttributesResponse.Modifiable>?,
        cameras: List<ModeSettingsDevice>?
    ): List<AttributesEntry.Attribute> {
        // mutableMapOf keeps first-insertion order, while later entries with the same name replace
        // the value. Camera attributes therefore override mode-level ones, e.g. modes [a=1, b=2]
        // plus camera [b=3] gives [a=1, b=3].
        val finalMap = mutableMapOf<String, DeviceAttributesResponse.Modifiable>()
        // Entries with a null name are dropped, since they cannot be keyed.
        modifiableList?.forEach { modifiable ->
            modifiable.name?.let { finalMap[it] = modifiable }
        }
        cameras?.forEach { camera ->
            camera.modifiableAttributes?.forEach { modifiable ->
                modifiable.name?.let { finalMap[it] = modifiable }
            }
        }

        return finalMap.values.map { modifiable ->
            AttributesEntry.Attribute().apply {
                this.name = modifiable.name
                this.value = modifiable.value
            }
        }
    }

    /**
     * Clear all cached data
     */
    suspend fun clearCache() {
        // Unlike clearUserCache, this suspends until the clear has finished.
        withContext(Dispatchers.IO) {
            homeModesList.clear()
            selectedHomeModes = null
        }
    }

    /**
     * Clear home modes cache for a specific home
     */
    fun clearHomeCache(homeId: Int, clearSelectedIfMatch: Boolean = true) {
        // Runs asynchronously, so the cache may still hold homeId when this returns.
        scope.launch(Dispatchers.IO) {
            homeModesList.remove(homeId)
            // With clearSelectedIfMatch false, the selection survives even when it belongs to this
            // home.
            if (clearSelectedIfMatch && selectedHomeModes?.homeId == homeId) {
                selectedHomeModes = null
            }
            LogUtils.d("SceneModesManager", "Home cache cleared for homeId: $homeId")
        }
    }

    /**
     * Logs the mode settings cache clear for a specific modeId
     *
     * @param modeId ModeId to clear settings cache for
     */
    fun clearModeCache(modeId: Int) {
        scope.launch(Dispatchers.IO) {
            LogUtils.d("SceneModesManager", "Mode settings cache cleared for modeId: $modeId")
        }
    }

    /**
     * Clear user cache
     */
    fun clearUserCache() {
        scope.launch(Dispatchers.IO) {
            homeModesList.clear()
            selectedHomeModes = null
            LogUtils.d("SceneModesManager", "User cache cleared successfully")
        }
    }

    fun destroy() {
        // After this, launches on scope do nothing, so the clear*Cache methods other than
        // clearCache stop taking effect.
        scope.cancel()
    }

    /**
     * Result 0 counts as success and completes the stream; a null response or any other result
     * becomes an error.
     */
    class BaseResponseForwarder(
        private val subscriber: Subscriber<in BaseResponse>
    ) : HttpSubscriber<BaseResponse>() {

        override fun onError(e: Throwable?) {
            // A null throwable is replaced so the downstream onError always gets a non-null cause.
            subscriber.onError(e ?: Exception("Unknown error"))
        }

        override fun doOnNext(response: BaseResponse?) {
            if (response != null && response.result == 0) {
                subscriber.onNext(response)
                subscriber.onCompleted()
            } else {
                subscriber.onError(Exception("Request failed: ${response?.result}"))
            }
        }
    }

    class BaseResponseRelay(
        private val subscriber: Subscriber<in BaseResponse>
    ) : HttpSubscriber<BaseResponse>() {

        override fun onError(e: Throwable?) {
            subscriber.onError(e ?: Exception("Unknown error"))
        }

        override fun doOnNext(response: BaseResponse?) {
            if (response != null && response.result == 0) {
                subscriber.onNext(response)
                subscriber.onCompleted()
            } else {
                subscriber.onError(Exception("Request failed: ${response?.result}"))
            }
        }

    }

    class HomeModesSubscriber(
        private val manager: SceneModesManager,
        private val homeId: Int?,
        private val subscriber: Subscriber<in SceneModesResponse>
    ) : HttpSubscriber<SceneModesResponse>() {

        override fun onError(e: Throwable?) {
            subscriber.onError(e ?: Exception("Unknown error"))
        }

        override fun doOnNext(response: SceneModesResponse?) {
            // Only a successful response updates the manager's cache before it is forwarded.
            if (response != null && response.result == 0) {
                manager.processResponse(response, homeId)
                subscriber.onNext(response)
            } else {
                subscriber.onError(Exception("Request failed: ${response?.result}"))
            }
            subscriber.onCompleted()
        }
    }
}
