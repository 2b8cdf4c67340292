/*
 * Hands each upload request unchanged to the shared OkHttpUtils instance inside a pooled task, so
 * the caller's thread never does the network work.
 */
package com.ai.addxbase;

import com.belvovia.common.utils.OkHttpUtils;
import com.belvovia.common.utils.ThreadPoolUtils;

import java.util.HashMap;

/**
 * Each upload runs on the ThreadPoolUtils.cachedPool executor, so the call returns at once. Results
 * arrive only through uploadCallback.
 */
public class FileUploader {

    /**
     * The headers map and the other arguments are captured by reference, so changes made to the
     * map before the task runs are seen by the upload.
     */
    public static void upload(String fileName, String mediaType, String filePath, OkHttpUtils.UploadCallback uploadCallback, HashMap<String, String> headers){
        ThreadPoolUtils.cachedPool.execute(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.getInstance().uploadFile(fileName, mediaType, filePath, uploadCallback, headers);
            }
        });
    }

    /**
     * Same as the path-only variant, but also forwards an in-memory byte array; the array is
     * captured by reference, not copied.
     */
    public static void upload(String fileName, String mediaType, String filePath, byte[] data, OkHttpUtils.UploadCallback uploadCallback, HashMap<String, String> headers){
        ThreadPoolUtils.cachedPool.execute(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.getInstance().uploadFile(fileName, mediaType, filePath, data, uploadCallback, headers);
            }
        });
    }

}
