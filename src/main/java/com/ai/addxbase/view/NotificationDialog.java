/*
 * Builds the dialog's content in code in its constructor: a padded vertical column on a white
 * rounded background holding a title, a message and a text button labelled with the platform's OK
 * string. The setters fill these views and return the dialog for chaining, so they can be called
 * before show. The button's click handler reads buttonListener at click time, so a listener set at
 * any point before the click is the one used.
 */
package com.ai.addxbase.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A notice: a title, a message and one button, which dismisses it unless a listener is set. */
public class NotificationDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final TextView buttonView;
    /**
     * When non-null this replaces the default dismissal entirely, so a listener that wants the
     * dialog closed has to dismiss it itself.
     */
    private View.OnClickListener buttonListener;

    public NotificationDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(24);
        root.setPadding(pad, pad, pad, dp(16));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        // Hidden until a non-empty title is set, so a dialog with only a message has no gap above
        // it.
        titleView.setVisibility(View.GONE);
        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setPadding(0, dp(12), 0, dp(20));
        buttonView = new TextView(context);
        buttonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        buttonView.setTextColor(Color.rgb(0x1E, 0x6F, 0xE8));
        buttonView.setGravity(Gravity.CENTER);
        buttonView.setPadding(0, dp(8), 0, dp(8));
        buttonView.setText(android.R.string.ok);
        buttonView.setOnClickListener(v -> {
            if (buttonListener != null) {
                buttonListener.onClick(v);
            } else {
                dismiss();
            }
        });
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttonView);
        setContentView(root);
        // Makes the window behind the content transparent so the rounded corners of the white
        // background show instead of the window's own background.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    public NotificationDialog setTitleText(int resId) {
        // Goes through getString so resource titles get the same empty-title hiding.
        return setTitleText(getContext().getString(resId));
    }

    public NotificationDialog setTitleText(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    public NotificationDialog setMessage(int resId) {
        return setMessage(getContext().getString(resId));
    }

    /**
     * Unlike the title, the message stays visible with its padding even when empty.
     */
    public NotificationDialog setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public NotificationDialog setBtnText(int resId) {
        buttonView.setText(resId);
        return this;
    }

    public NotificationDialog setBtnText(CharSequence text) {
        buttonView.setText(text);
        return this;
    }

    public NotificationDialog setOnButtonClickedListener(View.OnClickListener listener) {
        buttonListener = listener;
        return this;
    }
}
