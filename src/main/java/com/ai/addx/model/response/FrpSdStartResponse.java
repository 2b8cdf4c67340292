/*
 * Same layout as the DDPS node reply: a Data object with a Boolean connection flag, two endpoint
 * strings and a Long route token expiry. Each is exposed both as a public field and through
 * accessors.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class FrpSdStartResponse extends BaseResponse {


    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        /**
         * Boolean.TRUE.equals(getDdpsConnected()) yields false for null, whereas unboxing a null
         * here throws NullPointerException.
         */
        public Boolean ddpsConnected;
        public String ddpsEndpoint;
        public String ddpsGaEndpoint;
        /**
         * Boxed Long, so a null expiry is distinct from 0; arithmetic on it unboxes and fails on
         * null.
         */
        public Long routeTokenExpiredTime;

        public Boolean getDdpsConnected() {
            return ddpsConnected;
        }

        public void setDdpsConnected(Boolean ddpsConnected) {
            this.ddpsConnected = ddpsConnected;
        }

        public String getDdpsEndpoint() {
            return ddpsEndpoint;
        }

        public void setDdpsEndpoint(String ddpsEndpoint) {
            this.ddpsEndpoint = ddpsEndpoint;
        }

        public String getDdpsGaEndpoint() {
            return ddpsGaEndpoint;
        }

        public void setDdpsGaEndpoint(String ddpsGaEndpoint) {
            this.ddpsGaEndpoint = ddpsGaEndpoint;
        }

        public Long getRouteTokenExpiredTime() {
            return routeTokenExpiredTime;
        }

        public void setRouteTokenExpiredTime(Long routeTokenExpiredTime) {
            this.routeTokenExpiredTime = routeTokenExpiredTime;
        }
    }
}
