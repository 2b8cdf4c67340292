/*
 * Builds button backgrounds in code. Each state is a rectangle GradientDrawable with a stroke,
 * fill and corner radius, and the states are combined into a StateListDrawable. Text colors are
 * built as a ColorStateList. Color arrays hold the stroke color at index 0 and the fill at index
 * 1, so they need at least two entries. The one-argument selector and the four-color
 * getPressSelector supply a 1 dp stroke converted to pixels.
 */
package com.ai.guard.taltelor.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.ColorInt;

import com.belvovia.common.utils.DensityUtils;

public final class ButtonBackgroundFactory {

    /**
     * Default palettes: the normal and disabled states draw only an outline over a transparent
     * fill, while pressed uses one color for both outline and fill.
     */
    public static final int[] NORMAL_COLORS = {Color.parseColor("#666666"), Color.TRANSPARENT};
    public static final int[] DISABLED_COLORS = {Color.parseColor("#cccccc"), Color.TRANSPARENT};
    public static final int[] PRESSED_COLORS = {Color.parseColor("#666666"), Color.parseColor("#666666")};

    /**
     * radius goes straight to setCornerRadius, so it is in pixels, not dp.
     */
    public static StateListDrawable getDefaultPressEnableSelector(float radius) {
        return getPressDisableSelector(DensityUtils.dp2px(1.0f), NORMAL_COLORS, PRESSED_COLORS, DISABLED_COLORS, radius);
    }

    public static StateListDrawable getPressDisableSelector(int strokeWidth, int[] normalColors, int[] pressedColors, int[] disableColors, float radius) {
        GradientDrawable gdNormal = new GradientDrawable();
        gdNormal.setShape(GradientDrawable.RECTANGLE);
        gdNormal.setStroke(strokeWidth, normalColors[0]);
        gdNormal.setColor(normalColors[1]);
        gdNormal.setCornerRadius(radius);

        GradientDrawable gdPress = new GradientDrawable();
        gdPress.setShape(GradientDrawable.RECTANGLE);
        gdPress.setStroke(strokeWidth, pressedColors[0]);
        gdPress.setColor(pressedColors[1]);
        gdPress.setCornerRadius(radius);

        GradientDrawable gdDisable = new GradientDrawable();
        gdDisable.setShape(GradientDrawable.RECTANGLE);
        gdDisable.setStroke(strokeWidth, disableColors[0]);
        gdDisable.setColor(disableColors[1]);
        gdDisable.setCornerRadius(radius);

        // States are matched in insertion order and the first match wins. Pressed is checked
        // before disabled, and the empty set, which matches every state, must come last.
        StateListDrawable sld = new StateListDrawable();
        sld.addState(new int[]{android.R.attr.state_pressed}, gdPress);
        // The minus sign means not enabled, so this drawable applies to views that are disabled
        // and not pressed.
        sld.addState(new int[]{-android.R.attr.state_enabled}, gdDisable);
        sld.addState(new int[]{}, gdNormal);

        return sld;
    }


    /**
     * Single-state variant of the same rectangle, with no StateListDrawable around it.
     */
    public static GradientDrawable getRectGraientDrawble(int strokeWidth, int strokeColor,
                                                         int fillColor, float round) {
        GradientDrawable gdNormal = new GradientDrawable();
        gdNormal.setShape(GradientDrawable.RECTANGLE);
        gdNormal.setStroke(strokeWidth, strokeColor);
        gdNormal.setColor(fillColor);
        gdNormal.setCornerRadius(round);
        return gdNormal;
    }

    public static StateListDrawable getPressSelector(int strokeColor, int normalColor, int pressColor, float round) {
        return getPressSelector(DensityUtils.dp2px(1.0f), strokeColor, normalColor, pressColor, round);
    }

    /**
     * Pressed and normal share the stroke and differ only in fill. No disabled state is added, so
     * a disabled view shows the normal drawable.
     */
    public static StateListDrawable getPressSelector(int strokeWidth,
                                                     int strokeColor,
                                                     int normalColor,
                                                     int pressColor, float round) {
        GradientDrawable gdNormal = new GradientDrawable();
        gdNormal.setShape(GradientDrawable.RECTANGLE);
        gdNormal.setStroke(strokeWidth, strokeColor);
        gdNormal.setColor(normalColor);
        gdNormal.setCornerRadius(round);

        GradientDrawable gdPress = new GradientDrawable();
        gdPress.setShape(GradientDrawable.RECTANGLE);
        gdPress.setStroke(strokeWidth, strokeColor);
        gdPress.setColor(pressColor);
        gdPress.setCornerRadius(round);

        StateListDrawable sld = new StateListDrawable();
        sld.addState(new int[]{android.R.attr.state_pressed}, gdPress);
        sld.addState(new int[]{}, gdNormal);
        return sld;
    }

    /**
     * 文本颜色选择器（选中/未选中）
     *
     * @param colorSelected 选中时的颜色
     * @param colorUnselect 未选中时的颜色
     * @return ColorStateList
     */
    public static ColorStateList getTextSelector(@ColorInt int colorSelected, @ColorInt int colorUnselect) {
        // 颜色列表：顺序对应状态集合
        int[] colors = new int[]{ colorSelected, colorUnselect };

        // 状态集合：
        // 1. 选中时：{android.R.attr.state_selected}
        // 2. 未选中：new int[0]（表示默认状态，无其他匹配）
        int[][] states = new int[][]{
                { android.R.attr.state_selected },
                new int[0]
        };

        // 创建ColorStateList
        return new ColorStateList(states, colors);
    }

}
