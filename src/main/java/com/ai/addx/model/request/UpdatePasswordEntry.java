/*
 * Password-change request that carries the old and new password strings beside BaseEntry's fields.
 * It also holds an auth version, which is read and written through the AuthVersionProvider
 * interface.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class UpdatePasswordEntry extends BaseEntry implements AuthVersionProvider {
    public String oldPassword;
    public String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     * Until it is set, this stays 0, Java's default for an int field; the two overriding methods
     * below are its only accessors.
     */
    private int authVersion;

    @Override
    public int getAuthVersion() {
        return authVersion;
    }

    @Override
    public void setAuthVersion(int authVersion) {
        this.authVersion = authVersion;
    }
}
