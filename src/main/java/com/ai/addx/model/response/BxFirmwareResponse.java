/*
 * Holds an untyped list whose elements are plain Objects, so callers must check or cast each entry
 * before use.
 */
package com.ai.addx.model.response;

import java.util.List;

public class BxFirmwareResponse extends BaseResponse {
    private FirmwareData data;

    public FirmwareData getData() {
        return data;
    }

    public void setData(FirmwareData data) {
        this.data = data;
    }

    public static class FirmwareData {
        private List<Object> list;

        public List<Object> getList() {
            return list;
        }

        public void setList(List<Object> list) {
            this.list = list;
        }
    }
}
