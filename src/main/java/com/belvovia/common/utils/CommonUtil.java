package com.belvovia.common.utils;

/**
 * Small text helpers for setting values.
 */
public final class CommonUtil {

    private CommonUtil() {
    }

    /** The value with every character that is no letter or digit removed ("25%" gives "25"). */
    public static String removeSymbol(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
