/*
 * Data carries a Boolean shield flag and three int values: a time slot, a current time and a time
 * set.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class NotDisturbResponse extends BaseResponse {


    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        /**
         * The getter is named isShield, the same as the field, and returns the boxed value, so it
         * can return null. Using it directly in a condition unboxes it and throws
         * NullPointerException on null.
         */
        public Boolean isShield;
        public int timeSlot;
        public int currentTime;
        public int timeSet;

        public Boolean isShield() {
            return isShield;
        }

        public void setShield(Boolean isShield) {
            this.isShield = isShield;
        }

        public int getTimeSlot() {
            return timeSlot;
        }

        public void setTimeSlot(int timeSlot) {
            this.timeSlot = timeSlot;
        }

        public int getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(int currentTime) {
            this.currentTime = currentTime;
        }

        public int getTimeSet() {
            return timeSet;
        }

        public void setTimeSet(int timeSet) {
            this.timeSet = timeSet;
        }
    }
}
