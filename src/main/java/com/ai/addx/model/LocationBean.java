package com.ai.addx.model;

/** One of the account's device locations (id and name), and whether the page has it selected. */
public class LocationBean implements JsonBean {
    public Integer id;
    public String locationName;
    private boolean select;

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public LocationBean() {
    }

    public LocationBean(String locationName) {
        this.locationName = locationName;
    }
}
