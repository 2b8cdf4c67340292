/*
 * Carries the settings and status of one device, named by serialNumber: detection, cool-down,
 * video length, night vision, charging and language settings next to status values such as battery
 * level, signal, online state and firmware. Every field is public, and each accessor stores or
 * returns it unchanged, with no checks and no derived values. Many values are kept as text, and
 * the option lists are untyped List<Object>, so callers convert and cast themselves. Every field
 * is a wrapper or reference type, so anything never set stays null.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class UserConfigBean implements JsonBean {
    /**
     * An Integer level kept next to the text switch cryDetect; the two are separate fields, and
     * setting one leaves the other as it was.
     */
    public Integer cryDetectLevel;
    public String cryDetect;
    public String serialNumber;
    /**
     * A Boolean wrapper, so null (never set) differs from false; Boolean.TRUE.equals(value) tests
     * it without the risk of unboxing a null.
     */
    public Boolean chargeAutoPowerOnSwitch;
    /**
     * The chosen capacity is text, while the choices in chargeAutoPowerOnCapacityOptions are
     * untyped objects, so matching one against the other needs a conversion by the caller.
     */
    public String chargeAutoPowerOnCapacity;
    /**
     * List<Object>: any element type may arrive, so each element needs an instanceof check or a
     * cast before use.
     */
    public List<Object> chargeAutoPowerOnCapacityOptions;
    public String deviceCallToggleOn;
    /**
     * motionSensitivity is an Integer, while its choices in motionSensitivityOptionList are
     * untyped objects.
     */
    public Integer motionSensitivity;
    public String antiflicker;
    /**
     * The current cool-down is an Integer but coolDownValues is one String, so relating the two
     * means parsing that text; coolDownEnable is a separate switch, and nothing here ties the
     * three together.
     */
    public Integer coolDownCurrentValue;
    public String coolDownValues;
    /**
     * videoSeconds is a Long while videoSecondsValues is a single String, the same split as in the
     * cool-down fields.
     */
    public Long videoSeconds;
    public String videoSecondsValues;
    public Boolean coolDownEnable;
    public List<Object> motionSensitivityOptionList;
    public String email;
    public Integer liveRatio;
    public String userSn;
    public Integer batteryLevel;
    public Integer mcuNumber;
    public String signalStrength;
    public String wifiChannel;
    public String firmwareId;
    /**
     * Read by isCharging() and written by setCharging(); the getter returns the Boolean wrapper,
     * so an unset value is null, and using it directly in an if throws a NullPointerException on
     * unboxing.
     */
    public Boolean isCharging;
    /**
     * online and awake are text, not booleans, so they are compared as strings.
     */
    public String online;
    public String awake;
    public Integer userId;
    /**
     * sharedUserBeans is a single String rather than a list, so any structure in it is left for
     * the caller to parse.
     */
    public String sharedUserBeans;
    public String sdCard;
    public String deviceModel;
    public String macAddress;
    public String pushIgnored;
    /**
     * Same pattern as isCharging: read by isSupportRocker(), written by setSupportRocker(), and
     * null until set.
     */
    public Boolean isSupportRocker;
    public Integer motionTrackMode;
    public String deviceSupportLanguage;
    /**
     * alarmSeconds is a Long wrapper; unboxing an unset value throws.
     */
    public Long alarmSeconds;
    /**
     * needNightVision, nightThresholdLevel and nightVisionMode are three separate fields; this
     * class keeps no link between the switch and the level or the mode.
     */
    public Boolean needNightVision;
    public Integer nightThresholdLevel;
    public Integer nightVisionMode;
    public String deviceLanguage;
    /**
     * Both the device language and the time zone are plain text, stored as given without any
     * check.
     */
    public String timeZone;

    public Integer getCryDetectLevel() {
        return cryDetectLevel;
    }

    public void setCryDetectLevel(Integer cryDetectLevel) {
        this.cryDetectLevel = cryDetectLevel;
    }

    public String getCryDetect() {
        return cryDetect;
    }

    public void setCryDetect(String cryDetect) {
        this.cryDetect = cryDetect;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Boolean getChargeAutoPowerOnSwitch() {
        return chargeAutoPowerOnSwitch;
    }

    public void setChargeAutoPowerOnSwitch(Boolean chargeAutoPowerOnSwitch) {
        this.chargeAutoPowerOnSwitch = chargeAutoPowerOnSwitch;
    }

    public String getChargeAutoPowerOnCapacity() {
        return chargeAutoPowerOnCapacity;
    }

    public void setChargeAutoPowerOnCapacity(String chargeAutoPowerOnCapacity) {
        this.chargeAutoPowerOnCapacity = chargeAutoPowerOnCapacity;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this bean.
     */
    public List<Object> getChargeAutoPowerOnCapacityOptions() {
        return chargeAutoPowerOnCapacityOptions;
    }

    public void setChargeAutoPowerOnCapacityOptions(List<Object> chargeAutoPowerOnCapacityOptions) {
        this.chargeAutoPowerOnCapacityOptions = chargeAutoPowerOnCapacityOptions;
    }

    public String getDeviceCallToggleOn() {
        return deviceCallToggleOn;
    }

    public void setDeviceCallToggleOn(String deviceCallToggleOn) {
        this.deviceCallToggleOn = deviceCallToggleOn;
    }

    public Integer getMotionSensitivity() {
        return motionSensitivity;
    }

    public void setMotionSensitivity(Integer motionSensitivity) {
        this.motionSensitivity = motionSensitivity;
    }

    public String getAntiflicker() {
        return antiflicker;
    }

    public void setAntiflicker(String antiflicker) {
        this.antiflicker = antiflicker;
    }

    public Integer getCoolDownCurrentValue() {
        return coolDownCurrentValue;
    }

    public void setCoolDownCurrentValue(Integer coolDownCurrentValue) {
        this.coolDownCurrentValue = coolDownCurrentValue;
    }

    public String getCoolDownValues() {
        return coolDownValues;
    }

    public void setCoolDownValues(String coolDownValues) {
        this.coolDownValues = coolDownValues;
    }

    /**
     * Returns the Long as stored, so callers check for null before using it as a number.
     */
    public Long getVideoSeconds() {
        return videoSeconds;
    }

    public void setVideoSeconds(Long videoSeconds) {
        this.videoSeconds = videoSeconds;
    }

    public String getVideoSecondsValues() {
        return videoSecondsValues;
    }

    public void setVideoSecondsValues(String videoSecondsValues) {
        this.videoSecondsValues = videoSecondsValues;
    }

    public Boolean getCoolDownEnable() {
        return coolDownEnable;
    }

    public void setCoolDownEnable(Boolean coolDownEnable) {
        this.coolDownEnable = coolDownEnable;
    }

    public List<Object> getMotionSensitivityOptionList() {
        return motionSensitivityOptionList;
    }

    public void setMotionSensitivityOptionList(List<Object> motionSensitivityOptionList) {
        this.motionSensitivityOptionList = motionSensitivityOptionList;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getLiveRatio() {
        return liveRatio;
    }

    public void setLiveRatio(Integer liveRatio) {
        this.liveRatio = liveRatio;
    }

    public String getUserSn() {
        return userSn;
    }

    public void setUserSn(String userSn) {
        this.userSn = userSn;
    }

    public Integer getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(Integer batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public Integer getMcuNumber() {
        return mcuNumber;
    }

    public void setMcuNumber(Integer mcuNumber) {
        this.mcuNumber = mcuNumber;
    }

    public String getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(String signalStrength) {
        this.signalStrength = signalStrength;
    }

    public String getWifiChannel() {
        return wifiChannel;
    }

    public void setWifiChannel(String wifiChannel) {
        this.wifiChannel = wifiChannel;
    }

    public String getFirmwareId() {
        return firmwareId;
    }

    public void setFirmwareId(String firmwareId) {
        this.firmwareId = firmwareId;
    }

    public Boolean isCharging() {
        return isCharging;
    }

    public void setCharging(Boolean isCharging) {
        this.isCharging = isCharging;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getAwake() {
        return awake;
    }

    public void setAwake(String awake) {
        this.awake = awake;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getSharedUserBeans() {
        return sharedUserBeans;
    }

    public void setSharedUserBeans(String sharedUserBeans) {
        this.sharedUserBeans = sharedUserBeans;
    }

    public String getSdCard() {
        return sdCard;
    }

    public void setSdCard(String sdCard) {
        this.sdCard = sdCard;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getPushIgnored() {
        return pushIgnored;
    }

    public void setPushIgnored(String pushIgnored) {
        this.pushIgnored = pushIgnored;
    }

    public Boolean isSupportRocker() {
        return isSupportRocker;
    }

    public void setSupportRocker(Boolean isSupportRocker) {
        this.isSupportRocker = isSupportRocker;
    }

    public Integer getMotionTrackMode() {
        return motionTrackMode;
    }

    public void setMotionTrackMode(Integer motionTrackMode) {
        this.motionTrackMode = motionTrackMode;
    }

    public String getDeviceSupportLanguage() {
        return deviceSupportLanguage;
    }

    public void setDeviceSupportLanguage(String deviceSupportLanguage) {
        this.deviceSupportLanguage = deviceSupportLanguage;
    }

    public Long getAlarmSeconds() {
        return alarmSeconds;
    }

    public void setAlarmSeconds(Long alarmSeconds) {
        this.alarmSeconds = alarmSeconds;
    }

    public Boolean getNeedNightVision() {
        return needNightVision;
    }

    public void setNeedNightVision(Boolean needNightVision) {
        this.needNightVision = needNightVision;
    }

    public Integer getNightThresholdLevel() {
        return nightThresholdLevel;
    }

    public void setNightThresholdLevel(Integer nightThresholdLevel) {
        this.nightThresholdLevel = nightThresholdLevel;
    }

    public Integer getNightVisionMode() {
        return nightVisionMode;
    }

    public void setNightVisionMode(Integer nightVisionMode) {
        this.nightVisionMode = nightVisionMode;
    }

    public String getDeviceLanguage() {
        return deviceLanguage;
    }

    public void setDeviceLanguage(String deviceLanguage) {
        this.deviceLanguage = deviceLanguage;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
