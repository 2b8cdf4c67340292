/*
 * Push registration for one bound account: register, unregister, reset the badge count and read
 * the bound account.
 */
package app.push;

public interface PushController {

    /**
     * 设置为只需要存储活跃状态
     */
    void setOnlyNeedSaveActive();

    /**
     * 注册推送
     */
    void registerPush();


    void resetBadgeNum();

    /**
     * 注销推送
     */
    void unRegisterPush();

    /**
     * 当前推送的用户账号
     */
    String getBindAccount();
}
