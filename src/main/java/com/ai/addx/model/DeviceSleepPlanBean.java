package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class DeviceSleepPlanBean implements JsonBean {

}
