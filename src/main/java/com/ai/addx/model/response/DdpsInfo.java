/*
 * Carries four values, all of boxed or String types, through plain getters and setters with no
 * validation.
 */
package com.ai.addx.model.response;

public final class DdpsInfo {
    /**
     * The boxed Boolean and Long mean an unset value comes back as null, and unboxing
     * getDdpsConnected() or getRouteTokenExpiredTime() into a primitive then throws
     * NullPointerException.
     */
    private Boolean ddpsConnected;
    private String ddpsEndpoint;
    private String ddpsGaEndpoint;
    private Long routeTokenExpiredTime;

    public final Boolean getDdpsConnected() {
        return ddpsConnected;
    }

    public final String getDdpsEndpoint() {
        return ddpsEndpoint;
    }

    public final String getDdpsGaEndpoint() {
        return ddpsGaEndpoint;
    }

    public final Long getRouteTokenExpiredTime() {
        return routeTokenExpiredTime;
    }

    public final void setDdpsConnected(Boolean ddpsConnected) {
        this.ddpsConnected = ddpsConnected;
    }

    public final void setDdpsEndpoint(String ddpsEndpoint) {
        this.ddpsEndpoint = ddpsEndpoint;
    }

    public final void setDdpsGaEndpoint(String ddpsGaEndpoint) {
        this.ddpsGaEndpoint = ddpsGaEndpoint;
    }

    public final void setRouteTokenExpiredTime(Long routeTokenExpiredTime) {
        this.routeTokenExpiredTime = routeTokenExpiredTime;
    }
}
