package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class VipPositionManagerData implements JsonBean {
    public List<Object> list;

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public static class DeviceOrder implements com.ai.addx.model.JsonBean {
    }
}
