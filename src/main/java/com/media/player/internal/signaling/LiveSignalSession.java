package com.media.player.internal.signaling;

/**
 * 直播信令会话抽象。
 *
 * <p>一个会话代表一次直播信令连接上下文，封装 WebSocket 与 XLink 的传输细节：
 * 生命周期、就绪回调和发送入口都收口到会话内。
 */
public interface LiveSignalSession {

    /**
     * Carried by transport() and onRouteChanged to name the underlying transport.
     */
    enum Transport {
        WEBSOCKET,
        XLINK
    }

    /** prepare 完成回调 */
    interface PrepareCallback {
        /** 信令就绪，可以开始收发信令 */
        void onReady();

        /**
         * 信令准备失败。
         *
         * @param reason 失败错误码
         */
        void onError(int reason);
    }

    /** 路由变更监听。 */
    interface LiveSignalListener {
        /**
         * cause is a free-form text; from and to are the transports before and after the change.
         */
        void onRouteChanged(Transport from, Transport to, String cause);
    }

    /**
     * 异步准备信令连接/通道。
     *
     * <ul>
     *   <li>XLink：注册连接监听，等待 LoggedIn 后回调 onReady</li>
     * </ul>
     *
     * <p>会话 release 后，调用方传入的回调不再触发。
     *
     * @param callback prepare 结果回调；会话 release 后不再触发
     */
    void prepare(PrepareCallback callback);

    /**
     * 发送首条 Offer。默认实现不支持，返回 -1。
     */
    default int sendInitialOffer(byte[] data) {
        // -1 means "not supported here"; callers must not treat it as a send attempt.
        return -1;
    }

    /**
     * 发送 joinLive 协议（XLink 走 {@code cmd.signaling.join_live}），不带发送回调。
     *
     * @param data 完整二进制载荷
     * @return 发送结果码
     */
    default int sendJoinLive(byte[] data) {
        // Passes null so the implementation picks its own default send callback.
        return sendJoinLive(data, null);
    }

    /**
     * 发送 joinLive 协议（带发送结果回调）。
     *
     * @param data     完整二进制载荷
     * @param callback 发送结果回调；传 null 时由实现使用默认回调
     * @return 发送结果码
     */
    int sendJoinLive(byte[] data, XLinkSignalConnection.SendCallback callback);

    /**
     * 通道就绪后发送二进制消息。
     *
     * @return 发送结果码
     */
    int sendWhenReady(byte[] data, int timeoutMs);

    /**
     * 当前会话绑定的底层传输类型。
     */
    Transport transport();

    /** 释放信令资源。幂等。 */
    void release();
}
