/*
 * Wraps one String lang on top of BaseEntry; the no-argument constructor leaves it null, and the
 * one-argument constructor sets it at once.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class LanguageEntry extends BaseEntry {
    public String lang;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public LanguageEntry() {
    }

    public LanguageEntry(String lang) {
        this.lang = lang;
    }
}
