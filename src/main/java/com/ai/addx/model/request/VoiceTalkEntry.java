/*
 * Request pairing a device serial number with an audio URL, both plain strings set directly or
 * through the setters.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class VoiceTalkEntry extends BaseEntry {
    public String serialNumber;
    /**
     * Kept exactly as given; this class does not check its form.
     */
    public String audioUrl;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
