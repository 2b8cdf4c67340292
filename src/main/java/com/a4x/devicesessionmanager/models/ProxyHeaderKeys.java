/*
 * Gathers proxy request header names as string constants and exposes all five as an ordered list
 * from getAllKeys.
 */
package com.a4x.devicesessionmanager.models;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProxyHeaderKeys {
    public static final String FORWARDED_FOR = "X-Forwarded-For";
    public static final ProxyHeaderKeys INSTANCE = new ProxyHeaderKeys();
    public static final String ORIGIN_HOST = "X-Origin-Host";
    public static final String PREFER_SERVICE_NAME = "X-Prefer-ServiceName";
    public static final String SERIAL_NUMBER = "X-SerialNumber";
    private static final List<String> allKeys;
    public static final String SERVICE_NAME = "X-ServiceName";

    private ProxyHeaderKeys() {
    }

    public final List<String> getAllKeys() {
        return allKeys;
    }

    static {
        // Runs once after the constants are set; this order is the iteration order of getAllKeys,
        // and a new header constant must also be added here or getAllKeys will leave it out.
        List listOf = CollectionsKt.listOf(new String[]{SERVICE_NAME, ORIGIN_HOST, "X-Forwarded-For", SERIAL_NUMBER, PREFER_SERVICE_NAME});
        allKeys = listOf;
    }
}
