/*
 * Pairs a push type with a token as public fields with accessors. The two-argument constructor
 * fills both; the no-argument one leaves both null.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class TokenEntry extends BaseEntry {
    public String pushType;
    public String token;

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public TokenEntry() {
    }

    public TokenEntry(String pushType, String token) {
        this.pushType = pushType;
        this.token = token;
    }
}
