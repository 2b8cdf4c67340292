/*
 * Response to a password change whose data is a UserBean, null until it is set.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.UserBean;
import com.ai.addx.model.response.BaseResponse;

public class ChangePasswordResponse extends BaseResponse {


    public UserBean data;

    public UserBean getData() {
        return data;
    }

    public void setData(UserBean data) {
        this.data = data;
    }
}
