/*
 * Wraps a native uploader. The constructor stores a native handle, UploadFile serializes its
 * arguments to strings and passes them with that handle, and Delete releases the handle and sets
 * the field to 0. Results and progress are delivered to the static OnUploadResult_ and
 * OnProgress_, which resolve the caller's callback from the functorId in the argument map.
 */
package com.norsaro;

import com.norsaro.idl.FunctorRegistry;
import com.norsaro.idl.IDLSerializer;

import java.util.Map;

import org.minotec.ModuleLibraryLoader;

public class FileUploader {
    long nativeHandle = 0;

    private static final Object nativeLibrary = ModuleLibraryLoader.loadLibrary("FileUploader");
    public static native long Create_IDLJNIInternal(long p_handle, FileUploader p_jthis, int unused);

    public FileUploader(long p_handle)
    {
        // The instance is passed along with the given handle, and the returned value is the handle
        // that every later native call uses.
        nativeHandle = Create_IDLJNIInternal(p_handle, this, 0);
    }

    // Builds the callback handler table; the instance itself is not kept.
    static {
        new FileUploaderEventHandlers();
    }

    public static void OnUploadResult_(Map<String, Object> args)
    {
        // The lookup leaves the registry entry in place, and only the UnrefFunctor_ handler
        // removes it. An unknown id makes the event a silent no-op.
        OnUploadResult_ v = (OnUploadResult_) FunctorRegistry.Deserialize((String) args.get("functorId"));
        if (!(v != null))
        {
            return;
        }
        int errorCode = IDLSerializer.FromJsonToValue_int(args.get("errorCode"));
        String url = IDLSerializer.FromJsonToValue_stdstring(args.get("url"));
        String cdnItemId = IDLSerializer.FromJsonToValue_stdstring(args.get("cdnItemId"));
        v.accept(errorCode, url, cdnItemId);
    }

    public static void OnProgress_(Map<String, Object> args)
    {
        OnUploadProgress v = (OnUploadProgress) FunctorRegistry.Deserialize((String) args.get("functorId"));
        if (!(v != null))
        {
            return;
        }
        int progress = IDLSerializer.FromJsonToValue_int(args.get("progress"));
        v.accept(progress);
    }

    public native void Delete_IDLJNIInternal(long p_nativeHandle, int unused);

    public void Delete()
    {
        Delete_IDLJNIInternal(nativeHandle, 0);
        // Later calls then pass 0 rather than the released handle.
        nativeHandle = 0;
    }

    public void UploadFile(String path, String key, String token, Map<String, Object> header, OnUploadResult_ onResult, OnUploadProgress onProgress)
    {
        UploadFile_IDLJNIInternal(nativeHandle, IDLSerializer.IDLSerialize_stdstring(path), IDLSerializer.IDLSerialize_stdstring(key), IDLSerializer.IDLSerialize_string(token), IDLSerializer.IDLSerialize_json(header), IDLSerializer.IDLSerialize_functor(onResult), IDLSerializer.IDLSerialize_functor(onProgress), 0);
    }

    public native void UploadFile_IDLJNIInternal(long p_nativeHandle, String path, String key, String token, String header, String onResult, String onProgress, int unused);
}
