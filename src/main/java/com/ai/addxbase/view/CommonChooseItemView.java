/*
 * Builds a horizontal list row in code: an icon hidden until setIcon, a column holding a title and
 * a description that hides when empty, then a 24 dp check image, a 24 dp spinner and a 16 dp
 * arrow. The title can come from android:text in the layout. The checked flag and the state
 * together decide, in refresh, which of the check and spinner is shown, while the arrow is left to
 * setArrowVisible. Setters return the view so calls can be chained.
 */
package com.ai.addxbase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One choice of a list: a title with an optional description, and at the end a check mark when
 * chosen, a spinner while the choice is being saved (state 1), or an arrow.
 */
public class CommonChooseItemView extends LinearLayout implements Checkable {

    public static final int STATE_LOADING = 1;
    public static final int STATE_DONE = 2;

    private final ImageView iconView;
    private final TextView contentView;
    private final TextView descView;
    private final ImageView checkView;
    private final ProgressBar loadingView;
    private final ImageView arrowView;
    private boolean checked;
    /**
     * Any value other than STATE_LOADING is treated like STATE_DONE by refresh.
     */
    private int state = STATE_DONE;

    public CommonChooseItemView(Context context) {
        this(context, null);
    }

    public CommonChooseItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonChooseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(16);
        setPadding(pad, dp(12), pad, dp(12));

        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(dp(24), dp(24));
        iconParams.setMarginEnd(dp(8));
        addView(iconView, iconParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        descView = new TextView(context);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        descView.setVisibility(GONE);
        // Reads only android:text from the layout attributes; with none given the title stays
        // empty. The array is recycled right after the single read.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        contentView.setText(ta.getText(0));
        ta.recycle();
        texts.addView(contentView);
        texts.addView(descView);
        // Width 0 with weight 1 lets the text column take all space left over, pushing the check,
        // spinner and arrow to the end of the row.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        checkView = new ImageView(context);
        checkView.setImageResource(android.R.drawable.checkbox_on_background);
        addView(checkView, new LayoutParams(dp(24), dp(24)));
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(dp(24), dp(24)));
        arrowView = new ImageView(context);
        arrowView.setImageResource(android.R.drawable.ic_media_play);
        arrowView.setVisibility(GONE);
        addView(arrowView, new LayoutParams(dp(16), dp(16)));
        // The check image and spinner were added visible; this first refresh hides both, since the
        // row starts unchecked and in STATE_DONE.
        refresh();
    }

    /**
     * Rounds to whole pixels, e.g. 16 dp at density 2.625 gives 42.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void refresh() {
        loadingView.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        // The spinner takes precedence: a checked row in STATE_LOADING shows only the spinner, and
        // the check comes back once the state changes.
        checkView.setVisibility(state != STATE_LOADING && checked ? VISIBLE : GONE);
    }

    public CommonChooseItemView setContentText(CharSequence text) {
        contentView.setText(text);
        return this;
    }

    /** Shows an icon before the title. */
    public CommonChooseItemView setIcon(int resId) {
        iconView.setImageResource(resId);
        iconView.setVisibility(VISIBLE);
        return this;
    }

    public CommonChooseItemView setContentTextSizePX(float size) {
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public CommonChooseItemView setDescContent(CharSequence text) {
        descView.setText(text);
        descView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        return this;
    }

    /**
     * The colour stays on the description for later setDescContent calls as well.
     */
    public CommonChooseItemView setDescContent(CharSequence text, int color) {
        descView.setTextColor(color);
        return setDescContent(text);
    }

    public CommonChooseItemView setArrowVisible(int visibility) {
        arrowView.setVisibility(visibility);
        return this;
    }

    /** Greys the texts out (when the choice can't be made). */
    public CommonChooseItemView setItemColorGray(boolean isGray) {
        // Only the two texts fade to 40% opacity; the icon, check, spinner and arrow keep theirs,
        // and clicks still reach the row.
        contentView.setAlpha(isGray ? 0.4f : 1f);
        descView.setAlpha(isGray ? 0.4f : 1f);
        return this;
    }

    /** 1 while the choice is being saved, 2 once it is settled. */
    public void setState(int state) {
        this.state = state;
        refresh();
    }

    public int getState() {
        return state;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        // Goes through setChecked so the check image is refreshed too.
        setChecked(!checked);
    }
}
