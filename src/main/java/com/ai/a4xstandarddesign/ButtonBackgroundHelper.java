/*
 * Singleton that picks a continue button's background drawable from the button's enabled state.
 * Enabled buttons get the half-circle theme shape, disabled ones the faded full-corner shape.
 */
package com.ai.a4xstandarddesign;

import android.view.View;

import com.ai.addxbase.R;

/**
 * 按钮背景样式帮助类（单例）
 * 用于统一设置 Button 的圆角背景样式与状态切换逻辑
 */
public final class ButtonBackgroundHelper {

    /**
     * 单例实例
     */
    public static final ButtonBackgroundHelper INSTANCE = new ButtonBackgroundHelper();

    /**
     * 设置继续按钮样式
     * <p>
     * 根据按钮的使能状态切换背景样式：
     * - 启用状态：半圆形主题色背景
     * - 禁用状态：弱化主题色背景
     *
     * @param button 需要设置样式的按钮控件
     */
    public void setContinueBtn(View button) {
        if (button == null) {
            return;
        }

        // The enabled state is read at call time, so this must be called again after setEnabled
        // changes it. A null button is ignored.
        if (button.isEnabled()) {
            button.setBackgroundResource(R.drawable.a4x_shape_rect_theme_half_circle);
        } else {
            button.setBackgroundResource(R.drawable.bg_fill_theme_color_a50_corners_whole);
        }
    }
}
