/*
 * Carries a list of status keys, stored by reference and null until setStatusKeys is called.
 */
package com.ai.addx.model.request;

import java.util.List;

public final class StatusMarkEntry extends BaseEntry {
    private List<String> statusKeys;

    public final List<String> getStatusKeys() {
        return this.statusKeys;
    }

    public final void setStatusKeys(List<String> statusKeys) {
        this.statusKeys = statusKeys;
    }
}
