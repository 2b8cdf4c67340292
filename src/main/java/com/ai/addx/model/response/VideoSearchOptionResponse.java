/*
 * Its data is one TagBean of library search options, null until set.
 */
package com.ai.addx.model.response;

public class VideoSearchOptionResponse extends BaseResponse {

    public TagBean data;

    public TagBean getData() {
        return data;
    }

    public void setData(TagBean data) {
        this.data = data;
    }
}
