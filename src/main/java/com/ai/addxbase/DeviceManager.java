/*
 * Keeps the user's device list as a serialized ArrayList of LocalDevice under the key CACHE_DEVICE
 * in AppCache.AppPrefStore, reached through the eager singleton from getInstance. Each method
 * reads the stored list, edits it and writes it back with put, so a change lasts only once put
 * runs. putOrUpdate and update(DeviceBean) post EVENT_DEVICE_LIST_UPDATE on the default RxBus
 * after changing the list, while remove and update(LocalDevice) post nothing. stopLive is separate
 * and sends a stop-live request through ApiClient.
 */
package com.ai.addxbase;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addxnet.ApiClient;
import com.blankj.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class DeviceManager {

    public int revision;
    public int sizeHint;
    private static final DeviceManager instance = new DeviceManager();

    public static DeviceManager getInstance() {
        return DeviceManager.instance;
    }

    /**
     * c chooses the store: true clears CACHE_DEVICE from AppPrefStore, and false clears it from
     * AppCache.Preferences.
     */
    public void clear(boolean c) {
        if (c) {
            AppCache.AppPrefStore.getInstance(true).remove("CACHE_DEVICE");
        } else {
            AppCache.Preferences.getInstance(true).remove("CACHE_DEVICE");
        }
    }

    public LocalDevice get(String serialNumber) {
        ArrayList<LocalDevice> devices = (ArrayList<LocalDevice>) AppCache.AppPrefStore.getInstance(true).getSerializable("CACHE_DEVICE");
        LocalDevice localDevice = null;
        // Matching uses a probe LocalDevice carrying only the serial number, so it depends on
        // LocalDevice equality. The method returns null when nothing is stored or nothing matches.
        if (devices != null && !devices.isEmpty()) {
            LocalDevice bean = new LocalDevice();
            bean.serialNumber = serialNumber;
            if (devices.contains(bean)) {
                localDevice = devices.get(devices.indexOf(bean));
            }
        }
        return localDevice;
    }

    public ArrayList<LocalDevice> getAll() {
        Object devices = AppCache.AppPrefStore.getInstance(true).getSerializable("CACHE_DEVICE");
        // Never returns null, since a missing list yields a new empty list.
        return devices == null ? new ArrayList<>() : (ArrayList<LocalDevice>) devices;
    }

    public boolean haveAdminDevice() {
        ArrayList<LocalDevice> localDevices = getAll();
        for (LocalDevice localDevice : localDevices) {
            if (localDevice.isAdmin()) {
                LogUtils.d("DeviceManager", "haveAdminDevice: true");
                return true;
            }
        }
        LogUtils.d("DeviceManager", "haveAdminDevice: false");
        return false;
    }

    public void putOrUpdate(List<DeviceBean> devices) {
        AppCache.AppPrefStore appPrefStore = AppCache.AppPrefStore.getInstance(true);
        // A null list leaves the cache untouched and posts nothing. An empty list posts the update
        // event and then deletes the cache entry. Otherwise the stored list is replaced wholesale,
        // so devices absent from the argument are dropped; for example, stored [A, B] with input
        // [B, C] becomes [B, C].
        if (devices == null) {
            return;
        } else if (devices.isEmpty()) {
            RxBus.getDefault().post(new Object(), "EVENT_DEVICE_LIST_UPDATE");
            appPrefStore.remove("CACHE_DEVICE");
        } else {
            ArrayList<LocalDevice> localDevices = new ArrayList();

            for (int i = 0; i < devices.size(); ++i) {
                LocalDevice localDevice = new LocalDevice();
                localDevice.copy(devices.get(i));
                localDevices.add(localDevice);
            }

            appPrefStore.put("CACHE_DEVICE", localDevices);
            RxBus.getDefault().post(new Object(), "EVENT_DEVICE_LIST_UPDATE");
        }
    }

    public boolean remove(String serialNumber) {
        // The probe holds only the serial number and relies on LocalDevice equality to find the
        // entry. On a match, the list is saved, and then the device's cover path, its
        // CACHE_USER_CONFIG_ preference and its DeviceCacheManager cache are deleted. False means
        // nothing was stored or nothing matched.
        DeviceBean bean = new LocalDevice();
        bean.serialNumber = serialNumber;
        Object remove = AppCache.AppPrefStore.getInstance(true).getSerializable("CACHE_DEVICE");
        if (remove instanceof ArrayList) {
            ArrayList<LocalDevice> localDevices = (ArrayList) remove;
            if (localDevices.contains(bean)) {
                localDevices.remove(bean);
                AppCache.AppPrefStore.getInstance(true).put("CACHE_DEVICE", localDevices);
                DirManager.getInstance().removeCoverPath(serialNumber);

                AppCache.Preferences.getInstance(true).remove("CACHE_USER_CONFIG_" + serialNumber);
                DeviceCacheManager.Companion.getInstance().deleteDeviceCache(serialNumber);
                return true;
            }
        }
        return false;
    }

    /**
     * 停止直播
     */
    public void stopLive(String serialNumber) {
        // The request runs on the io scheduler, and its result is delivered on the main thread to
        // StopLiveSubscriber.
        ApiClient.getInstance().stopLive(new SerialNoEntry(serialNumber)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new StopLiveSubscriber());
    }

    /**
     * @param updateDevice
     * @return false 表示 updateDevice 为空，否则更新或添加设备后返回 true
     */
    public boolean update(DeviceBean updateDevice) {
        if (updateDevice == null) {
            return false;
        }
        LocalDevice localDevice = null;
        ArrayList<LocalDevice> localDevices = (ArrayList<LocalDevice>) AppCache.AppPrefStore.getInstance(true).getSerializable("CACHE_DEVICE");
        if (localDevices == null) {
            localDevices = new ArrayList<>(1);
        }

        // Matches by serialNumber.equals, so every stored device needs a non-null serial number. A
        // match is updated in place by copy; for example, stored [A, B] with an update for B keeps
        // two entries, while an update for C appends a third.
        for (LocalDevice device : localDevices) {
            if (device.serialNumber.equals(updateDevice.serialNumber)) {
                localDevice = device;
                localDevice.copy(updateDevice);
                break;
            }
        }
        LogUtils.i("DeviceManager", "update------>updateDevice=" + updateDevice + "----LocalDevice=" + localDevice + "------" +
                "localDevices.size=" + localDevices.size());
        boolean localDeviceIsNull = localDevice == null;
        if (localDeviceIsNull) {
            localDevice = new LocalDevice();
            localDevice.copy(updateDevice);
            localDevices.add(localDevice);
        }


        // The list is always written back and the event posted, whether an entry was updated or
        // added.
        AppCache.AppPrefStore.getInstance(true).put("CACHE_DEVICE", localDevices);
        RxBus.getDefault().post(new Object(), "EVENT_DEVICE_LIST_UPDATE");
        return true;
    }

    public boolean update(LocalDevice device) {
        ArrayList<LocalDevice> tmp = (ArrayList<LocalDevice>) AppCache.AppPrefStore.getInstance(true).getSerializable("CACHE_DEVICE");
        if (tmp == null) {
            tmp = new ArrayList<>(1);
        }

        // Uses LocalDevice equality rather than a serial comparison. A match copies device into
        // the stored entry, otherwise device is appended, and no update event is posted.
        if (!tmp.contains(device)) {
            tmp.add(device);
        } else {
            tmp.get(tmp.indexOf(device)).copy(device);
        }

        AppCache.AppPrefStore.getInstance(true).put("CACHE_DEVICE", tmp);
        return true;
    }
}
