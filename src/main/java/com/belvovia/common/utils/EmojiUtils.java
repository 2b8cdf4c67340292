package com.belvovia.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Keeps emoji out of name fields, cuts names to a width, and copies text to the clipboard.
 */
public final class EmojiUtils {

    private EmojiUtils() {
    }

    /** Adds a filter that drops emoji to the field's filters (the others stay). */
    public static void disableEmoji(EditText editText) {
        if (editText == null) {
            return;
        }
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new EmojiFilter();
        editText.setFilters(filters);
    }

    /**
     * The text cut so that its width stays within maxLength, a CJK character counting 2 and any
     * other character 1.
     */
    public static String handleText(String text, int maxLength) {
        if (text == null) {
            return "";
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            width += (c >= '\u4e00' && c <= '\u9fa5') ? 2 : 1;
            if (width > maxLength) {
                return text.substring(0, i);
            }
        }
        return text;
    }

    public static void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    static boolean isEmoji(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.SURROGATE || type == Character.OTHER_SYMBOL
                || codePoint == 0x200D || codePoint == 0xFE0F || (codePoint >= 0x1F000 && codePoint <= 0x1FAFF);
    }

    private static final class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            int i = start;
            while (i < end) {
                int cp = Character.codePointAt(source, i);
                int n = Character.charCount(cp);
                if (isEmoji(cp)) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(source, i, i + n);
                }
                i += n;
            }
            return kept;
        }
    }
}
