package com.ai.addx.model.request;

/**
 * Lets a request expose its auth version for reading and setting.
 */
public interface AuthVersionProvider {
    int getAuthVersion();

    void setAuthVersion(int authVersion);
}
