/*
 * Carries one Boolean flag with accessors; null until set, so it has three states.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class TestUserEntry extends BaseEntry {
    public Boolean flag;

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }
}
