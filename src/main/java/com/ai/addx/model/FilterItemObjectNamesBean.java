package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

/** A bird filter: the bird's display name and the object names it stands for in the query. */
public class FilterItemObjectNamesBean implements JsonBean {
    public String birdName;
    public List<String> nameList;

    public String getBirdName() {
        return birdName;
    }

    public void setBirdName(String birdName) {
        this.birdName = birdName;
    }

    public List<String> getNameList() {
        return nameList;
    }

    public void setNameList(List<String> nameList) {
        this.nameList = nameList;
    }

    public FilterItemObjectNamesBean() {
    }

    public FilterItemObjectNamesBean(String birdName, List<String> nameList) {
        this.birdName = birdName;
        this.nameList = nameList;
    }
}
