/*
 * Response whose data is one LocationBean; the field stays null unless it is set.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.LocationBean;

public class AddLocationResponse extends BaseResponse {
    public LocationBean data;

    public LocationBean getData() {
        return data;
    }

    public void setData(LocationBean data) {
        this.data = data;
    }
}
