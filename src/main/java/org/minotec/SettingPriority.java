package org.minotec;


/**
 * Setting priority codes 0 to 4, which IniSettings widens to long and sends over JNI; fromInt and
 * fromJson scan values() for the constant with a matching code.
 */
public enum SettingPriority {
    SettingPriorityHighest(0),
    SettingPriorityHigh(1),
    SettingPriorityNormal(2),
    SettingPriorityLow(3),
    SETTING_PRIORITY_MAX(4)
    ;

    public final int value;

    private SettingPriority(int value) {
        this.value = value;
    }

    public static SettingPriority fromInt(int value) {
        for (SettingPriority e : values()) {
          if (e.value == value) {
            return e;
          }
        }
        // Any code outside 0 to 4, such as 5 or -1, reaches this throw.
        throw new IllegalArgumentException("Unknown SettingPriority value: " + value);
    }

    public int getValue() {
        return value;
    }

    public static SettingPriority fromJson(Object v) {
        // Any Number is accepted and truncated, so 1.9 becomes 1 and maps to SettingPriorityHigh.
        int value = ((Number)v).intValue();
        for (SettingPriority e : values()) {
          if (e.value == value) {
            return e;
          }
        }
        throw new IllegalArgumentException("Unknown SettingPriority value: " + value);
    }
}
