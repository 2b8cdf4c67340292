/*
 * Ticket information carrying tag strings, custom fields and the userSnList strings, each list
 * null until set.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class EncryptTicketInfo extends BaseEntry {
    public List<String> tags;
    /**
     * Reuses the CustomField2 type nested in another entry class, so any change to that type
     * changes this body too.
     */
    public List<ZendeskTicketUpdateEntry.CustomField2> customFields;
    public List<String> userSnList;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<ZendeskTicketUpdateEntry.CustomField2> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<ZendeskTicketUpdateEntry.CustomField2> customFields) {
        this.customFields = customFields;
    }

    public List<String> getUserSnList() {
        return userSnList;
    }

    public void setUserSnList(List<String> userSnList) {
        this.userSnList = userSnList;
    }
}
