/*
 * Tags any payload with an int item type for mixed-row lists.
 */
package com.ai.addx.model;

public class TypedItem implements BirdsAdapterModels.AdapterItem, com.ai.addxbase.adapter.base.entity.MultiItemEntity {
    private Object data;
    private int itemType;

    public TypedItem(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    /**
     * Unchecked generic cast: because of erasure, a wrong T fails with ClassCastException where
     * the caller assigns the result, not inside this method.
     */
    public <T> T getData() {
        return (T) this.data;
    }

    public int getItemType() {
        return this.itemType;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
