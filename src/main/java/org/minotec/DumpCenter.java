package org.minotec;

import com.norsaro.idl.IDLSerializer;

public class DumpCenter {
    /**
     * Static fields initialize in textual order, so the library loads before the static block and
     * before any native method of this class runs.
     */
    private static final Object libraryHandle = ModuleLibraryLoader.loadLibrary("DumpCenter");
    long nativeHandle = 0;

    static {
        new DumpCenterFunctorMap();
    }

    public native void Delete_IDLJNIInternal(long inst, int flags);

    public void Delete() {
        Delete_IDLJNIInternal(this.nativeHandle, 0);
        // After Delete the handle is 0, so later calls pass 0 to native code instead of the freed
        // instance.
        this.nativeHandle = 0;
    }

    public DumpCenter() {

        // Native code receives this object as owner; every instance method passes the returned
        // handle back.
        this.nativeHandle = Create_IDLJNIInternal(this, 0);
    }

    public static native long Create_IDLJNIInternal(DumpCenter owner, int flags);


    public native long RawNative_IDLJNIInternal(long inst, int flags);
    /**
     * Get the raw native instance owned through JNI.
     */
    public long RawNative() {
        return RawNative_IDLJNIInternal(this.nativeHandle, 0);
    }

    public native void MaybeClearDumpFolderFiles_IDLJNIInternal(long inst, int flags);
    /**
     * Maybe clear files in the dump folder.
     */
    public void MaybeClearDumpFolderFiles() {
        MaybeClearDumpFolderFiles_IDLJNIInternal(this.nativeHandle, 0);

    }

    public native void StartDump_IDLJNIInternal(long inst, String folder, int process_id, String file_prefix, int flags);
    /**
     * Start a dump.
     * @param: folder
     *         [in] dump start dir
     * @param: process_id
     *         [in] process id for dump
     * @param: file_prefix
     *         [in] dump file prefix
     */
    public void StartDump(String folder, int process_id, String file_prefix) {
        // Both strings use the stdstring serializer before crossing JNI; process_id is passed
        // unchanged.
        String serialized$Folder = IDLSerializer.IDLSerialize_stdstring(folder);
        String serialized$Prefix = IDLSerializer.IDLSerialize_stdstring(file_prefix);
        StartDump_IDLJNIInternal(this.nativeHandle, serialized$Folder, process_id, serialized$Prefix, 0);
    }
}
