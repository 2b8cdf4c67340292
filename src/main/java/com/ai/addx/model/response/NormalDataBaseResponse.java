/*
 * Generic data holder over BaseResponse. T is erased at runtime, so decoders need the full
 * parameterized type.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.response.BaseResponse;

public class NormalDataBaseResponse<T> extends BaseResponse {


    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
