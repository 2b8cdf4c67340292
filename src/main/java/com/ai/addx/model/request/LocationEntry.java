package com.ai.addx.model.request;

/** A new device location: its name and, when the phone could resolve it, the address parts. */
public class LocationEntry extends BaseEntry {
    public String locationName;
    public String country;
    public String state;
    public String city;

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
