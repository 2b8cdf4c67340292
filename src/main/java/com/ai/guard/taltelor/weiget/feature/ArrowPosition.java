package com.ai.guard.taltelor.weiget.feature;

public enum ArrowPosition {
    TOP_LEFT,    // 箭头在左侧
    TOP_CENTER,  // 箭头在中心
    TOP_RIGHT;   // 箭头在右侧

    /**
     * Filled once from values(), so reordering the constants changes entry order.
     */
    private static final kotlin.enums.vicohome_1771173236_00O0o0oOO<ArrowPosition> entries = kotlin.enums.vicohome_1771173236_0O0o0oo.enumEntries(values());

    public static kotlin.enums.vicohome_1771173236_00O0o0oOO<ArrowPosition> getEntries() {
        return entries;
    }
}
