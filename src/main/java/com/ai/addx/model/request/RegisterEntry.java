/*
 * Holds eight public fields on top of BaseEntry: String phone, email, name, code and password, a
 * Boolean supportFreeLicense, and Integer verifyVersion and authVersion. Nothing in the class
 * requires phone or email to be set, or checks the format of either.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class RegisterEntry extends BaseEntry {
    public String phone;
    public String email;
    public String name;
    public String code;
    /**
     * A boxed Boolean, so null stays distinct from false when the caller never sets it.
     */
    public Boolean supportFreeLicense;
    /**
     * verifyVersion and authVersion are independent Integers; neither is derived from the other
     * here.
     */
    public Integer verifyVersion;
    public Integer authVersion;
    public String password;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Boolean getSupportFreeLicense() {
        return supportFreeLicense;
    }

    public void setSupportFreeLicense(Boolean supportFreeLicense) {
        this.supportFreeLicense = supportFreeLicense;
    }

    public Integer getVerifyVersion() {
        return verifyVersion;
    }

    public void setVerifyVersion(Integer verifyVersion) {
        this.verifyVersion = verifyVersion;
    }

    public Integer getAuthVersion() {
        return authVersion;
    }

    public void setAuthVersion(Integer authVersion) {
        this.authVersion = authVersion;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
