package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

import java.util.List;

/** A tag (event or operation) that the library search can filter by. */
public class OptionTag implements JsonBean {
    private String name;
    /** The finer tags under this one (e.g. package_exist under package); null when it has none. */
    private List<OptionTag> subTags;

    public List<OptionTag> getSubTags() {
        return subTags;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
