/*
 * Maps each library operation to its relative request path, returned by getPath; every path starts
 * with /library.
 */
package com.a4x.devicesessionmanager.library;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LibraryPath {
    SELECT_LIBRARY("/library/newselectlibrary"),
    /**
     * Sits beneath the select-library path yet is its own constant and request path.
     */
    SELECT_LIBRARY_EVENT("/library/newselectlibrary/newevent"),
    LIBRARY_STATUS("/library/librarystatus"),
    QUERY_VIDEO_SEARCH_OPTION("/library/queryVideoSearchOption"),
    SHOW_LOCAL_TAB("/library/showLocalTab");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String path;

    LibraryPath(String str) {
        this.path = str;
    }

    public final String getPath() {
        return this.path;
    }

    public static EnumEntries<LibraryPath> getEntries() {
        return $ENTRIES;
    }
}
