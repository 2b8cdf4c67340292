/*
 * Account request body carrying a verification code, phone, email, country, old and new password,
 * login type and verify version. It also holds an authVersion that callers reach through the
 * AuthVersionProvider interface, so it can be set without knowing this concrete class.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class AccountEntry extends BaseEntry implements AuthVersionProvider {
    public String code;
    public String phone;
    public String email;
    public String country;
    public String oldPassword;
    /**
     * loginType and verifyVersion are boxed, so they stay null when never set, while authVersion
     * below always holds a number.
     */
    public Integer loginType;
    public Integer verifyVersion;
    public String password;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public Integer getVerifyVersion() {
        return verifyVersion;
    }

    public void setVerifyVersion(Integer verifyVersion) {
        this.verifyVersion = verifyVersion;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Unlike the public fields, authVersion is private and reachable only through the two
     * overrides below; as a primitive it reads 0 until setAuthVersion is called.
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
