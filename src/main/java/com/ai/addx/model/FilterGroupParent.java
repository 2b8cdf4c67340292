package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

/** The heading row of a filter group: its name. */
public class FilterGroupParent implements JsonBean {
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public FilterGroupParent() {
    }

    public FilterGroupParent(String name) {
        this.name = name;
    }
}
