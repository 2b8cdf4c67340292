/*
 * Abstract OTA callback: subclasses must handle progress, success and error, while two boolean
 * hooks return true unless overridden.
 */
package com.ai.addxbase;

/**
 * OTA流程的callback
 */
public abstract class OtaCallback<T> implements CodeCallback<T> {
    public boolean isNeedOtaStartProcess() {
        return true;
    }

    public boolean isNeedOtastatusProcess() {
        return true;
    }

    public abstract void onProcess(int progress);//进度回调

    @Override
    public abstract void onSuccess(int type, String mac, T o);

    @Override
    public abstract void onError(int type, String mac);

}
