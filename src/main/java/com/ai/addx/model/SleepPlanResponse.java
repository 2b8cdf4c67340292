package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class SleepPlanResponse extends BaseResponse {


    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements com.ai.addx.model.JsonBean {
        public String let;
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
