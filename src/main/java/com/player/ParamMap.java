package com.player;

import java.util.HashMap;
import java.util.Map;

/**
 * Untyped string-keyed store. Each getter casts to the type its matching setter stored.
 */
public class ParamMap {
    private HashMap values = new HashMap();

    public final byte[] getByteArray(String str) {
        // Object getters return null for a missing key.
        return (byte[]) this.values.get(str);
    }

    public final float getFloat(String str) {
        // Primitive getters throw NullPointerException for a missing key and ClassCastException
        // for another type; setInteger followed by getLong throws.
        return ((Float) this.values.get(str)).floatValue();
    }

    public final int getInteger(String str) {
        return ((Integer) this.values.get(str)).intValue();
    }

    public final long getLong(String str) {
        return ((Long) this.values.get(str)).longValue();
    }

    public final String getString(String str) {
        return (String) this.values.get(str);
    }

    public final String[] getStringArray(String str) {
        return (String[]) this.values.get(str);
    }

    public final void setByteArray(String str, byte[] bArr) {
        this.values.put(str, bArr);
    }

    public final void setFloat(String str, float f) {
        this.values.put(str, Float.valueOf(f));
    }

    public final void setInteger(String str, int i) {
        this.values.put(str, Integer.valueOf(i));
    }

    public final void setLong(String str, long j) {
        this.values.put(str, Long.valueOf(j));
    }

    public final void setString(String str, String str2) {
        this.values.put(str, str2);
    }

    public final void setStringArray(String str, String[] strArr) {
        this.values.put(str, strArr);
    }

    public final boolean containsKey(String str) {
        return this.values.containsKey(str);
    }

    public final int[] getIntegerArray(String str) {
        return (int[]) this.values.get(str);
    }

    public final void setIntegerArray(String str, int[] iArr) {
        this.values.put(str, iArr);
    }

    /**
     * Returns defaultValue when the key is missing or holds something other than an Integer.
     */
    public final int getInteger(String str, int defaultValue) {
        try {
            return getInteger(str);
        } catch (NullPointerException | ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * Returns the backing map itself, so changes to it show up in the getters.
     */
    public Map<String, Object> getMap() {
        return this.values;
    }

}
