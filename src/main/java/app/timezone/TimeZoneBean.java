/*
 * Mutable bean describing a time zone entry by offset, key, display name and zone string, filled
 * either by setters or by the all-fields constructor. No field is validated, so each may be null
 * or any value.
 */
package app.timezone;

import unnamed.TextFormatKt;

public class TimeZoneBean {
    private int offSet;
    private String key;
    private String displayName;
    private String zone;

    public String getDisplayName() {
        return displayName;
    }

    public String getKey() {
        return key;
    }

    /**
     * Widens the stored int to long; setOffSet accepts only int, so values stay within int range.
     */
    public long getOffSet() {
        return offSet;
    }

    public String getZone() {
        return zone;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOffSet(int offSet) {
        this.offSet = offSet;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }


    public TimeZoneBean() {
    }

    public TimeZoneBean(int offSet, String key, String displayName, String zone) {
        this.offSet = offSet;
        this.key = key;
        this.displayName = displayName;
        this.zone = zone;
    }

    @Override
    public String toString() {
        // Builds the text up to the zone label here and passes the zone and closing characters to
        // the helper to finish.
        return TextFormatKt.appendTwoStrings(new StringBuilder("TimeZoneBean{offSet=")
                .append(offSet).append(", key='").append(key)
                .append("', displayName='").append(displayName).append("', zone='"),
                zone, "'}");
    }
}
