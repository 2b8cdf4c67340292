/*
 * Repeats the devicebind parser event enum inside the matter package, with the same two constants
 * and a cached entries list.
 */
package com.ai.addxbind.devicebind.matter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BLELogParserEvent {
    // 事件1：JSON数据解析完毕
    JSON_PARSED,
    // 事件2：数据不足，等待更多数据
    NEED_MORE_DATA;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BLELogParserEvent> getEntries() {
        return $ENTRIES;
    }
}
