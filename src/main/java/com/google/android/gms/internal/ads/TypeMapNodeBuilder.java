package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Steps of the service_framework type maps: each message type gets an entry map under its class
 * name, and the entry is filled key by key ("type", "request", "response", "isNotification").
 * Every step returns the entry so the next step can chain on it.
 */
public final class TypeMapNodeBuilder {

    private TypeMapNodeBuilder() {
    }

    /** Puts a new, empty entry map under typeName in the table and returns it. */
    public static Map<String, Object> addTypeEntry(Map table, String typeName, Class<?> type) {
        Map<String, Object> entry = new HashMap<>();
        table.put(typeName, entry);
        return entry;
    }

    /** Puts key/value into the entry and returns the entry. */
    public static Map<String, Object> addFieldEntry(Map entry, String key, Object value, Class<?> type,
                                                    Map table) {
        entry.put(key, value);
        return entry;
    }

    /** Puts a flag (such as "isNotification") into the entry and returns the entry. */
    public static Map<String, Object> addFlagEntry(Map entry, String key, Object flag, Class<?> type,
                                                   Map table) {
        entry.put(key, flag);
        return entry;
    }
}
