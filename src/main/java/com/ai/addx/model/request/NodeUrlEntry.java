/*
 * Wraps one String email on top of BaseEntry; the no-argument constructor leaves it null, while
 * the other constructor sets it at once.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class NodeUrlEntry extends BaseEntry {
    public String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public NodeUrlEntry() {
    }

    public NodeUrlEntry(String email) {
        this.email = email;
    }
}
