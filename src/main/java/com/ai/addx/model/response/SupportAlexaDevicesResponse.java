/*
 * Lists the user's devices per voice platform twice: once for those already linked, once for those
 * whose firmware lacks support. A map also says which platform cards to display. Both lists share
 * the PlatformDevices shape, which keeps one DeviceBean list under each platform key.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.DeviceBean;

import java.util.List;
import java.util.Map;

public class SupportAlexaDevicesResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        /** Devices linked to each voice platform. */
        public PlatformDevices platformLinkedDevicesMap;
        /** Devices whose firmware the platform does not support yet. */
        public PlatformDevices firmwareNotSupportDeviceInfoMap;
        /** Which platform cards the app shows (key: "alexa", "googlehome"). */
        public Map<String, Boolean> platformDisplayControl;

        public PlatformDevices getPlatformLinkedDevicesMap() {
            return platformLinkedDevicesMap;
        }

        public void setPlatformLinkedDevicesMap(PlatformDevices platformLinkedDevicesMap) {
            this.platformLinkedDevicesMap = platformLinkedDevicesMap;
        }

        public PlatformDevices getFirmwareNotSupportDeviceInfoMap() {
            return firmwareNotSupportDeviceInfoMap;
        }

        public void setFirmwareNotSupportDeviceInfoMap(PlatformDevices firmwareNotSupportDeviceInfoMap) {
            this.firmwareNotSupportDeviceInfoMap = firmwareNotSupportDeviceInfoMap;
        }

        /**
         * Map.get gives null for a key the response left out, so code that unboxes the value into
         * a boolean must check for a missing key first.
         */
        public Map<String, Boolean> getPlatformDisplayControl() {
            return platformDisplayControl;
        }

        public void setPlatformDisplayControl(Map<String, Boolean> platformDisplayControl) {
            this.platformDisplayControl = platformDisplayControl;
        }
    }

    /**
     * It has getters but no setters, so it is filled through its public fields. The alexa list,
     * the googlehome list, or both may be null when the data has no entry for them.
     */
    public static class PlatformDevices implements com.ai.addx.model.JsonBean {
        public List<DeviceBean> alexa;
        public List<DeviceBean> googlehome;

        public List<DeviceBean> getAlexa() {
            return alexa;
        }

        public List<DeviceBean> getGooglehome() {
            return googlehome;
        }
    }
}
