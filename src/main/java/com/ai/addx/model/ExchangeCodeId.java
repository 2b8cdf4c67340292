package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class ExchangeCodeId extends BaseEntry {
    public String it;
    public String arg0;
    public String serialNumber;

    public String getIt() {
        return it;
    }

    public void setIt(String it) {
        this.it = it;
    }

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String arg0) {
        this.arg0 = arg0;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public ExchangeCodeId() {
    }

    public ExchangeCodeId(String it) {
        this.it = it;
    }

    public ExchangeCodeId(String arg0, String serialNumber) {
        this.arg0 = arg0;
        this.serialNumber = serialNumber;
    }
}
