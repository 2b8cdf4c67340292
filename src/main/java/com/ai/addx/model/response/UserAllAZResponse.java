package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.ZoneBean;
import com.ai.addx.model.response.BaseResponse;

public class UserAllAZResponse extends BaseResponse {

    /** The activity zones of all the user's cameras, each naming its camera's serial number. */
    public List<ZoneBean> data;

    public List<ZoneBean> getData() {
        return data;
    }

    public void setData(List<ZoneBean> data) {
        this.data = data;
    }
}
