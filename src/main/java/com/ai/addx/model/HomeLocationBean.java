/*
 * Pairs a home, given by homeId and homeName, with its list of LocationBean entries, and adds a
 * localIsSelected flag that no method here reads or writes.
 */
package com.ai.addx.model;

import java.util.List;

public class HomeLocationBean extends BaseRecordBean {

    public int homeId;
    public String homeName;

    public List<LocationBean> location;
    public boolean localIsSelected;

    public HomeLocationBean() {
    }

    public int getHomeId() {
        return homeId;
    }

    public String getHomeName() {
        return homeName;
    }

    public List<LocationBean> getLocation() {
        return location;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setLocation(List<LocationBean> location) {
        this.location = location;
    }

    /**
     * Stores the given list reference as it is, not a copy. localIsSelected keeps its default of
     * false.
     */
    public HomeLocationBean(int homeId, String homeName, List<LocationBean> location) {
        this.homeId = homeId;
        this.homeName = homeName;
        this.location = location;
    }
}
