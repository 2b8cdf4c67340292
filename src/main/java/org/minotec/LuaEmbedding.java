/*
 * Wraps a native Lua embedding reached through nativeHandle. Loading the class loads its native
 * library through ModuleLibraryLoader and builds a LuaEmbeddingFunctorMap. The constructor gets a
 * handle from native code, and Delete frees it and resets the field to 0. run calls a function by
 * name and run_code runs a string of Lua source; both send the parameter map as JSON text and
 * decode the JSON string returned into a map.
 */
package org.minotec;

import com.norsaro.idl.IDLSerializer;

import java.util.Map;

public class LuaEmbedding {
    private static final Object libraryHandle = ModuleLibraryLoader.loadLibrary("LuaEmbedding");
    long nativeHandle = 0;

    static {
        new LuaEmbeddingFunctorMap();
    }

    public native void Delete_IDLJNIInternal(long inst, int flags);

    public void Delete() {
        Delete_IDLJNIInternal(this.nativeHandle, 0);
        // After this reset, any later call on the instance passes 0 as the handle to native code.
        this.nativeHandle = 0;
    }

    public LuaEmbedding() {

        this.nativeHandle = Create_IDLJNIInternal(this, 0);
    }

    public static native long Create_IDLJNIInternal(LuaEmbedding owner, int flags);


    public native long RawNative_IDLJNIInternal(long inst, int flags);
    /**
     * Get the raw native instance owned through JNI.
     */
    public long RawNative() {
        return RawNative_IDLJNIInternal(this.nativeHandle, 0);
    }

    public native String run_IDLJNIInternal(long inst, String function_name, String param, int flags);
    /**
     * @param: function_name
     *         [in]
     * @param: param
     *         [in]
     */
    public Map<String, Object> run(String function_name, Map<String, Object> param) {
        // The function name goes through the stdstring serializer and the parameter map through
        // the JSON one; flags is always 0.
        String serialized$function = IDLSerializer.IDLSerialize_stdstring(function_name);
        String serialized$param = IDLSerializer.IDLSerialize_json(param);
        String ret = run_IDLJNIInternal(this.nativeHandle, serialized$function, serialized$param, 0);
        return IDLSerializer.IDLDeserialize_json(ret);
    }

    public native String run_code_IDLJNIInternal(long inst, String lua_code, String param, int flags);
    /**
     * @param: lua_code
     *         [in]
     * @param: param
     *         [in]
     */
    public Map<String, Object> run_code(String lua_code, Map<String, Object> param) {
        // Same flow as run, with Lua source text in place of a function name.
        String serialized$code = IDLSerializer.IDLSerialize_stdstring(lua_code);
        String serialized$param = IDLSerializer.IDLSerialize_json(param);
        String ret = run_code_IDLJNIInternal(this.nativeHandle, serialized$code, serialized$param, 0);
        return IDLSerializer.IDLDeserialize_json(ret);
    }
}
