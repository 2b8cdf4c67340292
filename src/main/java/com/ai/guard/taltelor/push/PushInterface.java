/*
 * Contract a push provider fulfils: register, unregister, badge reset, bound account.
 */
package com.ai.guard.taltelor.push;

public interface PushInterface {
    void registerPush();

    void unRegisterPush();

    void resetBadgeNum();

    String getBindAccount();

    void setOnlyNeedSaveActive();
}
