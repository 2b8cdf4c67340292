package com.ai.addx.model.response;

import com.ai.addx.model.response.BaseResponse;

/**
 * The cloud's answer to a bind-code request: the bind operation's id and, where a code is drawn,
 * the QR code image (base64).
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
