/*
 * Maps the event names UnrefFunctor_, OnUploadResult_ and OnProgress_ to handlers that take an
 * uploader and an argument map. The result and progress handlers forward to FileUploader's static
 * methods, and UnrefFunctor_ drops the callback from FunctorRegistry. None of the handlers reads
 * the uploader argument.
 */
package com.norsaro;

import com.norsaro.idl.FunctorRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

class FileUploaderEventHandlers extends HashMap<String, BiConsumer<FileUploader, Map<String, Object>>> {
    FileUploaderEventHandlers() {
        put("UnrefFunctor_", FileUploaderEventHandlers::removeFunctor);
        put("OnUploadResult_", FileUploaderEventHandlers::handleUploadResult);
        put("OnProgress_", FileUploaderEventHandlers::handleProgress);
    }

    /**
     * After this removal, OnUploadResult_ and OnProgress_ find nothing for that functorId and
     * return.
     */
    private static void removeFunctor(FileUploader uploader, Map params) {
        FunctorRegistry.Remove((String) params.get("functorId"));
    }

    private static void handleUploadResult(FileUploader uploader, Map params) {
        FileUploader.OnUploadResult_(params);
    }

    private static void handleProgress(FileUploader uploader, Map params) {
        FileUploader.OnProgress_(params);
    }

    public static void onUploadResult(FileUploader uploader, Map params) {
        handleUploadResult(uploader, params);
    }

    public static void onProgress(FileUploader uploader, Map params) {
        handleProgress(uploader, params);
    }

    public static void unrefFunctor(FileUploader uploader, Map params) {
        removeFunctor(uploader, params);
    }
}
