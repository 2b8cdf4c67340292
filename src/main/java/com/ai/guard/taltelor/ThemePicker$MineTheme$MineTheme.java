package com.ai.guard.taltelor;

public enum ThemePicker$MineTheme$MineTheme {
    THEME_1,
    THEME_2,
    ;
    
    /**
     * Built once at class load from values(), so its order follows the constants declared above.
     */
    private static final kotlin.enums.vicohome_1771173236_00O0o0oOO<ThemePicker$MineTheme$MineTheme> entries = kotlin.enums.vicohome_1771173236_0O0o0oo.enumEntries(values());

    public static kotlin.enums.vicohome_1771173236_00O0o0oOO<ThemePicker$MineTheme$MineTheme> getEntries() {
        return entries;
    }
}
