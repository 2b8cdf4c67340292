package com.ai.addx.model.request;

/** A renamed (or re-addressed) device location. */
public class UpdateLocationEntry extends LocationEntry {
    public Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
