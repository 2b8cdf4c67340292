/*
 * Its data is a FeedbackOptionsResponse object. ItemBean is a separate nested holder with one
 * string field, let, which no field of this class refers to.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class LibraryFeedbackResponse extends BaseResponse {


    public FeedbackOptionsResponse data;

    public FeedbackOptionsResponse getData() {
        return data;
    }

    public void setData(FeedbackOptionsResponse data) {
        this.data = data;
    }

    public static class ItemBean implements com.ai.addx.model.JsonBean {
        public String let;

        public String getLet() {
            return let;
        }

        public void setLet(String let) {
            this.let = let;
        }
    }
}
