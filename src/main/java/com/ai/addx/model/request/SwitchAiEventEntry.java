/*
 * Holds AI event switch settings tied to a serial number: a list of EventItem on/off pairs, two AI
 * switches, a single checked flag with a motion type, and an optional includeBird flag. Most
 * fields have accessors; EventItem fields and includeBird are reached directly.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class SwitchAiEventEntry extends BaseEntry {
    public List<EventItem> list;
    public String serialNumber;
    public Boolean aiAnalyzeSwitch;
    public Boolean aiNotifySwitch;
    /**
     * checked and motionType describe one switch alongside the list; the three-argument
     * constructor fills them with serialNumber and leaves list and the two AI switches null.
     */
    public Boolean checked;
    public String motionType;

    public List<EventItem> getList() {
        return list;
    }

    public void setList(List<EventItem> list) {
        this.list = list;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Boolean getAiAnalyzeSwitch() {
        return aiAnalyzeSwitch;
    }

    public void setAiAnalyzeSwitch(Boolean aiAnalyzeSwitch) {
        this.aiAnalyzeSwitch = aiAnalyzeSwitch;
    }

    public Boolean getAiNotifySwitch() {
        return aiNotifySwitch;
    }

    public void setAiNotifySwitch(Boolean aiNotifySwitch) {
        this.aiNotifySwitch = aiNotifySwitch;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public String getMotionType() {
        return motionType;
    }

    public void setMotionType(String motionType) {
        this.motionType = motionType;
    }

    /** One event object and whether it is on. */
    public static class EventItem implements com.ai.addx.model.JsonBean {
        /**
         * Primitive boolean, so an EventItem built with the no-argument constructor is off (false)
         * with a null eventObject.
         */
        public boolean checked;
        public String eventObject;

        public EventItem() {
        }

        public EventItem(boolean checked, String eventObject) {
            this.checked = checked;
            this.eventObject = eventObject;
        }
    }

    /** Set only by callers that ask for the bird event; the v2 request leaves it out. */
    public Boolean includeBird;

    /**
     * Resets includeBird to null, the same state as an entry whose caller never set it.
     */
    public void omitIncludeBird() {
        includeBird = null;
    }

    public SwitchAiEventEntry() {
    }

    public SwitchAiEventEntry(String serialNumber, Boolean checked, String motionType) {
        this.serialNumber = serialNumber;
        this.checked = checked;
        this.motionType = motionType;
    }
}
