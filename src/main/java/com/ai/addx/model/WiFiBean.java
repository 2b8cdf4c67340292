/*
 * One Wi-Fi network: its name (ssid), password, 5G flag and frequency, all as text, plus a
 * selected mark that is a primitive boolean and so reads false until set.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class WiFiBean implements JsonBean {
    public String ssid;
    /**
     * The password is held as plain text in a public field.
     */
    public String password;
    /**
     * is5G is a String, not a boolean, so a caller compares its text to tell the band.
     */
    public String is5G;
    public String frequency;
    /** Marks the scan entry of the network the phone is connected to. */
    public boolean selected;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIs5G() {
        return is5G;
    }

    public void setIs5G(String is5G) {
        this.is5G = is5G;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
