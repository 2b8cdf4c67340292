/*
 * Data holds the single int flag encry, and the class exposes it without interpreting it.
 */
package com.ai.addx.model.response;

/** Whether the account's password must be sent encrypted (data.encry == 1). */
public class PasswordEncryptResponse extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        /**
         * A new Data holds 0, which is not 1, so an unset flag reads as no encryption required.
         */
        public int encry;

        public int getEncry() {
            return encry;
        }

        public void setEncry(int encry) {
            this.encry = encry;
        }
    }
}
