package com.evtaza.clogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Passed to native code through CLogger.setRotationCallback. clearRotationCallback removes it.
 */
public interface RotationCallback {
    /**
     * 日志轮转回调
     * @param oldFile 旧文件路径
     * @param newFile 新文件路径
     * @param oldSize 旧文件大小
     * @param newSize 新文件大小
     * @param success 是否成功
     * @param errorMessage 错误信息（如果有）
     */
    void onRotation(@NonNull String oldFile, @NonNull String newFile,
                    long oldSize, long newSize, boolean success, @Nullable String errorMessage);
}
