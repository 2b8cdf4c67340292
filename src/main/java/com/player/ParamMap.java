/*
 * Stores typed values under string keys in one untyped HashMap, with a setter and getter per type.
 * Every getter casts whatever is stored, so a key must be read with the same type it was written
 * with. All types share one key space, so setting a key with another type replaces the earlier
 * value.
 */
package com.player;

import java.util.HashMap;
import java.util.Map;

public class ParamMap {
    /**
     * Raw map holding boxed numbers and arrays side by side; getMap hands it out directly.
     */
    private HashMap values = new HashMap();

    public final byte[] getByteArray(String key) {
        return (byte[]) this.values.get(key);
    }

    public final float getFloat(String key) {
        // Unboxing throws NullPointerException for a missing key and ClassCastException if the key
        // holds another type, for example a Long written by setLong.
        return ((Float) this.values.get(key)).floatValue();
    }

    public final int getInteger(String key) {
        return ((Integer) this.values.get(key)).intValue();
    }

    public final long getLong(String key) {
        return ((Long) this.values.get(key)).longValue();
    }

    public final String getString(String key) {
        return (String) this.values.get(key);
    }

    public final String[] getStringArray(String key) {
        return (String[]) this.values.get(key);
    }

    public final void setByteArray(String key, byte[] value) {
        this.values.put(key, value);
    }

    public final void setFloat(String key, float value) {
        this.values.put(key, Float.valueOf(value));
    }

    public final void setInteger(String key, int value) {
        this.values.put(key, Integer.valueOf(value));
    }

    public final void setLong(String key, long value) {
        this.values.put(key, Long.valueOf(value));
    }

    public final void setString(String key, String value) {
        this.values.put(key, value);
    }

    public final void setStringArray(String key, String[] value) {
        this.values.put(key, value);
    }

    public final boolean containsKey(String key) {
        return this.values.containsKey(key);
    }

    public final int[] getIntegerArray(String key) {
        return (int[]) this.values.get(key);
    }

    public final void setIntegerArray(String key, int[] value) {
        this.values.put(key, value);
    }

    /**
     * Falls back to defaultValue for a missing key or a non-Integer value: after setLong("k", 7L),
     * getInteger("k", 5) returns 5.
     */
    public final int getInteger(String key, int defaultValue) {
        try {
            return getInteger(key);
        } catch (NullPointerException | ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * Returns the live backing map, not a copy, so changes made through it are seen by every
     * getter.
     */
    public Map<String, Object> getMap() {
        return this.values;
    }

}
