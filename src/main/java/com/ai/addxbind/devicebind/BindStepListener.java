package com.ai.addxbind.devicebind;

import android.graphics.Bitmap;

/**
 * Bind progress callbacks; each may fire even when the main node is already bound.
 */
public interface BindStepListener {
    /**
     * 绑定步骤 (包括当主节点已绑定的时候进入
     *
     * @param stepIndex 步骤序号
     */
    void onStepChange(int stepIndex);

    /**
     * 生成二维码
     *
     * @param bitmapObj 二维码图片
     */
    void onGenerateQrCode(Bitmap bitmapObj);

    /**
     * 绑定成功 (包括当主节点已绑定的时候进入
     *
     * @param code     正常为0，异常错误码为其他
     * @param message 绑定信息
     */
    void onSuccess(int code, String message);

    /**
     * 绑定异常回调 (包括当主节点已绑定的时候进入
     *
     * @param errorCode    错误码
     * @param errorMessage 异常信息
     */
    void onError(int errorCode, String errorMessage);
}
