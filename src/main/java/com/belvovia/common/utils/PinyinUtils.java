package com.belvovia.common.utils;

import java.text.Collator;
import java.util.Locale;

/**
 * The first pinyin letter of a Chinese name, for grouping lists by letter.
 */
public final class PinyinUtils {

    /** The first character, in Chinese collation order, of each initial's syllables. */
    private static final String BOUNDARIES = "阿八嚓哒妸发旮哈讥咔垃痳拏噢妑七呥仨他穵夕丫帀";
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private PinyinUtils() {
    }

    /**
     * The upper-case initial of the first character: its own letter for Latin letters, the
     * pinyin initial for a Chinese character, "#" for anything else.
     */
    public static String getPinyinFirstLetter(String text) {
        if (text == null || text.isEmpty()) {
            return "#";
        }
        char c = text.charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        if (c < '\u4e00' || c > '\u9fa5') {
            return "#";
        }
        Collator collator = Collator.getInstance(Locale.CHINA);
        String s = String.valueOf(c);
        for (int i = BOUNDARIES.length() - 1; i >= 0; i--) {
            if (collator.compare(s, String.valueOf(BOUNDARIES.charAt(i))) >= 0) {
                return String.valueOf(LETTERS.charAt(i));
            }
        }
        return "#";
    }
}
