/*
 * One element of the NoonlightActiveAlarmResponse list: a home id with an alarm id and status
 * text, where homeId is boxed and stays null until set.
 */
package com.ai.addx.model.module;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class NoonlightStatus implements JsonBean {
    public String status;
    public Integer homeId;
    public String alarmId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getHomeId() {
        return homeId;
    }

    public void setHomeId(Integer homeId) {
        this.homeId = homeId;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }
}
