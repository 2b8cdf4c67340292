/*
 * Two theme constants, cached once in a Kotlin EnumEntries list that getEntries returns without
 * calling values() again.
 */
package com.ai.guard.taltelor;

public enum ThemePicker$MineTheme$MineTheme {
    THEME_1,
    THEME_2,
    ;
    
    private static final kotlin.enums.EnumEntries<ThemePicker$MineTheme$MineTheme> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ThemePicker$MineTheme$MineTheme> getEntries() {
        return entries;
    }
}
