/*
 * Lays out explanatory content in a vertical column, appending one child per call in call order.
 * Every builder method returns this so a page can be written as one chain, and most go through
 * add, which gives the child the full width and converts the top and bottom margins from dp. The
 * text helper sets the size and whether the text is a black bold heading or dark grey body.
 * stepCount carries the last step number between calls so addStep can continue a numbering started
 * by addStepText.
 */
package com.ai.addxbase.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A page of explanation built from code, top to bottom: titles, paragraphs, numbered steps with an
 * optional picture, pictures, and divider lines. Margins are given in dp.
 */
public class CommonDetailInfoView extends LinearLayout {

    /**
     * Starts at 0, so the first addStep without a prior addStepText is numbered 1.
     */
    private int stepCount;

    public CommonDetailInfoView(Context context) {
        this(context, null);
    }

    public CommonDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void add(View view, float top, float bottom) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(top);
        params.bottomMargin = dp(bottom);
        addView(view, params);
    }

    private TextView text(CharSequence content, float sizeSp, boolean bold) {
        TextView view = new TextView(getContext());
        view.setText(content);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(bold ? Color.BLACK : Color.DKGRAY);
        if (bold) view.setTypeface(Typeface.DEFAULT_BOLD);
        return view;
    }

    public CommonDetailInfoView addTitle(CharSequence title, float top, float bottom) {
        add(text(title, 18, true), top, bottom);
        return this;
    }

    public CommonDetailInfoView addText(CharSequence content, float top) {
        return addText(content, 0f, top, 0f);
    }

    public CommonDetailInfoView addText(CharSequence content, float left, float top, float bottom) {
        TextView view = text(content, 14, false);
        // The left value becomes start padding, indenting the text inside its full-width row
        // rather than shifting the row.
        view.setPadding(dp(left), 0, 0, 0);
        add(view, top, bottom);
        return this;
    }

    public CommonDetailInfoView addLine(int color, float top, float bottom) {
        View line = new View(getContext());
        line.setBackgroundColor(color);
        // Half a dp tall but never under one pixel: at density 1 it rounds to 1, and at density
        // 0.75 round(0.375) is 0, which the max lifts to 1.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)));
        params.topMargin = dp(top);
        params.bottomMargin = dp(bottom);
        addView(line, params);
        return this;
    }

    /** An icon followed by a text on one line. */
    public CommonDetailInfoView addImageText(int imageRes, CharSequence content, float top, float bottom) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(imageRes);
        row.addView(icon, new LayoutParams(dp(20), dp(20)));
        TextView label = text(content, 16, true);
        label.setPadding(dp(8), 0, 0, 0);
        row.addView(label);
        add(row, top, bottom);
        return this;
    }

    /** A numbered step, numbered by the caller. */
    public CommonDetailInfoView addStepText(int step, CharSequence content) {
        // Storing the number lets addStep continue from here: addStepText(3, a) then addStep(b)
        // gives 3. a and 4. b.
        stepCount = step;
        add(text(step + ". " + content, 14, false), 8, 0);
        return this;
    }

    /** The next numbered step. */
    public CommonDetailInfoView addStep(CharSequence content) {
        return addStepText(stepCount + 1, content);
    }

    /** The next numbered step with a picture below it, scaled to the width when fit is true. */
    public CommonDetailInfoView addStep(CharSequence content, int imageRes, boolean fit) {
        // The step text is added first so the picture lands directly beneath it, 8 dp lower.
        addStep(content);
        ImageView image = new ImageView(getContext());
        image.setImageResource(imageRes);
        image.setAdjustViewBounds(fit);
        add(image, 8, 0);
        return this;
    }

    /**
     * Pictures side by side; before each position listed in arrows a separating arrow is drawn
     * (position 1 = between the first and the second picture).
     */
    public CommonDetailInfoView addImage(Integer[] images, Integer[] arrows) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < images.length; i++) {
            for (Integer arrow : arrows) {
                // Each arrow value is compared with the index before picture i is added, so a
                // match puts an arrow ahead of it. For three pictures with arrows {1, 2} the row
                // is picture, arrow, picture, arrow, picture; 0 puts an arrow before the first
                // picture, a value at or above the count adds none, a repeated value adds one
                // arrow per repetition, and null entries are skipped.
                if (arrow != null && arrow == i) {
                    TextView sep = text("\u2192", 18, false);
                    sep.setPadding(dp(4), 0, dp(4), 0);
                    row.addView(sep);
                }
            }
            ImageView image = new ImageView(getContext());
            image.setImageResource(images[i]);
            image.setAdjustViewBounds(true);
            // Zero width with weight 1 gives each picture an equal share of the width the arrows
            // leave.
            row.addView(image, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        add(row, 8, 0);
        return this;
    }
}
