/*
 * Wraps one list of UserSummary, stored and returned by reference, and null until setList is
 * called.
 */
package com.ai.addx.model.response;

import java.util.List;

public final class UserList {
    private List<UserSummary> list;

    public final List<UserSummary> getList() {
        return this.list;
    }

    public final void setList(List<UserSummary> list) {
        this.list = list;
    }
}
