/*
 * Holds one int count for each of eight named types, all 0 until set. Unlike the other classes in
 * this package it is not final, so it can be subclassed and its accessors overridden.
 */
package record;

import com.alibaba.fastjson.annotation.JSONField;

public class EventTypeCounts {
    /**
     * The upper-case names are kept as written, which gives the accessors names such as
     * getDEVICE_CALL and setDOORBELL_PRESS.
     */
    private int DEVICE_CALL;
    private int DOORBELL_PRESS;
    private int DOORBELL_REMOVE;
    private int bird;
    /**
     * package is a Java keyword and cannot name a field, so the count is stored in packageContent,
     * and JSONField maps it to and from the JSON key "package".
     */
    @JSONField(name = "package")
    private int packageContent;
    private int person;
    private int pet;
    private int vehicle;

    public int getBird() {
        return this.bird;
    }

    public int getDEVICE_CALL() {
        return this.DEVICE_CALL;
    }

    public int getDOORBELL_PRESS() {
        return this.DOORBELL_PRESS;
    }

    public int getDOORBELL_REMOVE() {
        return this.DOORBELL_REMOVE;
    }

    public int getPackageContent() {
        return this.packageContent;
    }

    public int getPerson() {
        return this.person;
    }

    public int getPet() {
        return this.pet;
    }

    public int getVehicle() {
        return this.vehicle;
    }

    public void setBird(int bird) {
        this.bird = bird;
    }

    public void setDEVICE_CALL(int DEVICE_CALL) {
        this.DEVICE_CALL = DEVICE_CALL;
    }

    public void setDOORBELL_PRESS(int DOORBELL_PRESS) {
        this.DOORBELL_PRESS = DOORBELL_PRESS;
    }

    public void setDOORBELL_REMOVE(int DOORBELL_REMOVE) {
        this.DOORBELL_REMOVE = DOORBELL_REMOVE;
    }

    public void setPackageContent(int packageContent) {
        this.packageContent = packageContent;
    }

    public void setPerson(int person) {
        this.person = person;
    }

    public void setPet(int pet) {
        this.pet = pet;
    }

    public void setVehicle(int vehicle) {
        this.vehicle = vehicle;
    }
}
