/*
 * Wraps a list of release-note strings in a response's data object; both the data object and the
 * list stay null until set, so readers must check each before iterating.
 */
package com.ai.addx.model;

import com.ai.addx.model.response.BaseResponse;

import java.util.List;

public final class OtaReleaseNoteResponse extends BaseResponse {
    private ReleaseNoteData data;

    public final ReleaseNoteData getData() {
        return this.data;
    }

    public final void setData(ReleaseNoteData releaseNoteData) {
        this.data = releaseNoteData;
    }

    public static final class ReleaseNoteData implements JsonBean {
        private List<String> list;

        public final List<String> getList() {
            return this.list;
        }

        public final void setList(List<String> list) {
            this.list = list;
        }
    }
}
