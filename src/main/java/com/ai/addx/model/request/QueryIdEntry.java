/*
 * Carries one String queryId on top of BaseEntry, null until it is assigned.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class QueryIdEntry extends BaseEntry {
    public String queryId;

    public String getQueryId() {
        return queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }
}
