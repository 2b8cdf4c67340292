package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class BirdSearchedModel implements JsonBean {
    public String stdName;
    public String matchName;
    /** The bird's name in the app's language, when localTypeNormal says it is to be shown. */
    public String localTypeName;
    public boolean localTypeNormal;

    public String getStdName() {
        return stdName;
    }

    public void setStdName(String stdName) {
        this.stdName = stdName;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }
}
