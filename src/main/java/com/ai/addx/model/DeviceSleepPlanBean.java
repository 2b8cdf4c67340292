package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

/**
 * One sleep plan of a device: from start to end time (hour, minute) on the plan days (1 = Monday
 * .. 7 = Sunday); an end on the next day is past 24:00 (07:00 the next day is endHour 31); period
 * identifies a saved plan, null for a new one.
 */
public class DeviceSleepPlanBean implements JsonBean {
    public String serialNumber;
    public Integer period;
    public List<Integer> planDay;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
}
