package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;

/**
 * Body of /vip/useProductExchangeCode: the redeem code, and the device it is for (force redeems
 * again on a device that already had one).
 */
public class ExchangeCode extends BaseEntry {
    public String code;
    public String serialNumber;
    public Boolean force;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Boolean getForce() {
        return force;
    }

    public void setForce(Boolean force) {
        this.force = force;
    }

    public ExchangeCode() {
    }

    public ExchangeCode(String code) {
        this.code = code;
    }

    public ExchangeCode(String code, String serialNumber, boolean force) {
        this.code = code;
        this.serialNumber = serialNumber;
        this.force = force;
    }
}
