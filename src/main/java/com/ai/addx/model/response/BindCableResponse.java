package com.ai.addx.model.response;

import com.ai.addx.model.response.BaseResponse;

/**
 * The cloud's answer to a bind-code request: the bind operation's id and, where a code is drawn,
 * the QR code image (base64) or the text to send to the camera.
 */
public class BindCableResponse extends BaseResponse {
    public BindCableData data;

    public BindCableData getData() {
        return data;
    }

    public void setData(BindCableData data) {
        this.data = data;
    }

    public static class BindCableData implements com.ai.addx.model.JsonBean {
        public String operationId;
        public String image;
        /** The bind text handed to the camera over its wired or BLE link. */
        public String contents;

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getOperationId() {
            return operationId;
        }

        public void setOperationId(String operationId) {
            this.operationId = operationId;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
