package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class ExchangeCodeDetail implements JsonBean {


    public static class DataBean implements com.ai.addx.model.JsonBean {
    }
}
