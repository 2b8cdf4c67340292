/*
 * Carries two public text fields and no accessors; code uses them directly.
 */
package com.ai.addx.model.request;

import com.ai.addx.model.request.BaseEntry;

/** Renames one vehicle label. */
public class UpdateCarLabelEntry extends BaseEntry {
    public String labelId;
    public String labelName;
}
