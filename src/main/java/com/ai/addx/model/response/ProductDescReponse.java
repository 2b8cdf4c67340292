package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

/** The texts that describe each kind of product: one line per point. */
public class ProductDescReponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements com.ai.addx.model.JsonBean {
        /** For one-off products. */
        public List<String> common;
        /** For subscriptions. */
        public List<String> sub;
        /** For upgrades; ${fromTier}, ${toTier} and ${month} are filled in by the app. */
        public List<String> upgrade;

        public List<String> getCommon() {
            return common;
        }

        public void setCommon(List<String> common) {
            this.common = common;
        }

        public List<String> getSub() {
            return sub;
        }

        public void setSub(List<String> sub) {
            this.sub = sub;
        }

        public List<String> getUpgrade() {
            return upgrade;
        }

        public void setUpgrade(List<String> upgrade) {
            this.upgrade = upgrade;
        }
    }
}
