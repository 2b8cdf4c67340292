/*
 * Loads the home screens' device data and publishes each answer on its own LiveData as a (code,
 * data) pair for pages to observe. Requests go through the device, location and settings
 * singletons with a CodeCallback, and its onSuccess or onError sets the matching LiveData. Most of
 * the requests are handed to addSubscription. A successful device list also starts the storage
 * mode request, so each new list is followed by a storage mode query.
 */
package com.ai.addxbase.mvvm

import android.app.Application
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.HomeLocationBean
import com.ai.addx.model.response.DeviceCoverImageModel
import com.ai.addx.model.response.DeviceStorageModeResponse
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.response.LiveChatResponse
import com.ai.addx.model.response.TenantSettingResponse
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.DeviceLocationCore
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import com.ai.settingcore.DeviceManageCore
import com.ai.settingcore.DeviceSettingCore
import com.belvovia.common.utils.LogUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The home screens' device data: the cloud device list, the local AP devices, the home locations
 * and the devices' latest thumbnails. Each result is posted as (code, data): 0 success, else the
 * error code.
 */
class CameraViewModel(application: Application) : RxViewModel(application) {

    /**
     * Never holds a null list, because both callbacks of listDevice fall back to an empty list.
     */
    val listDeviceLiveData = MutableLiveData<Pair<Int?, List<DeviceBean>>>()
    val mApDeviceListData = MutableLiveData<Pair<Int?, List<DeviceBean>?>>()
    val mHomeLocationData = MutableLiveData<Pair<Int?, List<HomeLocationBean>?>>()
    val mThumbImgData = MutableLiveData<Pair<Int?, List<DeviceCoverImageModel>?>>()
    val mLiveChatData = MutableLiveData<Pair<Int?, LiveChatResponse?>>()
    val storageModeLiveData = MutableLiveData<Pair<Int, DeviceStorageModeResponse?>>()
    /**
     * Uses Kotlin's Pair, unlike the other fields, and carries a Boolean for success instead of
     * the raw code.
     */
    val mSingleDeviceData = MutableLiveData<kotlin.Pair<Boolean, DeviceBean?>>()

    private val locationCore = DeviceLocationCore.instance

    /** Reads the device list; [onDone] runs once the answer (or the error) is posted. */
    @JvmOverloads
    fun listDevice(onDone: (() -> Unit)? = null) {
        // The fields are set through value, not postValue, so these callbacks have to arrive on
        // the main thread.
        addSubscription(DeviceManageCore.getInstance().queryDeviceList(object : CodeCallback<List<DeviceBean>> {
            override fun onSuccess(code: Int, msg: String, data: List<DeviceBean>?) {
                listDeviceLiveData.value = Pair(code, data ?: emptyList())
                // The storage mode request starts only after a list has arrived. onDone then runs
                // once the list is set, without waiting for the storage modes to answer.
                getStorageModeConfig()
                onDone?.invoke()
            }

            override fun onError(code: Int, msg: String?) {
                // An error reported with code 0 is turned into -1, so an observer that tests code
                // == 0 never reads a failure as success. For example, onError(0, ...) posts (-1,
                // []).
                listDeviceLiveData.value = Pair(if (code == 0) -1 else code, emptyList())
                onDone?.invoke()
            }
        }))
    }

    /** Which storage the Library offers (cloud, local) and the devices with an SD card, for the devices just listed. */
    fun getStorageModeConfig() {
        addSubscription(DeviceManageCore.getInstance().getStorageModeConfig(StorageModeCallback(this)))
    }

    fun getApDeviceList() {
        DeviceManageCore.getInstance().queryApDeviceList(object : CodeCallback<List<DeviceBean>> {
            override fun onSuccess(code: Int, msg: String, data: List<DeviceBean>?) {
                mApDeviceListData.value = Pair(code, data)
            }

            override fun onError(code: Int, msg: String?) {
                // A failure posts the code with null data, so observers must handle a null list
                // here, unlike with listDeviceLiveData.
                mApDeviceListData.value = Pair(code, null)
            }
        })
    }

    /** The AP devices saved on this phone, read again so the list shows their latest state. */
    fun getLocalApDeviceNotifyUI() {
        getApDeviceList()
    }

    fun listHome() {
        locationCore.getUserHomeLocations(object : CodeCallback<List<HomeLocationBean>> {
            override fun onSuccess(code: Int, msg: String, data: List<HomeLocationBean>?) {
                mHomeLocationData.value = Pair(code, data)
            }

            override fun onError(code: Int, msg: String?) {
                mHomeLocationData.value = Pair(code, null)
            }
        })
    }

    fun toRequestAndRefreshThumbImg() {
        addSubscription(DeviceSettingCore.getInstance().getRecentCoverImage(null, object : CodeCallback<List<DeviceCoverImageModel>> {
            override fun onSuccess(code: Int, msg: String, data: List<DeviceCoverImageModel>?) {
                mThumbImgData.value = Pair(code, data)
            }

            override fun onError(code: Int, msg: String?) {
                mThumbImgData.value = Pair(code, null)
            }
        }))
    }

    /** Asks the cloud for this tenant's settings again, after each successful device list. */
    fun fetchTenantSetting() {
        // Only logs the result. Nothing is stored or posted, and errors are left to
        // HttpSubscriber's own handling.
        addSubscription(ApiClient.getInstance().tenantSetting(BaseEntry())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<TenantSettingResponse>() {
                override fun doOnNext(t: TenantSettingResponse) {
                    LogUtils.d("CameraViewModel", "tenantSetting result=${t.result}")
                }
            }))
    }

    fun getSingleDevice(serialNumber: String) {
        addSubscription(DeviceManageCore.getInstance().querySingleDeviceInfo(serialNumber, object : CodeCallback<DeviceBean> {
            override fun onSuccess(code: Int, msg: String, data: DeviceBean?) {
                // Any non-negative code counts as found, so the pair can be true while the device
                // is still null.
                mSingleDeviceData.value = kotlin.Pair(code >= 0, data)
            }

            override fun onError(code: Int, msg: String?) {
                mSingleDeviceData.value = kotlin.Pair(false, null)
            }
        }))
    }

}
