/*
 * Holds four lists of search options, one of OptionDevice and three of OptionTag. Its fields are
 * private, so callers reach them only through the getters and setters. Each setter stores the list
 * reference it is given, without copying, so later changes to that list show through the getter.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

import java.util.List;

/** The library search options: the cameras, and the device, AI and operation tags found in videos. */
public class TagBean implements JsonBean {
    private List<OptionDevice> devices;
    /**
     * All three tag lists share the OptionTag type, so only the list a tag sits in tells whether
     * it is a device event, an AI event or an operation.
     */
    private List<OptionTag> deviceEventTags;
    private List<OptionTag> aiEventTags;
    private List<OptionTag> operateOptions;

    public List<OptionDevice> getDevices() {
        return devices;
    }

    public void setDevices(List<OptionDevice> devices) {
        this.devices = devices;
    }

    public List<OptionTag> getDeviceEventTags() {
        return deviceEventTags;
    }

    public void setDeviceEventTags(List<OptionTag> deviceEventTags) {
        this.deviceEventTags = deviceEventTags;
    }

    public List<OptionTag> getAiEventTags() {
        return aiEventTags;
    }

    public void setAiEventTags(List<OptionTag> aiEventTags) {
        this.aiEventTags = aiEventTags;
    }

    public List<OptionTag> getOperateOptions() {
        return operateOptions;
    }

    public void setOperateOptions(List<OptionTag> operateOptions) {
        this.operateOptions = operateOptions;
    }
}
