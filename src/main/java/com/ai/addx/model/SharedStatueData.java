package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class SharedStatueData implements JsonBean {


    public static class SharedUserItem implements com.ai.addx.model.JsonBean {
    }
}
