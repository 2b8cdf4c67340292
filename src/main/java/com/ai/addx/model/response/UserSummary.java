/*
 * Holds one user's id, name, email and a list of strings, with plain getters and setters and no
 * validation.
 */
package com.ai.addx.model.response;

import java.util.List;

public final class UserSummary {
    /**
     * devices is kept by reference, so editing the list after setDevices or through getDevices
     * changes this object's state.
     */
    private List<String> devices;
    private String email;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int userId;
    private String userName;

    public final List<String> getDevices() {
        return this.devices;
    }

    public final String getEmail() {
        return this.email;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setDevices(List<String> devices) {
        this.devices = devices;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
