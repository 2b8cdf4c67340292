package org.minotec;


/**
 * Log severities with int codes 0 to 4 for JNI; fromInt and fromJson scan values() for the
 * matching code.
 */
public enum LoggingSeverity {
    LS_SENSITIVE(0),
    LS_VERBOSE(1),
    LS_INFO(2),
    LS_WARNING(3),
    LS_ERROR(4)
    ;

    public final int value;

    private LoggingSeverity(int value) {
        this.value = value;
    }

    public static LoggingSeverity fromInt(int value) {
        for (LoggingSeverity e : values()) {
          if (e.value == value) {
            return e;
          }
        }
        throw new IllegalArgumentException("Unknown LoggingSeverity value: " + value);
    }

    public int getValue() {
        return value;
    }

    public static LoggingSeverity fromJson(Object v) {
        // Any Number is truncated by intValue, so 2.7 maps to LS_INFO (2); null throws
        // NullPointerException and a non-Number throws ClassCastException.
        int value = ((Number)v).intValue();
        for (LoggingSeverity e : values()) {
          if (e.value == value) {
            return e;
          }
        }
        throw new IllegalArgumentException("Unknown LoggingSeverity value: " + value);
    }
}
