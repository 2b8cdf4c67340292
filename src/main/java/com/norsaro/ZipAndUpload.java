/*
 * Wraps a native zip-and-upload object: the constructor creates the native peer and keeps its
 * handle, ZipAndUploadFolder serializes each argument to a string and hands them with the handle
 * to native code, and Delete releases the peer. Upload results arrive through the static
 * OnUploadCallbackFunc_, which resolves an UploadCallback from the functor id in a JSON map and
 * passes it the decoded error code and URL.
 */
package com.norsaro;

import com.norsaro.idl.FunctorRegistry;
import com.norsaro.idl.IDLSerializer;

import java.util.Map;

public class ZipAndUpload {

  /**
   * Loading the library during class initialization makes it available before any constructor or
   * native method runs.
   */
  private static final Object libraryHandle = org.minotec.ModuleLibraryLoader.loadLibrary("ZipAndUpload");

    public static native long Create_IDLJNIInternal(long nativeHandle, ZipAndUpload zipAndUpload, int dummy);

  public ZipAndUpload(long nativeHandle) {
    // Native code receives both the caller's handle and this instance, and the handle it returns
    // replaces the zero default.
    this.nativeHandle = ZipAndUpload.Create_IDLJNIInternal(nativeHandle, this, 0);
  }

  public static void OnUploadCallbackFunc_(Map<String, Object> jsonMap) {
    var functor = (UploadCallback) FunctorRegistry.Deserialize((String) jsonMap.get("functorId"));
    // If the functor id resolves to null, the callback is dropped without error.
    if (functor == null) return;
    var errorCode = IDLSerializer.FromJsonToValue_int(jsonMap.get("errorCode"));
    var url = IDLSerializer.FromJsonToValue_stdstring(jsonMap.get("url"));
    functor.accept(errorCode, url);
  }

  static {
    new java.util.HashMap<String, java.util.function.BiConsumer<ZipAndUpload, java.util.Map<String, Object>>>() {
      {
        put("UnrefFunctor_", (zipAndUpload, jsonMap) -> FunctorRegistry.Remove((String) jsonMap.get("functorId")));
        put("OnUploadCallbackFunc_", (zipAndUpload, jsonMap) -> ZipAndUpload.OnUploadCallbackFunc_(jsonMap));
      }
    };
  }

    public native void Delete_IDLJNIInternal(long nativeHandle, int dummy);

  public void Delete() {
    Delete_IDLJNIInternal(nativeHandle, 0);
    // Zeroing the handle marks the native peer as released; a ZipAndUploadFolder call afterwards
    // would pass 0 to native code.
    nativeHandle = 0;
  }

    public native void ZipAndUploadFolder_IDLJNIInternal(long nativeHandle, String a0_folderInfo, String a1_srcPath, String a2_dstPath, String a3_dcControlExtras, String a4_callback, int dummy);

  public void ZipAndUploadFolder(ZipFolderInfo a0_folderInfo, String a1_srcPath, String a2_dstPath, java.util.Map<String, Object> a3_dcControlExtras, UploadCallback a4_callback) {
    var ret_folderInfo = ZipFolderInfo.IDLSerialize_ZipFolderInfo(a0_folderInfo);
    var ret_srcPath = IDLSerializer.IDLSerialize_stdstring(a1_srcPath);
    var ret_dstPath = IDLSerializer.IDLSerialize_string(a2_dstPath);
    var ret_dcControlExtras = IDLSerializer.IDLSerialize_json(a3_dcControlExtras);
    // The callback is passed to native code in serialized string form, like every other argument.
    var ret_callback = IDLSerializer.IDLSerialize_functor(a4_callback);
    ZipAndUploadFolder_IDLJNIInternal(nativeHandle, ret_folderInfo, ret_srcPath, ret_dstPath, ret_dcControlExtras, ret_callback, 0);
  }

  /**
   * Handle of the native peer; zero before the constructor assigns it and after Delete.
   */
  long nativeHandle = 0;
}
