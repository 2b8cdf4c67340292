package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class ReportGiveAmarkEntry extends BaseEntry {
    public String eject;
    public Integer id;

    public String getEject() {
        return eject;
    }

    public void setEject(String eject) {
        this.eject = eject;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
