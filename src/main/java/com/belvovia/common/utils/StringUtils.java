/*
 * Builds SpannableStrings that color, bold, underline, scale or make clickable one key inside a
 * text, and provides null-tolerant string checks and conversions. The adapterSpan methods take an
 * existing SpannableString and place spans either at the first case-insensitive match of key in
 * value or right after value. The getSingleSpan methods build the SpannableString and delegate to
 * them. Errors inside the span helpers are caught and logged, so the caller still gets the
 * SpannableString back, possibly without spans.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.Arrays;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.a4x.a4xlibrary.ui.GuideStepClickListener;
import com.belvovia.common.ui.ClickableTextSpan;

import unnamed.TextFormatKt;

/**
 * Static helpers for styled SpannableStrings and for string checks and conversions that accept
 * null. The span flag used throughout is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
 * either edge of a span is not covered by it.
 */
public final class StringUtils {

    /**
     * Finds the first case-insensitive match of key in value and spans the same offsets in
     * spannableString, so that text should line up with value. An empty key is skipped because
     * indexOf would return 0. colorId goes straight to the span as a color value. With a listener
     * the span colors the text and forwards clicks; without one it only colors. bold adds a bold
     * style over the same range.
     */
    public static SpannableString adapterSpanString(SpannableString spannableString, String value, String key, int colorId, boolean bold, View.OnClickListener listener) {
        try {
            int start = value.toLowerCase().indexOf(key.toLowerCase());
            if (start >= 0 && key.length() > 0) {
                if (listener == null) {
                    ForegroundColorSpan styleSpan = new ForegroundColorSpan(colorId);
                    spannableString.setSpan(styleSpan, start, key.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(initClickSpan(colorId, listener), start, key.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (bold) {
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, key.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            LogUtils.e("StringUtils", "adapterSpanString error key = " + key);
        }
        return spannableString;
    }

    /**
     * Uses the same match rule as above, but a given ClickableSpan is set unchanged. colorId is
     * used only when clickableSpan is null, and nothing is bolded.
     */
    public static SpannableString adapterSpanString(SpannableString spannableString, String value, String key, int colorId, ClickableSpan clickableSpan) {
        try {
            int start = value.toLowerCase().indexOf(key.toLowerCase());
            if (start >= 0 && key.length() > 0) {
                if (clickableSpan == null) {
                    ForegroundColorSpan styleSpan = new ForegroundColorSpan(colorId);
                    spannableString.setSpan(styleSpan, start, key.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(clickableSpan, start, key.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            LogUtils.e("StringUtils", "adapterSpanString error key = " + key);
        }
        return spannableString;
    }

    // The key is expected to follow the value, so its span starts at the end of the value.
    public static SpannableString adapterSpanClickString(SpannableString spannableString, String value, String key, int colorId, View.OnClickListener listener) {
        try {
            int start = value.length();
            // For value "Read " and key "terms", the span covers offsets 5 to 10.
            if (start >= 0 && key.length() > 0) {
                if (listener == null) {
                    ForegroundColorSpan styleSpan = new ForegroundColorSpan(colorId);
                    spannableString.setSpan(styleSpan, start, key.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(initClickSpan(colorId, listener), start, key.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            LogUtils.e("StringUtils", "adapterSpanString error key = " + key);
        }
        return spannableString;
    }

    /**
     * Works like adapterSpanClickString, and also underlines the same range whether or not a
     * listener is given.
     */
    public static SpannableString adapterSpanClickUnderlineString(SpannableString spannableString, String value, String key, int colorId, View.OnClickListener listener) {
        try {
            int start = value.length();
            if (start >= 0 && key.length() > 0) {
                if (listener == null) {
                    ForegroundColorSpan styleSpan = new ForegroundColorSpan(colorId);
                    spannableString.setSpan(styleSpan, start, key.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(initClickSpan(colorId, listener), start, key.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                spannableString.setSpan(new UnderlineSpan(), start, key.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            LogUtils.e("StringUtils", "adapterSpanClickUnderlineString error key = " + key);
        }
        return spannableString;
    }

    /**
     * Spans key at offset oldValue.length() of the joined text, so the result lines up only when
     * joinStrings places key directly after oldValue.
     */
    public static SpannableString getSingleSpanClickUnderline(String oldValue, String key, int colorId, View.OnClickListener clickListener) {
        String newValue = TextFormatKt.joinStrings(oldValue, key);
        SpannableString spannableString = new SpannableString(newValue);
        return adapterSpanClickUnderlineString(spannableString, oldValue, key, colorId, clickListener);
    }

    /**
     * Colors and underlines the range right after value, with no click handling.
     */
    public static SpannableString adapterSpanUnderlineString(SpannableString spannableString, String value, String key, int colorId) {
        try {
            int start = value.length();
            if (key.length() > 0) {
                ForegroundColorSpan styleSpan = new ForegroundColorSpan(colorId);
                spannableString.setSpan(styleSpan, start, key.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new UnderlineSpan(), start, key.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            LogUtils.e("StringUtils", "adapterSpanClickUnderlineString error key = " + key);
        }
        return spannableString;
    }

    public static SpannableString getSingleSpanUnderline(String oldValue, String key, int colorId) {
        String newValue = TextFormatKt.joinStrings(oldValue, key);
        SpannableString spannableString = new SpannableString(newValue);
        return adapterSpanUnderlineString(spannableString, oldValue, key, colorId);
    }

    /**
     * Passes a new GuideStepClickListener(0), so the clickable branch of adapterSpanString is
     * always taken and the match is bolded.
     */
    public static SpannableString getSingleSpan(String oldValue, String key, int colorId) {
        return getSingleSpan(oldValue, key, colorId, new GuideStepClickListener(0));
    }

    public static SpannableString getSingleSpanClick(String oldValue, String key, int colorId, View.OnClickListener clickListener) {
        String newValue = TextFormatKt.joinStrings(oldValue, key);
        SpannableString spannableString = new SpannableString(newValue);
        return adapterSpanClickString(spannableString, oldValue, key, colorId, clickListener);
    }

    /**
     * Same as getSingleSpan with a listener, but without bold.
     */
    public static SpannableString getSingleSpanNoBold(String oldValue, String key, int colorId, View.OnClickListener clickListener) {
        SpannableString spannableString = new SpannableString(oldValue);
        return adapterSpanString(spannableString, oldValue, key, colorId, false, clickListener);
    }

    public static SpannableString getSingleSpan(String oldValue, String key, int colorId, View.OnClickListener clickListener) {
        SpannableString spannableString = new SpannableString(oldValue);
        return adapterSpanString(spannableString, oldValue, key, colorId, true, clickListener);
    }

    public static SpannableString getSingleSpan(String oldValue, String key, int colorId, ClickableSpan clickableSpan) {
        SpannableString spannableString = new SpannableString(oldValue);
        return adapterSpanString(spannableString, oldValue, key, colorId, clickableSpan);
    }

    /**
     * Styles the first case-insensitive match of key with a color and a typeface, using a
     * ClickableTextSpan whose onClick does nothing.
     */
    public static SpannableString getColorTypefaceSpan(String value, String key, int color, Typeface typeface) {
        SpannableString spannableString = new SpannableString(value);
        try {
            int getStart = value.toLowerCase().indexOf(key.toLowerCase());
            if (getStart >= 0 && key.length() > 0) {
                ClickableTextSpan span = initClickSpan(color, typeface);
                spannableString.setSpan(span, getStart, key.length() + getStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            LogUtils.e("StringUtils", "adapterSpanString error key = " + key);
        }
        return spannableString;
    }

    public static ClickableTextSpan initClickSpan(final int color, final Typeface typeface) {
        return new ClickableTextSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setTypeface(typeface);
            }
        };
    }

    public static ClickableTextSpan initClickSpan(final int color, final View.OnClickListener listener) {
        return new ClickableTextSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A null listener makes the click a no-op rather than an error.
                View.OnClickListener onClickListener = listener;
                if (onClickListener != null) {
                    onClickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
            }
        };
    }

    /**
     * Unlike the adapter methods, this search is case-sensitive. If key is missing, start is -1
     * and setSpan throws; the exception is swallowed and the plain text is returned. For "Total
     * 100" and key "100", the span covers 6 to 9. A colorId of 0 leaves the color unchanged.
     */
    public static SpannableString getScaleColorSpannableText(String string, String key, float scaleSize, int colorId) {
        SpannableString spanString = new SpannableString(string);
        try {
            int start = string.indexOf(key);
            int end = key.length() + start;
            RelativeSizeSpan span = new RelativeSizeSpan(scaleSize);
            spanString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (colorId != 0) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorId);
                spanString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
        }
        return spanString;
    }

    /**
     * Both spans cover the whole label, and the ImageSpan draws the drawable in place of the
     * label's characters.
     */
    public static SpannableString createLabelSpanString(String label, Drawable drawable, TextAppearanceSpan textAppearanceSpan) {
        SpannableString spannableString = new SpannableString(label);
        if (drawable != null) {
            ImageSpan imageSpan = new ImageSpan(drawable);
            spannableString.setSpan(imageSpan, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (textAppearanceSpan != null) {
            spannableString.setSpan(textAppearanceSpan, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * A lowercase first char is shifted down by the value of ' ' (32), so 'a' (97) becomes 'A'
     * (65).
     */
    public static String upperFirstLetter(String value) {
        if (value == null || value.length() == 0) {
            return "";
        }
        if (Character.isLowerCase(value.charAt(0))) {
            char[] arr = value.toCharArray();
            arr[0] = (char) (arr[0] - ' ');
            return String.valueOf(arr);
        }
        return value;
    }

    /**
     * Splitting on \\s+ collapses each whitespace run into one space, so "hello   world" becomes
     * "Hello World". Leading whitespace yields an empty first item and so one leading space.
     */
    public static String upperAllWords(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        try {
            String[] strArray = str.split("\\s+");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < strArray.length; i++) {
                if (i == strArray.length - 1) {
                    builder.append(upperFirstLetter(strArray[i]));
                } else {
                    builder.append(upperFirstLetter(strArray[i])).append(" ");
                }
            }
            return builder.toString();
        } catch (Exception e) {
            return upperFirstLetter(str);
        }
    }

    /**
     * Adds 32 to an uppercase first char, so 'B' (66) becomes 'b' (98).
     */
    public static String lowerFirstLetter(String value) {
        if (value == null || value.length() == 0) {
            return "";
        }
        if (Character.isUpperCase(value.charAt(0))) {
            char[] arr = value.toCharArray();
            arr[0] = (char) (arr[0] + ' ');
            return String.valueOf(arr);
        }
        return value;
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * trim drops chars up to ' ', while isSpace below uses Character.isWhitespace, so the two can
     * disagree on some characters.
     */
    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        int len = s.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal references, including two nulls, count as equal, and a single null does not. Two
     * Strings use String.equals. Other CharSequences are compared char by char after a length
     * check, so a String and a StringBuilder holding the same chars are equal.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        int length = a.length();
        if (length == b.length()) {
            if ((a instanceof String) && (b instanceof String)) {
                return a.equals(b);
            }
            for (int i = 0; i < length; i++) {
                if (a.charAt(i) != b.charAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static int length(CharSequence s) {
        if (s == null) {
            return 0;
        }
        return s.length();
    }

    public static String replaceUnicode(String originStr) {
        // originStr must not be null. Each listed accented letter and the curly apostrophe become
        // a plain ASCII form, and all other characters stay.
        String result = originStr.contains("Å") ? originStr.replace("Å", "A") : originStr;
        if (result.contains("å")) {
            result = result.replace("å", "a");
        }
        if (result.contains("ô")) {
            result = result.replace("ô", "o");
        }
        if (result.contains("’")) {
            result = result.replace("’", "'");
        }
        if (result.contains("é")) {
            result = result.replace("é", "e");
        }
        if (result.contains("ã")) {
            result = result.replace("ã", "a");
        }
        if (result.contains("í")) {
            return result.replace("í", "i");
        }
        return result;
    }

    /**
     * source must not be null. Returns true at the first char that is not 0, tab, newline or
     * carriage return and falls outside both ' ' to 55295 and 57344 to 65533, so other control
     * chars also count.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (codePoint != 0 && codePoint != '\t' && codePoint != '\n' && codePoint != '\r' && ((codePoint < ' ' || codePoint > 55295) && ((codePoint < 57344 || codePoint > 65533) && (codePoint < 65536 || codePoint > 1114111)))) {
                return true;
            }
        }
        return false;
    }

    public static String reverse(String s) {
        if (s == null) {
            return "";
        }
        int len = length(s);
        if (len <= 1) {
            return s;
        }
        // Swaps mirrored pairs up to the middle: for "abc", mid is 1, so only chars 0 and 2 swap,
        // giving "cba".
        int mid = len >> 1;
        char[] chars = s.toCharArray();
        for (int i = 0; i < mid; i++) {
            char c = chars[i];
            chars[i] = chars[(len - i) - 1];
            chars[(len - i) - 1] = c;
        }
        return new String(chars);
    }

    public static String toDBC(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char[] chars = s.toCharArray();
        int len = chars.length;
        // 12288 becomes a space, and a char from 65281 to 65374 has 65248 subtracted, so 65281
        // maps to 33 ('!') and 65374 to 126 ('~').
        for (int i = 0; i < len; i++) {
            if (chars[i] == 12288) {
                chars[i] = ' ';
            } else if (65281 <= chars[i] && chars[i] <= 65374) {
                chars[i] = (char) (chars[i] - 65248);
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }

    public static String toSBC(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char[] chars = s.toCharArray();
        int len = chars.length;
        // Reverses toDBC: a space becomes 12288, and '!' through '~' gain 65248, so '!' (33)
        // becomes 65281.
        for (int i = 0; i < len; i++) {
            if (chars[i] == ' ') {
                chars[i] = 12288;
            } else if ('!' <= chars[i] && chars[i] <= '~') {
                chars[i] = (char) (chars[i] + 65248);
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }

    /**
     * A missing resource gives "" instead of an exception. The overload below does the same with
     * format args, and getStringArray returns an empty array.
     */
    public static String getString(Context context, @StringRes int resId) {
        try {
            return context.getResources().getString(resId);
        } catch (Resources.NotFoundException ignore) {
            return "";
        }
    }

    public static String getString(Context context, @StringRes int resId, Object... formatArgs) {
        try {
            return context.getString(resId, formatArgs);
        } catch (Resources.NotFoundException ignore) {
            return "";
        }
    }

    public static String[] getStringArray(Context context, @ArrayRes int resId) {
        try {
            return context.getResources().getStringArray(resId);
        } catch (Resources.NotFoundException ignore) {
            return new String[0];
        }
    }

    /**
     * Counts each char matching the pattern [一-龥] as 2 and any other char as 1, so "ab" plus one
     * such char gives 4. chars must not be null.
     */
    public static int lengthChinaTwo(String chars) {
        int n = 0;
        int i = 0;
        while (i < chars.length()) {
            if (chars.substring(i, i + 1).matches("[一-龥]")) {
                n += 2;
            } else {
                n++;
            }
            i++;
        }
        return n;
    }

    public static String null2Length0(String str) {
        return str == null ? "" : str;
    }

    /**
     * If either input is empty, the other is returned unchanged. Otherwise the result keeps only
     * items found in one list but not the other: first the reachDate items missing from backDate,
     * then the unmatched backDate items. For "a,b" and "b,c" with split ",", it gives "a,c,".
     * split is a regex, and output items are always joined with ',' plus a trailing comma.
     */
    public static String getUnion(String reachDate, String backDate, String split) {
        if (isEmpty(reachDate) || isEmpty(backDate)) {
            return isEmpty(reachDate) ? backDate : reachDate;
        }
        StringBuilder sb = new StringBuilder();
        String[] reachItems = reachDate.split(split);
        String[] backItems = backDate.split(split);
        for (int i = 0; i < reachItems.length; i++) {
            for (int j = 0; j < backItems.length; j++) {
                if (reachItems[i].equals(backItems[j])) {
                    // Nulling a matched item keeps it out of the second loop.
                    backItems[j] = null;
                }
            }
            // Checks against a fresh split of backDate, because backItems now holds nulls.
            if (!Arrays.asList(backDate.split(split)).contains(reachItems[i])) {
                sb.append(reachItems[i]);
                sb.append(",");
            }
        }
        for (int i = 0; i < backItems.length; i++) {
            if (!isEmpty(backItems[i])) {
                sb.append(backItems[i]);
                sb.append(",");
            }
        }
        return sb.toString();
    }

    public static String getSubString(StringBuffer dates) {
        // Removes one trailing comma, so the "a,c," built by getUnion becomes "a,c".
        if (dates.toString().endsWith(",")) {
            return dates.toString().substring(0, dates.length() - 1);
        }
        return dates.toString();
    }
}
