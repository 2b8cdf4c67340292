/*
 * Data holds a list of IP address strings under ip. The setter keeps the caller's list itself, so
 * later changes to that list show through getIp.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class ServerIPResponse extends BaseResponse {


    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        public java.util.List<String> ip;

        public java.util.List<String> getIp() {
            return ip;
        }

        public void setIp(java.util.List<String> ip) {
            this.ip = ip;
        }
    }
}
