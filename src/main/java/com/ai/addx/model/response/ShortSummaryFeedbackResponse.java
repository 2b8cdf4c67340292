/*
 * Carries a ThumbOptionFeedbackData sheet, with its title and tickable options, as data; getData
 * returns null until data is set.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class ShortSummaryFeedbackResponse extends BaseResponse {


    public ThumbOptionFeedbackData data;

    public ThumbOptionFeedbackData getData() {
        return data;
    }

    public void setData(ThumbOptionFeedbackData data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {

    }
}
