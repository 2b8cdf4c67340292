/*
 * Answer listing sleep plans: data is a list of DataBean, each a DeviceSleepPlanBean with two
 * extra text fields, let and calibrationFinished.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class SleepPlanResponse extends BaseResponse {


    /**
     * Null until set; getData returns this list itself, not a copy.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** A plan as the list returns it; the plan fields are DeviceSleepPlanBean's. */
    public static class DataBean extends DeviceSleepPlanBean {
        public String let;
        /**
         * Kept as text, so a caller compares strings here rather than reading a boolean.
         */
        public String calibrationFinished;

        public String getLet() {
            return let;
        }

        public void setLet(String let) {
            this.let = let;
        }

        public String getCalibrationFinished() {
            return calibrationFinished;
        }

        public void setCalibrationFinished(String calibrationFinished) {
            this.calibrationFinished = calibrationFinished;
        }
    }
}
