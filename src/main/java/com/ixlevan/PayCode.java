package com.ixlevan;

public enum PayCode {
    Success,
    Failed;

    /**
     * Built once in declaration order, so callers avoid copying values() each time.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<PayCode> getEntries() {
        return $ENTRIES;
    }
}
