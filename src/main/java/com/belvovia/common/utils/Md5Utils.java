package com.belvovia.common.utils;

import java.util.Locale;

/**
 * MD5 of a string as lower-case hex, the form used for cache file names.
 */
public final class Md5Utils {
    private Md5Utils() {
    }

    /** Null for a null input. */
    public static String md5(String text) {
        return text == null ? null : EncryptUtils.encryptMD5ToString(text).toLowerCase(Locale.ROOT);
    }
}
