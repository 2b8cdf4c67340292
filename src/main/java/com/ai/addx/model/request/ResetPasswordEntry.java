/*
 * Carries phone, email, code and password as public fields with accessors, plus an authVersion
 * that is reachable only through the AuthVersionProvider methods. Nothing here checks that phone
 * or email is present.
 */
package com.ai.addx.model.request;

import com.ai.addx.model.request.BaseEntry;

public class ResetPasswordEntry extends BaseEntry implements AuthVersionProvider {
    public String phone;
    public String email;
    public String code;
    public String password;
    /**
     * Private primitive int, so it reads 0 until setAuthVersion is called.
     */
    private int authVersion;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int getAuthVersion() {
        return authVersion;
    }

    @Override
    public void setAuthVersion(int authVersion) {
        this.authVersion = authVersion;
    }
}
