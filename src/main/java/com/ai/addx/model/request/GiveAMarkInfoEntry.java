/*
 * Holds a Long id and an Integer score on top of BaseEntry; both are boxed, so each stays null
 * until set.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class GiveAMarkInfoEntry extends BaseEntry {
    public Long id;
    public Integer score;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
