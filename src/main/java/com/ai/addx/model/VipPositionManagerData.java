/*
 * Holds a list of DeviceOrder entries, each pairing a tierId with a list of serial numbers in the
 * order they appear; VimManagerBean carries the same tierId for each plan group.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

/** The device order the user arranged: for each plan group (tierId) its devices' serial numbers. */
public class VipPositionManagerData implements JsonBean {
    public List<DeviceOrder> list;

    public List<DeviceOrder> getList() {
        return list;
    }

    public void setList(List<DeviceOrder> list) {
        this.list = list;
    }

    public static class DeviceOrder implements com.ai.addx.model.JsonBean {
        public Integer tierId;
        /**
         * The position in this list is the device's order; the class keeps whatever order it is
         * given and checks neither for duplicates nor for unknown serial numbers.
         */
        public List<String> activeDeviceSnList;

        public Integer getTierId() {
            return tierId;
        }

        public void setTierId(Integer tierId) {
            this.tierId = tierId;
        }

        public List<String> getActiveDeviceSnList() {
            return activeDeviceSnList;
        }

        public void setActiveDeviceSnList(List<String> activeDeviceSnList) {
            this.activeDeviceSnList = activeDeviceSnList;
        }
    }
}
