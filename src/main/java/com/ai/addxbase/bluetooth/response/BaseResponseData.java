package com.ai.addxbase.bluetooth.response;

import com.ai.addx.model.JsonBean;

/**
 * The common part of every reply of the camera's local socket: the name of the request it answers
 * and the result (0 is success).
 */
public class BaseResponseData implements JsonBean {
    private String name;
    private int id;
    private int result = -1;
    private String msg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return result == 0;
    }
}
