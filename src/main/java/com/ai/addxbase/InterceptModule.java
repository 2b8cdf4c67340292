/*
 * Three module kinds, per their comments: registration, live video streaming and binding.
 */
package com.ai.addxbase;

public enum InterceptModule {
    /**
     注册
     */
    REGISTER,
    /**
     流视频
     */
    LIVE_STREAMING,
    /**
     绑定
     */
    BINDING
}
