/*
 * Country list response whose data is a list of CountryItem entries, each pairing a name string
 * with a code string.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class CountryListResponse extends BaseResponse {


    public List<CountryItem> data;

    public List<CountryItem> getData() {
        return data;
    }

    public void setData(List<CountryItem> data) {
        this.data = data;
    }

    /**
     * A plain pair with no checks; a code is kept as given and may be null.
     */
    public static class CountryItem implements com.ai.addx.model.JsonBean {
        public String name;
        public String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
