package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class SleepPlanData implements JsonBean {
    public String serialNumber;
    public String arg1;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getArg1() {
        return arg1;
    }

    public void setArg1(String arg1) {
        this.arg1 = arg1;
    }

    public SleepPlanData() {
    }

    public SleepPlanData(String serialNumber, String arg1) {
        this.serialNumber = serialNumber;
        this.arg1 = arg1;
    }
}
