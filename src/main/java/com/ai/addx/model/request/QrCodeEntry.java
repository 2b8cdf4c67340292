/*
 * Holds eighteen public fields on top of BaseEntry: Integer width, height, type, locationId,
 * deviceNetType, codeType and apnv, and Strings for the other eleven, including networkName,
 * password, apn, mcc and mnc. No constructor or method checks values or ties fields together, so
 * callers set only the fields a request needs and the rest stay null.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class QrCodeEntry extends BaseEntry {
    /**
     * width and height are boxed Integers; nothing here rejects null, zero or negative sizes.
     */
    public Integer width;
    public Integer height;
    public Integer type;
    public Integer locationId;
    public String l;
    public String deviceLanguage;
    public String timeZone;
    /**
     * Boxed, so null is possible and stays distinct from every numeric value.
     */
    public Integer deviceNetType;
    /**
     * sn and userSn are two separate String fields; setting one never changes the other.
     */
    public String sn;
    public String userSn;
    public String wireToken;
    public String networkName;
    public String password;
    /**
     * codeType and type are separate Integer fields, with no link between them in this class.
     */
    public Integer codeType;
    /**
     * apnv is an Integer while apn is a String; nothing here requires one when the other is set.
     */
    public Integer apnv;
    public String apn;
    /**
     * mcc and mnc are Strings, not numbers, so any leading zeros survive exactly as given.
     */
    public String mcc;
    public String mnc;

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getL() {
        return l;
    }

    public void setL(String l) {
        this.l = l;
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

    public Integer getDeviceNetType() {
        return deviceNetType;
    }

    public void setDeviceNetType(Integer deviceNetType) {
        this.deviceNetType = deviceNetType;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getUserSn() {
        return userSn;
    }

    public void setUserSn(String userSn) {
        this.userSn = userSn;
    }

    public String getWireToken() {
        return wireToken;
    }

    public void setWireToken(String wireToken) {
        this.wireToken = wireToken;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getCodeType() {
        return codeType;
    }

    public void setCodeType(Integer codeType) {
        this.codeType = codeType;
    }

    public Integer getApnv() {
        return apnv;
    }

    public void setApnv(Integer apnv) {
        this.apnv = apnv;
    }

    public String getApn() {
        return apn;
    }

    public void setApn(String apn) {
        this.apn = apn;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }
}
