/*
 * Names an extension and its statusKeys; both are single strings, so statusKeys holds one text
 * value rather than a list.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class ExtensionEntry extends BaseEntry {
    public String extensionName;
    public String statusKeys;

    public String getExtensionName() {
        return extensionName;
    }

    public void setExtensionName(String extensionName) {
        this.extensionName = extensionName;
    }

    public String getStatusKeys() {
        return statusKeys;
    }

    public void setStatusKeys(String statusKeys) {
        this.statusKeys = statusKeys;
    }
}
