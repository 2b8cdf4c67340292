package com.ixlevan;

public enum PayCode {
    Success,
    Failed;

    /** The store's code for a request that went through. */
    public static final int SUCCESS = 0;

    /**
     * Built once in declaration order, so callers avoid copying values() each time.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<PayCode> getEntries() {
        return $ENTRIES;
    }
}
