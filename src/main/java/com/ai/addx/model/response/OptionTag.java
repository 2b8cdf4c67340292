package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

/** A tag (event or operation) that the library search can filter by. */
public class OptionTag implements JsonBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
