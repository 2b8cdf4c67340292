/*
 * Adds a single UserList payload, data, with plain accessors, to BaseResponse.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.response.BaseResponse;

public class HB1DomainShareStatusResponse extends BaseResponse {


    public UserList data;

    public UserList getData() {
        return data;
    }

    public void setData(UserList data) {
        this.data = data;
    }
}
