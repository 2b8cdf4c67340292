/*
 * Builds its whole layout in code: a vertical column holding the title, the description and a row
 * with the icon, the slider and a spinner. Callers use the range min..max, which is mapped onto
 * the SeekBar's range starting at 0. Values lose min on the way in and gain it back on the way
 * out. Both the loading state and the gray state toggle the slider's enabled flag, so the one set
 * last wins; reset clears both.
 */
package com.ai.addxbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A setting row with a slider: a title and description above, an icon at the left of the slider,
 * and a spinner in place of the slider while the value is being saved (loading state 1).
 */
public class AddxSeekbar extends LinearLayout {

    private final TextView contentView;
    private final TextView descView;
    private final ImageView leftIcon;
    private final SeekBar seekBar;
    private final ProgressBar loadingView;
    /**
     * The offset between this view's values and the SeekBar's own values; it starts at 0.
     */
    private int min;

    public AddxSeekbar(Context context) {
        this(context, null);
    }

    /**
     * The attrs are only passed on to LinearLayout; no custom attributes are read.
     */
    public AddxSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(16);
        setPadding(pad, dp(12), pad, dp(12));
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        descView = new TextView(context);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        descView.setVisibility(GONE);
        addView(contentView);
        addView(descView);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        leftIcon = new ImageView(context);
        row.addView(leftIcon, new LayoutParams(dp(24), dp(24)));
        seekBar = new SeekBar(context);
        // A width of 0 with weight 1 lets the slider take whatever space the icon and spinner
        // leave.
        row.addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        row.addView(loadingView, new LayoutParams(dp(24), dp(24)));
        addView(row);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; at density 2.75, dp(12) gives 33.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public AddxSeekbar setContentText(CharSequence text) {
        contentView.setText(text);
        return this;
    }

    public AddxSeekbar setDescText(CharSequence text) {
        descView.setText(text);
        // Null or empty text hides the line, so it leaves no gap.
        descView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        return this;
    }

    public AddxSeekbar setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
        return this;
    }

    /** The lowest value; the slider itself runs from 0, so values are kept offset by it. */
    public void setMin(int min) {
        // Reads the value and max through the old offset, then writes them back through the new
        // one, so callers still see the same numbers. Example: with min 0, max 100 and value 30,
        // setMin(10) leaves the SeekBar at max 90 and progress 20. A value below the new min is
        // clamped up to it.
        int value = getProgress();
        int max = getMax();
        this.min = min;
        setMax(max);
        setProgress(value);
    }

    public void setMax(int max) {
        // A max below min clamps the SeekBar's max to 0, so getMax then reports min.
        seekBar.setMax(Math.max(0, max - min));
    }

    public int getMax() {
        return seekBar.getMax() + min;
    }

    public void setProgress(int value) {
        // Values below min clamp to min; values above max are limited by the SeekBar itself.
        seekBar.setProgress(Math.max(0, value - min));
    }

    public int getProgress() {
        return seekBar.getProgress() + min;
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    /** 1 while the value is being saved, 0 otherwise. */
    public void setLoadingState(int state) {
        boolean loading = state == 1;
        loadingView.setVisibility(loading ? VISIBLE : GONE);
        // Disabling the slider stops dragging while a save is in progress; any state other than 1
        // enables it again.
        seekBar.setEnabled(!loading);
    }

    public void setItemColorGray(boolean isGray) {
        float alpha = isGray ? 0.4f : 1f;
        contentView.setAlpha(alpha);
        descView.setAlpha(alpha);
        // Gray also disables the slider; the icon keeps full alpha.
        seekBar.setEnabled(!isGray);
    }

    /** Back to the resting look: no spinner, slider enabled. */
    public void reset() {
        setLoadingState(0);
        setItemColorGray(false);
    }
}
