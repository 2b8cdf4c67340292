/*
 * Models a response whose data holds a device list and a redeem-license flag; each device carries
 * a name, an icon, a serial number and a checkout flag.
 */
package com.ai.addx.model;

import com.ai.addx.model.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public final class RedeemAiBirdDevice extends BaseResponse {
    private RedeemLicenseDeviceList data;

    public final RedeemLicenseDeviceList getData() {
        return this.data;
    }

    public final void setData(RedeemLicenseDeviceList redeemLicenseDeviceList) {
        this.data = redeemLicenseDeviceList;
    }

    public static final class AIBirdDevice implements Serializable {
        private String deviceName;

        public final String getDeviceName() {
            return this.deviceName;
        }

        public final void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        private String icon;

        public final String getIcon() {
            return this.icon;
        }

        public final void setIcon(String icon) {
            this.icon = icon;
        }

        private String serialNumber;

        public final String getSerialNumber() {
            return this.serialNumber;
        }

        public final void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        /**
         * Primitive boolean, false until setCheckout is called; the accessor pair is isCheckout
         * and setCheckout, not getIsCheckout.
         */
        private boolean isCheckout;

        public final boolean isCheckout() {
            return this.isCheckout;
        }

        public final void setCheckout(boolean isCheckout) {
            this.isCheckout = isCheckout;
        }
    }

    public static final class RedeemLicenseDeviceList implements Serializable {
        /**
         * Null until set; an empty list and a null list are different states, and readers must
         * handle both.
         */
        private List<AIBirdDevice> deviceList;

        public final List<AIBirdDevice> getDeviceList() {
            return this.deviceList;
        }

        public final void setDeviceList(List<AIBirdDevice> deviceList) {
            this.deviceList = deviceList;
        }

        /**
         * Boxed Boolean with an is-prefixed getter that returns Boolean, so if
         * (list.isRedeemLicense()) throws NullPointerException when the value was never set;
         * Boolean.TRUE.equals(...) avoids that.
         */
        private Boolean isRedeemLicense;

        public final Boolean isRedeemLicense() {
            return this.isRedeemLicense;
        }

        public final void setRedeemLicense(Boolean isRedeemLicense) {
            this.isRedeemLicense = isRedeemLicense;
        }
    }
}
