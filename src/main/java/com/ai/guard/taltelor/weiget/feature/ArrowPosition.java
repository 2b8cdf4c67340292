/*
 * Three arrow placements along the top edge, cached once in a Kotlin EnumEntries list that
 * getEntries returns.
 */
package com.ai.guard.taltelor.weiget.feature;

public enum ArrowPosition {
    TOP_LEFT,    // 箭头在左侧
    TOP_CENTER,  // 箭头在中心
    TOP_RIGHT;   // 箭头在右侧

    private static final kotlin.enums.EnumEntries<ArrowPosition> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ArrowPosition> getEntries() {
        return entries;
    }
}
