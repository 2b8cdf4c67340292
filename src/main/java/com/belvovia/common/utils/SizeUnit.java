package com.belvovia.common.utils;

/**
 * Units for byte counts, each with its size in bytes.
 */
public enum SizeUnit {
    B(1L),
    KB(1024L),
    MB(1024L * 1024L),
    GB(1024L * 1024L * 1024L);

    public final long bytes;

    SizeUnit(long bytes) {
        this.bytes = bytes;
    }
}
