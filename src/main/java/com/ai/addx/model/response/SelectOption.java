/*
 * Describes one selectable entry that can hold child entries of the same type, so a list of these
 * forms a tree of any depth.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

import java.util.List;

public final class SelectOption implements JsonBean {
    private boolean checked;
    /**
     * childOptions is null until set, so any recursion over the tree has to treat null as well as
     * an empty list as a leaf.
     */
    private List<SelectOption> childOptions;
    private int code;
    private boolean hasTag;
    private String tag;
    private String title;

    /**
     * The boolean getters use the get prefix rather than is, so bean tools see properties named
     * checked and hasTag.
     */
    public final boolean getChecked() {
        return this.checked;
    }

    public final List<SelectOption> getChildOptions() {
        return this.childOptions;
    }

    public final int getCode() {
        return this.code;
    }

    public final boolean getHasTag() {
        return this.hasTag;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final void setChildOptions(List<SelectOption> childOptions) {
        this.childOptions = childOptions;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setHasTag(boolean hasTag) {
        this.hasTag = hasTag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
