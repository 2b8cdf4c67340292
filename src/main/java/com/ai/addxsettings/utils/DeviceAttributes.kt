/*
 * Holds one shared snapshot of a device's attribute bean plus a calibration flag, and answers
 * settings questions by reading the bean's fixed, real-time and modifiable sections. Each getter
 * walks the nested sections with safe calls, so a missing bean or section gives null, false or a
 * zero count rather than throwing. Writes go through the attributes property setter, directly or
 * via setAttr and setAttributes, which replaces the bean's modifiable list with a fresh mutable
 * copy before storing it. Reads never cache, so each one reflects whatever bean was stored last.
 */
package com.ai.addxsettings.utils

import com.ai.addx.model.SDCardData
import com.ai.addx.model.response.DeviceAttributesBean
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.manager.SolarPowerSettingResolver

class DeviceAttributes {
    companion object {
        @JvmStatic
        val INSTANCE: DeviceAttributes by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceAttributes() }
    }

    // Kotlin callers read and write these as properties as well as through the get/set functions
    // below; the JvmNames keep the two forms apart on the JVM.
    @get:JvmName("attributesProperty") @set:JvmName("attributesProperty")
    var attributes: DeviceAttributesBean? = null
        set(value) {
            // Mutates the incoming bean: its modifiable list is swapped for a new mutable copy, so
            // the stored bean no longer holds the list object it arrived with.
            value?.modifiableAttributes = value?.modifiableAttributes?.toMutableList()
            field = value
        }
    @get:JvmName("calibrationProperty") @set:JvmName("calibrationProperty")
    var calibration: Boolean = false
    /**
     * These read-only properties call the matching getter on every access, so they follow the
     * current bean rather than a value captured earlier.
     */
    val isCalibration: Boolean @JvmName("isCalibrationProperty") get() = isCalibration()
    val modifiableAttributes @JvmName("modifiableAttributesProperty") get() = getModifiableAttributes()
    val serialNumber @JvmName("serialNumberProperty") get() = getSerialNumber()
    val associationDevice @JvmName("associationDeviceProperty") get() = getAssociationDevice()
    val associationSdCard @JvmName("associationSdCardProperty") get() = getAssociationSdCard()
    val deviceIsAdmin @JvmName("deviceIsAdminProperty") get() = getDeviceIsAdmin()
    val deviceIsOffline @JvmName("deviceIsOfflineProperty") get() = getDeviceIsOffline()
    val deviceIsSleep @JvmName("deviceIsSleepProperty") get() = getDeviceIsSleep()
    val isWiredNet @JvmName("isWiredNetProperty") get() = getIsWiredNet()
    val modelCategory @JvmName("modelCategoryProperty") get() = getModelCategory()
    val supportIndoor @JvmName("supportIndoorProperty") get() = getSupportIndoor()
    val supportLogoWatermark @JvmName("supportLogoWatermarkProperty") get() = getSupportLogoWatermark()
    val supportTimeWatermark @JvmName("supportTimeWatermarkProperty") get() = getSupportTimeWatermark()
    val supportWhiteLight @JvmName("supportWhiteLightProperty") get() = getSupportWhiteLight()
    val supportStarlightSensor @JvmName("supportStarlightSensorProperty") get() = getSupportStarlightSensor()

    fun getAttributes(): DeviceAttributesBean? {
        return attributes
    }

    fun getModifiableAttributes(): List<DeviceAttributesResponse.Modifiable>? {
        return this.attributes?.modifiableAttributes
    }

    fun getSerialNumber(): String? {
        return this.attributes?.serialNumber
    }

    fun getAssociationDevice(): DeviceAttributesResponse.AssociationDevice? {
        return this.attributes?.fixedAttributes?.associationDevice
    }

    /**
     * Gives 0 when the bean, fixedAttributes or subDeviceList is missing, so callers can compare
     * it without a null check.
     */
    fun getSubDeviceCount(): Int {
        return this.attributes?.fixedAttributes?.subDeviceList?.size ?: 0
    }

    fun getSubDeviceList(): List<DeviceAttributesResponse.SubDevice>? {
        return this.attributes?.fixedAttributes?.subDeviceList
    }

    fun supportActiveSolarChargeDetect(): Boolean {
        // Passes the bean through even when it is null, leaving that case to the resolver.
        return SolarPowerSettingResolver.INSTANCE.isNewPowerSettingSupported(this.attributes)
    }

    fun getAssociationSdCard(): SDCardData? {
        return this.attributes?.realTimeAttributes?.associationSdCard
    }

    fun getMaxSubDeviceNum(): Int? {
        return this.attributes?.fixedAttributes?.maxSubDeviceNum
    }

    fun isBindToHub(): Boolean {
        // Counts as hub-bound whenever any associationDevice object is present, whatever its
        // contents.
        return this.attributes?.fixedAttributes?.associationDevice != null
    }

    fun isCalibration(): Boolean {
        return calibration
    }

    fun getHubSirenDuration(): String? {
        val name = "hubSirenDuration"
        // find returns the first entry with this name, so later duplicates are ignored; a value of
        // another type, such as the number 30 instead of the string "30", yields null.
        val modifiable = this.attributes?.modifiableAttributes?.find { it.name == name }
        val value = modifiable?.value
        return if (value is String) value else null
    }

    fun getHubSirenSwitch(): Boolean? {
        val name = "hubSirenSwitch"
        val modifiable = this.attributes?.modifiableAttributes?.find { it.name == name }
        val value = modifiable?.value
        // Only a real Boolean is returned; a string such as "true" gives null.
        return if (value is Boolean) value else null
    }

    fun getSupportLogoWatermark(): Boolean? {
        return this.attributes?.fixedAttributes?.supportLogoWatermark
    }

    fun getSupportTimeWatermark(): Boolean? {
        return this.attributes?.fixedAttributes?.supportTimeWatermark
    }

    fun getSupportIndoor(): Boolean? {
        return this.attributes?.fixedAttributes?.supportIndoor
    }

    fun getSupportWhiteLight(): Boolean? {
        return this.attributes?.fixedAttributes?.supportWhiteLight
    }

    fun supportAnimalAlarm(): Boolean {
        return this.attributes?.fixedAttributes?.supportNuisanceAnimalAlarm == 1
    }

    fun getDeviceIsAdmin(): Boolean {
        return this.attributes?.fixedAttributes?.roleName != "admin"
    }

    fun getDeviceIsOffline(): Boolean {
        val deviceStatus = this.attributes?.realTimeAttributes?.deviceStatus

        // Either of these two status codes makes the device report as not offline even when online
        // is 0.
        if (deviceStatus == 11 ||
            deviceStatus == 12
        ) {
            return false // 显示正常
        }

        // Only an exact 0 means offline; a missing online field or missing bean reads as not
        // offline.
        return this.attributes?.realTimeAttributes?.online == 0
    }

    fun getDeviceIsSleep(): Boolean {
        return this.attributes?.realTimeAttributes?.deviceStatus == 3
    }

    fun getSdCardSaveTarget(): String? {
        val storeSwitch = this.attributes?.modifiableAttributes?.find { it.name == "storeSwitch" }
        val value = storeSwitch?.value
        // The raw string is returned as stored, with no check against a set of known targets.
        return if (value is String) value else null
    }

    fun getSN(): String? {
        return this.attributes?.fixedAttributes?.userSn
    }

    fun getAttr(): DeviceAttributesBean? {
        return this.attributes
    }

    fun is4GDevice(): Boolean {
        // 4G 设备，一定会有 iccid
        val iccid = this.attributes?.realTimeAttributes?.iccid
        // An empty iccid string is treated the same as a missing one.
        return !iccid.isNullOrEmpty()
    }

    fun getSupportStarlightSensor(): Boolean? {
        return this.attributes?.fixedAttributes?.supportStarlightSensor
    }

    fun getSupportPirAi(): Boolean? {
        return this.attributes?.fixedAttributes?.supportPirAi
    }

    fun isHubNetType(): Boolean {
        // When deviceNetType is absent, both this and getIsWiredNet return false.
        return this.attributes?.realTimeAttributes?.deviceNetType == 2
    }

    fun getIsWiredNet(): Boolean {
        return this.attributes?.realTimeAttributes?.deviceNetType == 1
    }

    fun setAttr(attributes: DeviceAttributesBean?) {
        // A null argument clears the bean; non-null values pass through the property setter and
        // get the list copy.
        this.attributes = attributes
    }

    fun setAttributes(attributesBean: DeviceAttributesBean) {
        // The property setter then copies the list again, so the stored bean ends up with a second
        // fresh copy.
        attributesBean.modifiableAttributes = attributesBean.modifiableAttributes?.toMutableList()
        this.attributes = attributesBean
    }

    fun setCalibration(calibration: Boolean) {
        this.calibration = calibration
    }

    fun reset() {
        // Clearing both fields returns every getter to its empty-state result, as before any bean
        // was set.
        this.attributes = null
        this.calibration = false
    }

    fun getModelCategory(): Int? {
        // Returned as the raw Int from fixedAttributes, or null when absent.
        return this.attributes?.fixedAttributes?.modelCategory
    }
}
