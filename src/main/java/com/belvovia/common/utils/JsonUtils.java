package com.belvovia.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson conversions between objects and JSON text.
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** Null for null or empty text; malformed JSON throws JsonSyntaxException. */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
