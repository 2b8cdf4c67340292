/*
 * Pairs a user id with a numeric product id for a bird free product request.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class BirdFreeProductEntry extends BaseEntry {
    public String uid;
    public Integer productId;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    /**
     * The no-argument form leaves uid and productId null; the two-argument form sets both.
     */
    public BirdFreeProductEntry() {
    }

    public BirdFreeProductEntry(String uid, Integer productId) {
        this.uid = uid;
        this.productId = productId;
    }
}
