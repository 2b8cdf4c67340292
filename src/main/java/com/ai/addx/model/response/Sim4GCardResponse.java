package com.ai.addx.model.response;

import com.ai.addx.model.response.BaseResponse;

/** The cloud's record of a SIM card (by iccid): its state and the APN settings the camera needs. */
public class Sim4GCardResponse extends BaseResponse {
    public Sim4GCardData data;

    public Sim4GCardData getData() {
        return data;
    }

    public void setData(Sim4GCardData data) {
        this.data = data;
    }

    public static class Sim4GCardData implements com.ai.addx.model.JsonBean {
        /** 3 and 4 suspended, 5 abandoned; other values are usable. */
        public Integer simStatus;
        public String apn;
        public String mcc;
        public String mnc;

        public Integer getSimStatus() {
            return simStatus;
        }

        public void setSimStatus(Integer simStatus) {
            this.simStatus = simStatus;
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
}
