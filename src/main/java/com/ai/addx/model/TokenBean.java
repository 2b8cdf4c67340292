/*
 * Login token carried inside UserBean: the token text and an Integer type code, both null until
 * set.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class TokenBean implements JsonBean {
    public String token;
    public Integer tokentype;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getTokentype() {
        return tokentype;
    }

    public void setTokentype(Integer tokentype) {
        this.tokentype = tokentype;
    }
}
