package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class BirdsEntry extends BaseEntry {
    public Integer page;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    /** Moves to the following page; with no page set yet, to the first. */
    public void nextPage() {
        page = page == null ? 1 : page + 1;
    }

    /** Steps back one page after a failed or empty load, so the next load asks for it again. */
    public void pageBack() {
        if (page != null) {
            page = page - 1;
        }
    }
}
