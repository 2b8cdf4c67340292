/*
 * Carries an old password plus an auth version exposed through AuthVersionProvider.
 */
package com.ai.addx.model.request;

// 此接口用于验证旧密码是否正确
public class VerifyEntry extends BaseEntry implements AuthVersionProvider {
    public String oldPassword;

    /**
     * @see AuthVersionProvider
     */
    private int authVersion;

    /**
     * Returns 0 until setAuthVersion has been called.
     */
    @Override
    public int getAuthVersion() {
        return authVersion;
    }

    @Override
    public void setAuthVersion(int authVersion) {
        this.authVersion = authVersion;
    }
}
