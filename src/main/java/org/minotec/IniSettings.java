package org.minotec;

import com.norsaro.idl.IDLSerializer;

import java.util.Map;

public class IniSettings {
    /**
     * Loads before the static block below, so native methods are bound when the class is first
     * used.
     */
    private static final Object libraryHandle = ModuleLibraryLoader.loadLibrary("IniSettings");
    long nativeHandle = 0;

    static {
        new IniSettingsFunctorMap();
    }

    public native void Delete_IDLJNIInternal(long inst, int flags);

    public void Delete() {
        Delete_IDLJNIInternal(this.nativeHandle, 0);
        // Zeroing the handle means later calls, including getters, pass 0 to native code.
        this.nativeHandle = 0;
    }

    public IniSettings() {

        this.nativeHandle = Create_IDLJNIInternal(this, 0);
    }

    public static native long Create_IDLJNIInternal(IniSettings owner, int flags);


    public native long RawNative_IDLJNIInternal(long inst, int flags);
    /**
     * Get the raw native instance owned through JNI.
     */
    public long RawNative() {
        return RawNative_IDLJNIInternal(this.nativeHandle, 0);
    }

    /**
     * clear the value on given priority.
     * @param: priority
     *         [in] at which priority we want to clear
     */
    public void clearValue(SettingPriority priority) {
        // The enum value is widened to long; a null priority throws NullPointerException before
        // the native call.
        long priorityValue = priority.getValue();
        clearValue_IDLJNIInternal(this.nativeHandle, priorityValue, 0);
    }

    public native void clearValue_IDLJNIInternal(long inst, long priority, int flags);
    /**
     * read one boolean value.
     * @param: key
     *         [in]  the key want to access.
     * @param: default_value
     *         [in]
     */
    public boolean getBool(String key, boolean default_value) {
        String serialized$key = IDLSerializer.IDLSerialize_string(key);
        // Only the key is serialized; the default crosses JNI as a primitive, as in getFloat and
        // getInt.
        return getBool_IDLJNIInternal(this.nativeHandle, serialized$key, default_value, 0);
    }

    public native boolean getBool_IDLJNIInternal(long inst, String key, boolean default_value, int flags);
    /**
     * read one float value.
     * @param: key
     *         [in]  the key want to access.
     * @param: default_value
     *         [in]
     */
    public float getFloat(String key, float default_value) {
        String serialized$key = IDLSerializer.IDLSerialize_string(key);
        return getFloat_IDLJNIInternal(this.nativeHandle, serialized$key, default_value, 0);
    }

    public native float getFloat_IDLJNIInternal(long inst, String key, float default_value, int flags);
    /**
     * read one int value.
     * @param: key
     *         [in]  the key want to access.
     * @param: default_value
     *         [in]
     */
    public int getInt(String key, int default_value) {
        String serialized$key = IDLSerializer.IDLSerialize_string(key);
        return getInt_IDLJNIInternal(this.nativeHandle, serialized$key, default_value, 0);
    }

    public native int getInt_IDLJNIInternal(long inst, String key, int default_value, int flags);
    /**
     * read one string value.
     * @param: key
     *         [in] the key want to access.
     */
    public String getString(String key, String default_value) {
        String serialized$key = IDLSerializer.IDLSerialize_string(key);
        // The key uses the string serializer, but the default and the result use the stdstring
        // pair, so both directions must match.
        String serialized$default = IDLSerializer.IDLSerialize_stdstring(default_value);
        String ret = getString_IDLJNIInternal(this.nativeHandle, serialized$key, serialized$default, 0);
        return IDLSerializer.IDLDeserialize_stdstring(ret);
    }

    public native String getString_IDLJNIInternal(long inst, String key, String default_value, int flags);
    /**
     * set values at the given priority.
     * @param: value
     *         [in]  the key-value map.
     * @param: priority
     *         [in]  at which priority we want to set
     */
    public void setValue(Map<String, String> value, SettingPriority priority) {
        // Keys and values both go through StringToJsonFunction, and the whole map crosses JNI
        // as one string.
        String serialized$value = IDLSerializer.IDLSerialize_map(value, new StringToJsonFunction(), new StringToJsonFunction());
        // All entries in the map are set at this single priority.
        long priorityValue = priority.getValue();
        setValue_IDLJNIInternal(this.nativeHandle, serialized$value, priorityValue, 0);
    }

    public native void setValue_IDLJNIInternal(long inst, String value, long priority, int flags);
}
