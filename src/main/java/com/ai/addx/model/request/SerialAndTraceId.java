/*
 * Immutable pair of a device serial number and a trace ID, both fixed by the constructor with no
 * setters; either can be null if null is passed in.
 */
package com.ai.addx.model.request;

public final class SerialAndTraceId extends BaseEntry {
    private final String serialNumber;
    private final String traceId;

    public SerialAndTraceId(String serialNumber, String traceId) {
        this.serialNumber = serialNumber;
        this.traceId = traceId;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final String getTraceId() {
        return this.traceId;
    }
}
