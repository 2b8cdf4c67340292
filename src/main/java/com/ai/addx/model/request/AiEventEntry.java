package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class AiEventEntry extends BaseEntry {
    public List<Object> list;
    public Boolean isAll;
    public String arg1;
    public Boolean arg0;
    public String arg2;

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public Boolean isAll() {
        return isAll;
    }

    public void setAll(Boolean isAll) {
        this.isAll = isAll;
    }

    public String getArg1() {
        return arg1;
    }

    public void setArg1(String arg1) {
        this.arg1 = arg1;
    }

    public Boolean getArg0() {
        return arg0;
    }

    public void setArg0(Boolean arg0) {
        this.arg0 = arg0;
    }

    public String getArg2() {
        return arg2;
    }

    public void setArg2(String arg2) {
        this.arg2 = arg2;
    }

    public AiEventEntry() {
    }

    public AiEventEntry(Boolean isAll, String arg1) {
        this.isAll = isAll;
        this.arg1 = arg1;
    }

    public AiEventEntry(Boolean arg0, String arg1, String arg2) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
