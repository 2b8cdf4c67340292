/*
 * Callback contract for a play request: completed reports success with any payload, and error
 * reports a code, a message and a cause. ERROR_CODES exposes one shared ErrorCode2 whose getters
 * return fixed codes.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer;

public interface PlayCallback {
    ErrorCode2 ERROR_CODES=ErrorCode2.INSTANCE;
    /// 完成
    void completed(Object data);
    /// 错误 error！=0 错误
    void error(Integer error, String errorMsg,Throwable data);
    /// error 错误码
    final class ErrorCode2{

        /**
         * A single instance is shared through ERROR_CODES. The codes are negative multiples of
         * 1000, from -1000 (timeout) to -5000 (network exception).
         */
        static final ErrorCode2 INSTANCE = new ErrorCode2();
        /// 错误码
        final public int getERROR_TIMEOUT() {
            return -1000;
        }
        final public int getERROR_EXCEPTION() {
            return -2000;
        }
        final public int getERROR_SERVEER_RESPONSE_ERROR() {
            return -3000;
        }
        final public int getERROR_P2P_REPLAY_ERROR() {
            return -4000;
        }
        final public int getERROR_NETWORK_EXCEPTION() {
            return -5000;
        }
    }


}
