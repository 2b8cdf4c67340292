package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class LocationBean implements JsonBean {
    public Integer id;
    public String locationName;
    public String arg0;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String arg0) {
        this.arg0 = arg0;
    }

    public LocationBean() {
    }

    public LocationBean(String arg0) {
        this.arg0 = arg0;
    }
}
