/*
 * Request naming where a verification code goes: a phone number or an email, plus a login type.
 * All three are reference types, so any of them can stay null.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class VerificationCodeEntry extends BaseEntry {
    public String phone;
    public String email;
    /**
     * An Integer rather than an int, so an unset login type is null, not 0.
     */
    public Integer loginType;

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

    public Integer getLoginType() {
        return loginType;
    }

    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }
}
