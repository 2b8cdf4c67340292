/*
 * Wraps a device list and a raw JSON order list. getSortedDeviceList flattens the order list
 * through getFlattenedOrderList and uses it to rearrange devices: devices named in the order come
 * first, and the rest follow in their original order.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.DeviceBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class AllDeviceV4Response extends BaseResponse {
    private DeviceListData data;

    public static class DeviceListData {
        private List<DeviceBean> deviceList;

        /**
         * Kept as a raw Gson JsonArray because its entries may be strings or nested arrays, so a
         * fixed element type would not fit.
         */
        private JsonArray orderList;

        public List<DeviceBean> getDeviceList() {
            return deviceList;
        }

        // Order entries are either serial numbers or nested arrays of serial numbers
        public List<String> getFlattenedOrderList() {
            // A new list is returned on every path, empty when orderList is null.
            List<String> result = new ArrayList<>();

            if (orderList == null) {
                return result;
            }

            // Only one level of nesting is read: string primitives are added, arrays add their
            // string items, and numbers, nulls, objects and deeper arrays are skipped; for example
            // ["A",["B","C"],5] gives [A, B, C].
            for (JsonElement element : orderList) {
                if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                    result.add(element.getAsString());
                } else if (element.isJsonArray()) {
                    JsonArray array = element.getAsJsonArray();
                    for (JsonElement item : array) {
                        if (item.isJsonPrimitive() && item.getAsJsonPrimitive().isString()) {
                            result.add(item.getAsString());
                        }
                    }
                }
            }

            return result;
        }

        public JsonArray getOrderList() {
            return orderList;
        }

        /**
         * Every path returns a new list, so callers can modify the result without touching
         * deviceList.
         */
        public List<DeviceBean> getSortedDeviceList() {
            if (deviceList == null || deviceList.isEmpty()) {
                return new ArrayList<>();
            }

            List<String> flatOrderList = getFlattenedOrderList();

            if (flatOrderList.isEmpty()) {
                return new ArrayList<>(deviceList);
            }

            List<DeviceBean> orderedDevices = new ArrayList<>();

            // The outer loop walks the order, so order position decides placement, and the break
            // takes only the first device whose serial matches; for order [B, A] and devices [A,
            // B, C] this pass yields [B, A].
            for (String serialNumber : flatOrderList) {
                for (DeviceBean device : deviceList) {
                    if (serialNumber.equals(device.serialNumber)) {
                        orderedDevices.add(device);
                        break;
                    }
                }
            }

            // Devices whose serial is not in the order are appended in deviceList order, giving
            // [B, A, C] in that example; a device with a null serial also lands here.
            for (DeviceBean device : deviceList) {
                if (!flatOrderList.contains(device.serialNumber)) {
                    orderedDevices.add(device);
                }
            }

            return orderedDevices;
        }

        public void setDeviceList(List<DeviceBean> deviceList) {
            this.deviceList = deviceList;
        }

        public void setOrderList(JsonArray orderList) {
            this.orderList = orderList;
        }
    }

    public DeviceListData getData() {
        return data;
    }

    public void setData(DeviceListData data) {
        this.data = data;
    }
}
