/*
 * Serializable request carrying one flag that starts false and is set through the setter or the
 * one-argument constructor.
 */
package com.ai.addx.model.request;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ZendeskTokenEntry extends BaseEntry implements Serializable {
    /**
     * 创建zendesk新账号时需要设置为true
     *
     */
    @JSONField(name = "isCreateNewZendeskUser")
    private boolean isCreateNewZendeskUser = false;

    /**
     * Bean accessor names drop the "is" prefix (createNewZendeskUser), while the field's
     * annotation keeps the JSON key as isCreateNewZendeskUser.
     */
    public boolean isCreateNewZendeskUser() {
        return isCreateNewZendeskUser;
    }

    public void setCreateNewZendeskUser(boolean createNewZendeskUser) {
        isCreateNewZendeskUser = createNewZendeskUser;
    }

    /**
     * Leaves the flag at its false default.
     */
    public ZendeskTokenEntry() {
    }

    public ZendeskTokenEntry(boolean isCreateNewZendeskUser) {
        this.isCreateNewZendeskUser = isCreateNewZendeskUser;
    }
}
