/*
 * Measures text in weighted units, where every char above 127 counts as two. It uses that measure
 * to cap what an EditText accepts. getCharacterNum adds getChineseNum's count to the plain length.
 * lengthFilter installs a filter that weighs the existing text minus the replaced span, plus the
 * incoming text. If the total would exceed the limit, it rejects the whole insertion and shows a
 * toast.
 */
package com.ai.addxsettings.ui.aiassistant;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.Toast;

public class TextLengthUtils  {

    //EDITTEXT输入字数，中文算两个字母

    /**
     * 计算字符串长度，中文算两个字母
     *
     * @param InputStr 输入字符串
     * @return 字符长度
     */
    public static int getCharacterNum(final String InputStr) {
        int charLength = 0;
        // A null input throws NullPointerException here.
        if (!InputStr.equals("")) {
            charLength = InputStr.length();
            charLength = charLength + getChineseNum(InputStr);
        }
        return charLength;
    }

    /**
     * 计算中文字符个数
     *
     * @param s 字符串
     * @return int
     */
    public static int getChineseNum(String s) {
        int num = 0;
        char[] myChar = s.toCharArray();
        for (int i = 0; i < myChar.length; i++) {
            // The cast keeps only the low 8 bits, sign-extended, so only chars 0 to 127 come back
            // unchanged. Example: "ab中" gives length 3 plus 1, a weight of 4.
            if ((char) (byte) myChar[i] != myChar[i]) {
                num++;
            }
        }
        return num;
    }

    /**
     * 限制输入的长度
     * editText.length+str.length>maxLength
     *
     * @param context    上下文
     * @param editText   编辑文本
     * @param maxLength  最大长度
     * @param excessStr  超出长度时的提示
     */
    public static void lengthFilter(final Context context, EditText editText, final int maxLength, final String excessStr) {
        // setFilters replaces any filters already on the EditText.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Example: dest "abc" with "b" being replaced (dstart 1, dend 2) gives 3 minus 1,
                // which is 2. Pasting "中" adds 2, for a total of 4.
                int destLength = getCharacterNum(dest.toString()) - getCharacterNum(dest.subSequence(dstart, dend).toString());
                int sourceLength = getCharacterNum(source.toString());

                if (destLength + sourceLength  > maxLength) {
                    Toast.makeText(context, excessStr, Toast.LENGTH_SHORT).show();
                    // Returning an empty string drops the entire insertion rather than keeping the
                    // part that fits.
                    return "";
                }
                return source;
            }
        }});
    }
}
